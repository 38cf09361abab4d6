/*
 * Provides BookingDao from the AppDatabase. get() pulls the database from its provider. The static
 * method obtains the DAO from the shared DatabaseModule and checks it is not null before returning
 * it.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.BookingDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesBookingDao$app_releaseFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesBookingDao$app_releaseFactory(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BookingDao get() {
    // The database comes from the provider on every call; sharing one database depends on that
    // provider, not on this factory.
    return providesBookingDao$app_release(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesBookingDao$app_releaseFactory create(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesBookingDao$app_releaseFactory(appDatabaseProvider);
  }

  public static BookingDao providesBookingDao$app_release(AppDatabase appDatabase) {
    BookingDao dao = DatabaseModule.INSTANCE.providesBookingDao$app_release(appDatabase);
    // A null DAO from the module stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
