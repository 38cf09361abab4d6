/*
 * Dagger provider that builds a new AppPreferences on every get(), using the Context supplied by
 * contextProvider. Unlike the splash factories, create() returns a new factory on each call.
 */
package com.jalnonia.breeze.storage;

import android.content.Context;

import dagger.internal.Provider;

public final class AppPreferences_Factory implements Provider {
    private final javax.inject.Provider<Context> contextProvider;

    public AppPreferences_Factory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppPreferences_Factory create(javax.inject.Provider<Context> contextProvider) {
        return new AppPreferences_Factory(contextProvider);
    }

    public static AppPreferences newInstance(Context context) {
        return new AppPreferences(context);
    }

    @Override
    public AppPreferences get() {
        // The Context is fetched on each get(), not when the factory is built.
        return newInstance(this.contextProvider.get());
    }
}
