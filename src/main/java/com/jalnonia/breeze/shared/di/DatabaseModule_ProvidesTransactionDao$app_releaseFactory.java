/*
 * Supplies a MemberTransactionDao, taken from an AppDatabase through DatabaseModule's
 * transaction-DAO method. get() reads appDatabaseProvider and passes the database to the static
 * method, which makes the module call and a null check. The factory stores only the provider, so
 * every get() repeats both steps.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.MemberTransactionDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesTransactionDao$app_releaseFactory implements Provider {
    /**
     * The only state; it is final and set once in the constructor.
     */
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidesTransactionDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MemberTransactionDao get() {
        return providesTransactionDao$app_release(this.appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvidesTransactionDao$app_releaseFactory create(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidesTransactionDao$app_releaseFactory(appDatabaseProvider);
    }

    /**
     * Static form of get() for a caller with an AppDatabase in hand. The module method and the
     * Preconditions step are unchanged.
     */
    public static MemberTransactionDao providesTransactionDao$app_release(AppDatabase appDatabase) {
        MemberTransactionDao dao = DatabaseModule.INSTANCE.providesTransactionDao$app_release(appDatabase);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
