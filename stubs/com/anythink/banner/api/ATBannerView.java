/*
 * Stand-in for the ad SDK (not served): it has no ad to give. Only the members the app calls.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.core.api.NoFill;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) NoFill.answer(() -> listener.onBannerFailed(NoFill.error()));
    }
}
