/*
 * Supplies an AppInMemoryDatabase built from an Application. get() fetches the Application from
 * applicationProvider and delegates to the static method, which calls DatabaseModule.INSTANCE and
 * checks the result for null. No instance is kept, so every get() call reaches the module.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.shared.room.AppInMemoryDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesRoomInMemoryDatabase$app_releaseFactory implements Provider {
    /**
     * Read only inside get(), so the Application is not needed when the factory is built.
     */
    private final javax.inject.Provider<Application> applicationProvider;

    public DatabaseModule_ProvidesRoomInMemoryDatabase$app_releaseFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppInMemoryDatabase get() {
        return providesRoomInMemoryDatabase$app_release(this.applicationProvider.get());
    }

    public static DatabaseModule_ProvidesRoomInMemoryDatabase$app_releaseFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new DatabaseModule_ProvidesRoomInMemoryDatabase$app_releaseFactory(applicationProvider);
    }

    /**
     * Entry point for a caller already holding the Application, with the same Preconditions step as
     * get().
     */
    public static AppInMemoryDatabase providesRoomInMemoryDatabase$app_release(Application application) {
        AppInMemoryDatabase database = DatabaseModule.INSTANCE.providesRoomInMemoryDatabase$app_release(application);
        // Throws NullPointerException on a null database.
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
