/*
 * Provides HotelDao from the AppDatabase. get() fetches the database through its provider. The
 * static method asks the shared DatabaseModule for the DAO and refuses a null result.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.HotelDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesHotelDao$app_releaseFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesHotelDao$app_releaseFactory(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HotelDao get() {
    // The database is resolved at call time; the provider decides whether the same instance comes
    // back each time.
    return providesHotelDao$app_release(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesHotelDao$app_releaseFactory create(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesHotelDao$app_releaseFactory(appDatabaseProvider);
  }

  public static HotelDao providesHotelDao$app_release(AppDatabase appDatabase) {
    HotelDao dao = DatabaseModule.INSTANCE.providesHotelDao$app_release(appDatabase);
    // Fails with a NullPointerException if the DAO returned by the module is null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
