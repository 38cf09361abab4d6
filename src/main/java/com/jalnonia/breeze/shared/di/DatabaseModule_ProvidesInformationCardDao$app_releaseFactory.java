/*
 * Provides InformationCardDao from the AppDatabase. get() obtains the database from its provider
 * and passes it on. The static method asks the shared DatabaseModule for the DAO and refuses null.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.InformationCardDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesInformationCardDao$app_releaseFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesInformationCardDao$app_releaseFactory(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public InformationCardDao get() {
    // The database is resolved on each call instead of being kept, so changing which database is
    // used only means supplying a different provider.
    return providesInformationCardDao$app_release(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesInformationCardDao$app_releaseFactory create(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesInformationCardDao$app_releaseFactory(appDatabaseProvider);
  }

  public static InformationCardDao providesInformationCardDao$app_release(
      AppDatabase appDatabase) {
    InformationCardDao dao = DatabaseModule.INSTANCE.providesInformationCardDao$app_release(appDatabase);
    // Stops a null DAO with a NullPointerException instead of injecting it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
