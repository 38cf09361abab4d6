/*
 * Provides a UserDao by taking an AppDatabase from appDatabaseProvider and asking the
 * DatabaseModule singleton for the DAO. get() holds no result and forwards straight to the static
 * method, so the null check there covers both paths. A UserDao is also one of the inputs the
 * truncator-set factory in this package asks for.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.UserDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesUserDao$app_releaseFactory implements Provider {
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidesUserDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public UserDao get() {
        return providesUserDao$app_release(this.appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvidesUserDao$app_releaseFactory create(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidesUserDao$app_releaseFactory(appDatabaseProvider);
    }

    /**
     * Static form for a caller holding an AppDatabase, with the same module call and Preconditions
     * step as get().
     */
    public static UserDao providesUserDao$app_release(AppDatabase appDatabase) {
        UserDao dao = DatabaseModule.INSTANCE.providesUserDao$app_release(appDatabase);
        // A null from the module raises NullPointerException here.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
