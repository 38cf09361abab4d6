/*
 * A Dagger provider that builds a new MobileKeysManager on each get call, taking a Context and an
 * AppPreferences from its two injected providers. create only wraps the providers. newInstance
 * builds a manager from ready values without touching any provider.
 */
package com.jalnonia.breeze.mobilekeys.manager;

import android.content.Context;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class MobileKeysManager_Factory implements Provider {
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public MobileKeysManager_Factory(javax.inject.Provider<Context> provider, javax.inject.Provider<AppPreferences> provider2) {
        this.contextProvider = provider;
        this.appPreferencesProvider = provider2;
    }

    public static MobileKeysManager_Factory create(javax.inject.Provider<Context> provider, javax.inject.Provider<AppPreferences> provider2) {
        return new MobileKeysManager_Factory(provider, provider2);
    }

    public static MobileKeysManager newInstance(Context context, AppPreferences appPreferences) {
        return new MobileKeysManager(context, appPreferences);
    }

    @Override
    public MobileKeysManager get() {
        // Both providers are asked again on each call, so whether the context or preferences are
        // shared depends on how those providers are scoped.
        return newInstance(this.contextProvider.get(), this.appPreferencesProvider.get());
    }
}
