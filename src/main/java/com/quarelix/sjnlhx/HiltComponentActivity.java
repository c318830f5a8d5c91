package com.quarelix.sjnlhx;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What the hand-written Hilt_* activity bases share, in place of Hilt's generated code: the
 * activity is filled from ActivityC once a context is available, and its view models come from
 * Hilt's factory.
 */
public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  HiltComponentActivity() {
    super();
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        inject();
      }
    });
  }

  /** Hands this activity to its generated injector. */
  protected abstract void inject();

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
