/*
 * Provides the CancellationInfoDao from the app database. The DAO type is in a different package
 * from the database, but the wiring is the same: get() resolves the database, and the static
 * method asks the shared DatabaseModule for the DAO and rejects null.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.core.database.dao.CancellationInfoDao;
import com.jalnonia.breeze.shared.room.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesCancellationInfoDao$app_releaseFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesCancellationInfoDao$app_releaseFactory(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CancellationInfoDao get() {
    // Asks for the AppDatabase afresh on each call, so the factory stores no database reference of
    // its own.
    return providesCancellationInfoDao$app_release(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesCancellationInfoDao$app_releaseFactory create(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesCancellationInfoDao$app_releaseFactory(appDatabaseProvider);
  }

  public static CancellationInfoDao providesCancellationInfoDao$app_release(
      AppDatabase appDatabase) {
    CancellationInfoDao dao = DatabaseModule.INSTANCE.providesCancellationInfoDao$app_release(appDatabase);
    // Throws a NullPointerException when the module returns null, keeping null out of the classes
    // that use this DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
