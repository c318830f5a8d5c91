/*
 * Registers HomeViewModel with Hilt in two parts. KeyModule adds the class name to the Hilt view
 * model key set, and BindsModule places the view model in the Hilt view model map.
 */
package com.quarelix.sjnlhx.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule so the key set entry and
      // the map entry match.
      return "com.quarelix.sjnlhx.presentation.viewmodels.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quarelix.sjnlhx.presentation.viewmodels.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
