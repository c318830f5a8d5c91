package com.quarelix.sjnlhx;

import dagger.hilt.internal.UnsafeCasts;

/** Hand-written in place of Hilt's generated base: injects SplashActivity through its injector. */
public abstract class Hilt_SplashActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
  }
}
