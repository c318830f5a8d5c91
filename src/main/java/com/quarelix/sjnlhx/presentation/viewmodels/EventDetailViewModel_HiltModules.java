/*
 * Registers EventDetailViewModel with Hilt in two parts. KeyModule adds the class name to the Hilt
 * view model key set, and BindsModule places the view model in the Hilt view model map.
 */
package com.quarelix.sjnlhx.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventDetailViewModel_HiltModules {
  private EventDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule character for character, or the key
      // set entry will match no map entry.
      return "com.quarelix.sjnlhx.presentation.viewmodels.EventDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quarelix.sjnlhx.presentation.viewmodels.EventDetailViewModel")
    public abstract ViewModel binds(EventDetailViewModel viewModel);
  }
}
