/*
 * Provides BenefitDao from the AppDatabase. get() resolves the database through its provider and
 * hands it to the static method. That method calls the shared DatabaseModule and rejects a null
 * DAO.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.BenefitDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesBenefitDao$app_releaseFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesBenefitDao$app_releaseFactory(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BenefitDao get() {
    // Resolves the database each time instead of holding it, so this factory keeps only the
    // provider.
    return providesBenefitDao$app_release(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesBenefitDao$app_releaseFactory create(
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesBenefitDao$app_releaseFactory(appDatabaseProvider);
  }

  public static BenefitDao providesBenefitDao$app_release(AppDatabase appDatabase) {
    BenefitDao dao = DatabaseModule.INSTANCE.providesBenefitDao$app_release(appDatabase);
    // Throws a NullPointerException if the module method returns null, so nothing downstream
    // receives a null DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
