/*
 * Wraps the inflated activity_splash layout, whose only exposed view is its FrameLayout root.
 */
package com.quarelix.sjnlhx.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quarelix.sjnlhx.R;

/**
 * Binding for layout activity_splash, whose root is the ad container layout_ad.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final FrameLayout layoutAd;

  private ActivitySplashBinding(FrameLayout layoutAd) {
    this.layoutAd = layoutAd;
  }

  @Override
  public FrameLayout getRoot() {
    return layoutAd;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_* attributes are dropped. The cast throws
    // ClassCastException if the layout root isn't a FrameLayout.
    return new ActivitySplashBinding(
        (FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
  }
}
