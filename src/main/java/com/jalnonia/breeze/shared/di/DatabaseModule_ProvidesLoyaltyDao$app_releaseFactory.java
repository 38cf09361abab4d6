/*
 * Provides LoyaltyDao from the AppDatabase. get() pulls the database from its provider. The static
 * method asks the shared DatabaseModule for the DAO and throws if it is null.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.LoyaltyDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesLoyaltyDao$app_releaseFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesLoyaltyDao$app_releaseFactory(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LoyaltyDao get() {
    // Fetches the database on every call; sharing one database depends on the provider given to
    // create.
    return providesLoyaltyDao$app_release(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesLoyaltyDao$app_releaseFactory create(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesLoyaltyDao$app_releaseFactory(appDatabaseProvider);
  }

  public static LoyaltyDao providesLoyaltyDao$app_release(AppDatabase appDatabase) {
    LoyaltyDao dao = DatabaseModule.INSTANCE.providesLoyaltyDao$app_release(appDatabase);
    // A null result from the module causes a NullPointerException here, so a null DAO never
    // reaches the code that uses it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
