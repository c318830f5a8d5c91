/*
 * Stand-in for the ad SDK (not served): it has no ad to give. Only the members the app calls.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.anythink.core.api.NoFill;

public class ATSplashAd {
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.answer(() -> listener.onNoAdError(NoFill.error()));
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
