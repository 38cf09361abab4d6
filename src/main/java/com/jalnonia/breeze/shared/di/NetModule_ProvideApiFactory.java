/*
 * Turns a Retrofit instance into the Api type. get() takes Retrofit from retrofitProvider, and the
 * static method asks NetModule for the Api and fails on null.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiFactory implements Provider {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public NetModule_ProvideApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Api get() {
        // Retrofit is obtained from the provider again on each call.
        return provideApi(this.retrofitProvider.get());
    }

    public static NetModule_ProvideApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
        return new NetModule_ProvideApiFactory(retrofitProvider);
    }

    public static Api provideApi(Retrofit retrofit) {
        Api api = NetModule.INSTANCE.provideApi(retrofit);
        // Throws NullPointerException on a null Api.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
