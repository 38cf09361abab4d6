/*
 * Supplies a PropertiesDao by routing an AppDatabase from the injected provider through
 * DatabaseModule's matching method. get() and the static method share one body, so both paths run
 * the same null check.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.core.database.dao.PropertiesDao;
import com.jalnonia.breeze.shared.room.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesPropertiesDao$app_releaseFactory implements Provider {
    /**
     * Held as a provider, so the AppDatabase is not obtained until get() is called rather than
     * when the factory is built.
     */
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidesPropertiesDao$app_releaseFactory(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public PropertiesDao get() {
        return providesPropertiesDao$app_release(this.appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvidesPropertiesDao$app_releaseFactory create(javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidesPropertiesDao$app_releaseFactory(appDatabaseProvider);
    }

    public static PropertiesDao providesPropertiesDao$app_release(AppDatabase appDatabase) {
        PropertiesDao dao = DatabaseModule.INSTANCE.providesPropertiesDao$app_release(appDatabase);
        // Throws NullPointerException on a null module result.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
