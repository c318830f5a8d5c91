/*
 * Stand-in for the ad SDK (not served): it has no ad to give. Only the members the app calls.
 */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Answers every load a moment later, on the main thread, as a load that found no ad. */
public final class NoFill {
    private NoFill() {
    }

    public static void answer(Runnable onFailed) {
        new Handler(Looper.getMainLooper()).post(onFailed);
    }

    public static AdError error() {
        return new AdError();
    }
}
