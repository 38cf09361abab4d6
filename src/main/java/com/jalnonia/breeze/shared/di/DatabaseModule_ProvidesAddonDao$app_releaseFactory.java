/*
 * Provides the AddonDao taken from the AppDatabase. get() resolves the database from its provider.
 * The static method asks the shared DatabaseModule for the DAO and throws if the result is null.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AddonDao;
import com.jalnonia.breeze.shared.room.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesAddonDao$app_releaseFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesAddonDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddonDao get() {
    // The database is fetched on each call; whether every call gets the same database depends on
    // the provider passed in.
    return providesAddonDao$app_release(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesAddonDao$app_releaseFactory create(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesAddonDao$app_releaseFactory(appDatabaseProvider);
  }

  public static AddonDao providesAddonDao$app_release(AppDatabase appDatabase) {
    AddonDao dao = DatabaseModule.INSTANCE.providesAddonDao$app_release(appDatabase);
    // Stops a null DAO at this point with a NullPointerException, before it reaches any
    // repository.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
