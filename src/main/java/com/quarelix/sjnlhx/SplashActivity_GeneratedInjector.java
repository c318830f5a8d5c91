/*
 * Declares the method ActivityC implements to fill a SplashActivity's injected fields.
 */
package com.quarelix.sjnlhx;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
