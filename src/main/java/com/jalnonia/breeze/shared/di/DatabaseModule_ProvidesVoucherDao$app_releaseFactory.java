/*
 * Provides a VoucherDao by feeding an AppDatabase from the injected provider into
 * DatabaseModule.INSTANCE. get() delegates to the static method, and the static method returns the
 * module's DAO only after a null check.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.VoucherDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesVoucherDao$app_releaseFactory implements Provider {
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidesVoucherDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public VoucherDao get() {
        // Each call repeats the provider lookup and the module call, because nothing is stored
        // between calls.
        return providesVoucherDao$app_release(this.appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvidesVoucherDao$app_releaseFactory create(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidesVoucherDao$app_releaseFactory(appDatabaseProvider);
    }

    /**
     * Runs the module method and Preconditions for an AppDatabase the caller already has.
     */
    public static VoucherDao providesVoucherDao$app_release(AppDatabase appDatabase) {
        VoucherDao dao = DatabaseModule.INSTANCE.providesVoucherDao$app_release(appDatabase);
        // A null DAO throws NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
