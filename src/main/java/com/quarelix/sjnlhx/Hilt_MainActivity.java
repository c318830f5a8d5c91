package com.quarelix.sjnlhx;

import dagger.hilt.internal.UnsafeCasts;

/** Hand-written in place of Hilt's generated base: injects MainActivity through its injector. */
public abstract class Hilt_MainActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
