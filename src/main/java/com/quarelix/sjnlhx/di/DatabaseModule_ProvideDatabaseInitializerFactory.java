package com.quarelix.sjnlhx.di;

import com.quarelix.sjnlhx.data.local.CountdownEventDao;
import com.quarelix.sjnlhx.data.local.DatabaseInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseInitializerFactory implements Factory<DatabaseInitializer> {
  private final Provider<CountdownEventDao> countdownEventDaoProvider;

  public DatabaseModule_ProvideDatabaseInitializerFactory(
      Provider<CountdownEventDao> countdownEventDaoProvider) {
    this.countdownEventDaoProvider = countdownEventDaoProvider;
  }

  @Override
  public DatabaseInitializer get() {
    // Every call asks the provider for a DAO and builds a new DatabaseInitializer; this factory
    // caches nothing itself.
    return provideDatabaseInitializer(countdownEventDaoProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseInitializerFactory create(
      Provider<CountdownEventDao> countdownEventDaoProvider) {
    return new DatabaseModule_ProvideDatabaseInitializerFactory(countdownEventDaoProvider);
  }

  public static DatabaseInitializer provideDatabaseInitializer(CountdownEventDao countdownEventDao) {
    // checkNotNullFromProvides throws if the module method returns null, so injection sites never
    // receive a null initializer.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabaseInitializer(countdownEventDao));
  }
}
