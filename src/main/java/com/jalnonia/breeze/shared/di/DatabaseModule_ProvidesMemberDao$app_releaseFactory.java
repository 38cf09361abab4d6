/*
 * Builds a MemberDao for injection. get() takes an AppDatabase from appDatabaseProvider and hands
 * it to the static method, which calls DatabaseModule.INSTANCE and rejects a null result.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.MemberDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesMemberDao$app_releaseFactory implements Provider {
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidesMemberDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MemberDao get() {
        // Nothing is cached here, so each call reads the provider again and repeats the module
        // call.
        return providesMemberDao$app_release(this.appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvidesMemberDao$app_releaseFactory create(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidesMemberDao$app_releaseFactory(appDatabaseProvider);
    }

    public static MemberDao providesMemberDao$app_release(AppDatabase appDatabase) {
        MemberDao dao = DatabaseModule.INSTANCE.providesMemberDao$app_release(appDatabase);
        // A null DAO from the module fails here as a NullPointerException rather than later, where
        // it is used.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
