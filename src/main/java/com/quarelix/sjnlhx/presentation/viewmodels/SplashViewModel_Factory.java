/*
 * Creates SplashViewModel objects for Dagger from a UserPreferencesStore provider and a
 * DatabaseInitializer provider. Both providers are stored when the factory is built, read only
 * inside get, and passed to newInstance.
 */
package com.quarelix.sjnlhx.presentation.viewmodels;

import com.quarelix.sjnlhx.data.local.DatabaseInitializer;
import com.quarelix.sjnlhx.data.local.UserPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserPreferencesStore> userPreferencesStoreProvider;

  private final Provider<DatabaseInitializer> databaseInitializerProvider;

  public SplashViewModel_Factory(Provider<UserPreferencesStore> userPreferencesStoreProvider,
      Provider<DatabaseInitializer> databaseInitializerProvider) {
    this.userPreferencesStoreProvider = userPreferencesStoreProvider;
    this.databaseInitializerProvider = databaseInitializerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model. The
    // preferences store goes first and the database initializer second, matching the constructor's
    // parameter order.
    return newInstance(userPreferencesStoreProvider.get(), databaseInitializerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<UserPreferencesStore> userPreferencesStoreProvider,
      Provider<DatabaseInitializer> databaseInitializerProvider) {
    return new SplashViewModel_Factory(userPreferencesStoreProvider, databaseInitializerProvider);
  }

  /**
   * The only place the SplashViewModel constructor is called. It is shared by get and by callers
   * that already hold a preferences store and an initializer.
   */
  public static SplashViewModel newInstance(UserPreferencesStore userPreferencesStore,
      DatabaseInitializer databaseInitializer) {
    return new SplashViewModel(userPreferencesStore, databaseInitializer);
  }
}
