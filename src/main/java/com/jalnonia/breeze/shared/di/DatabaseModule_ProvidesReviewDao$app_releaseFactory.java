/*
 * Provides a ReviewDao for injection. get() pulls an AppDatabase from appDatabaseProvider, then
 * delegates to the static method, which asks the DatabaseModule singleton for the DAO and rejects
 * null. create() and the public constructor build equivalent factories around the same provider.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.core.database.dao.ReviewDao;
import com.jalnonia.breeze.shared.room.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesReviewDao$app_releaseFactory implements Provider {
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidesReviewDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ReviewDao get() {
        // Each call fetches the database again, because this factory keeps no DAO between calls.
        return providesReviewDao$app_release(this.appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvidesReviewDao$app_releaseFactory create(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidesReviewDao$app_releaseFactory(appDatabaseProvider);
    }

    /**
     * Runs the module call and the Preconditions step for a caller that already holds an AppDatabase.
     */
    public static ReviewDao providesReviewDao$app_release(AppDatabase appDatabase) {
        ReviewDao dao = DatabaseModule.INSTANCE.providesReviewDao$app_release(appDatabase);
        // A null result becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
