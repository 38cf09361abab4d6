/*
 * Obtains Android's ConnectivityManager for injection by passing an Application from
 * applicationProvider to NetModule.INSTANCE. The static method checks the result, so a missing
 * manager fails here as a NullPointerException rather than at first use.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideConnectivityManagerFactory implements Provider {
    private final javax.inject.Provider<Application> applicationProvider;

    public NetModule_ProvideConnectivityManagerFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectivityManager get() {
        // No manager is kept, so each call goes back to the module.
        return provideConnectivityManager(this.applicationProvider.get());
    }

    public static NetModule_ProvideConnectivityManagerFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new NetModule_ProvideConnectivityManagerFactory(applicationProvider);
    }

    public static ConnectivityManager provideConnectivityManager(Application application) {
        ConnectivityManager manager = NetModule.INSTANCE.provideConnectivityManager(application);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
