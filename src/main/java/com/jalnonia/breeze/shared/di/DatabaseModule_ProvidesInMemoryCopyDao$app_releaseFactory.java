/*
 * Provides InMemoryCopyDao, taken from the in-memory database rather than the main AppDatabase.
 * get() resolves the in-memory database from its own provider. The static method asks the shared
 * DatabaseModule for the DAO and rejects null.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppInMemoryDatabase;
import com.jalnonia.breeze.shared.room.InMemoryCopyDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesInMemoryCopyDao$app_releaseFactory implements Provider {
  /**
   * This factory depends only on AppInMemoryDatabase, so it can be built without the main database
   * provider.
   */
  private final javax.inject.Provider<AppInMemoryDatabase> appInMemoryDatabaseProvider;

  public DatabaseModule_ProvidesInMemoryCopyDao$app_releaseFactory(
      javax.inject.Provider<AppInMemoryDatabase> appInMemoryDatabaseProvider) {
    this.appInMemoryDatabaseProvider = appInMemoryDatabaseProvider;
  }

  @Override
  public InMemoryCopyDao get() {
    // Asks for the in-memory database on every call; whether callers share one instance is decided
    // by the provider.
    return providesInMemoryCopyDao$app_release(appInMemoryDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesInMemoryCopyDao$app_releaseFactory create(
      javax.inject.Provider<AppInMemoryDatabase> appInMemoryDatabaseProvider) {
    return new DatabaseModule_ProvidesInMemoryCopyDao$app_releaseFactory(appInMemoryDatabaseProvider);
  }

  public static InMemoryCopyDao providesInMemoryCopyDao$app_release(
      AppInMemoryDatabase appInMemoryDatabase) {
    InMemoryCopyDao dao = DatabaseModule.INSTANCE.providesInMemoryCopyDao$app_release(appInMemoryDatabase);
    // Throws a NullPointerException if the module yields a null DAO, before any caller can use it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
