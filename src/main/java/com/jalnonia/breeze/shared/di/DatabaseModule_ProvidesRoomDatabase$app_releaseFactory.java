/*
 * Produces an AppDatabase, the input type of the DAO factories beside it in this package. get()
 * takes an Application from applicationProvider and passes it to DatabaseModule.INSTANCE, and the
 * static method rejects a null database.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.shared.room.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesRoomDatabase$app_releaseFactory implements Provider {
    private final javax.inject.Provider<Application> applicationProvider;

    public DatabaseModule_ProvidesRoomDatabase$app_releaseFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        // Nothing is cached here, so each call asks the module again. Any sharing of one database
        // must come from outside this class.
        return providesRoomDatabase$app_release(this.applicationProvider.get());
    }

    public static DatabaseModule_ProvidesRoomDatabase$app_releaseFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new DatabaseModule_ProvidesRoomDatabase$app_releaseFactory(applicationProvider);
    }

    public static AppDatabase providesRoomDatabase$app_release(Application application) {
        AppDatabase database = DatabaseModule.INSTANCE.providesRoomDatabase$app_release(application);
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
