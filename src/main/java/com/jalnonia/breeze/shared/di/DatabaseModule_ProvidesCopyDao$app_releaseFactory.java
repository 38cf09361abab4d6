/*
 * Supplies the CopyDao binding: the AppDatabase from its provider goes to DatabaseModule's shared
 * INSTANCE, and the result passes a null check that throws on null. The database is fetched again
 * on every get(), so any scoping lives in the injected provider, not here.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.CopyDao;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesCopyDao$app_releaseFactory implements Provider<CopyDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesCopyDao$app_releaseFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static DatabaseModule_ProvidesCopyDao$app_releaseFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesCopyDao$app_releaseFactory(appDatabaseProvider);
  }

  /**
   * Static form for callers that already hold the database; it runs the same null check as get().
   */
  public static CopyDao providesCopyDao$app_release(AppDatabase appDatabase) {
    CopyDao dao = DatabaseModule.INSTANCE.providesCopyDao$app_release(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public CopyDao get() {
    return providesCopyDao$app_release(appDatabaseProvider.get());
  }
}
