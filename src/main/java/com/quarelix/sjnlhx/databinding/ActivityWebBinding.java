/*
 * Wraps the inflated activity_web layout, whose root WebView is both getRoot and webview.
 */
package com.quarelix.sjnlhx.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.quarelix.sjnlhx.R;

/**
 * Binding for layout activity_web, whose root is the WebView webview.
 */
public final class ActivityWebBinding implements ViewBinding {
  public final WebView webview;

  private ActivityWebBinding(WebView webview) {
    this.webview = webview;
  }

  @Override
  public WebView getRoot() {
    return webview;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the caller decides how the WebView is attached; a root of any other
    // type fails the cast.
    return new ActivityWebBinding((WebView) inflater.inflate(R.layout.activity_web, null, false));
  }
}
