/*
 * Obtains a Retrofit from NetModule's feedback-Retrofit method, given an OkHttpClient from
 * okHttpClientProvider. The static method holds the module call and the null check, and get() only
 * supplies the client.
 */
package com.jalnonia.breeze.shared.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideFeedbackRetrofitFactory implements Provider {
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    public NetModule_ProvideFeedbackRetrofitFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Asks for the client on every call, so which OkHttpClient arrives is decided by the
        // provider passed in.
        return provideFeedbackRetrofit(this.okHttpClientProvider.get());
    }

    public static NetModule_ProvideFeedbackRetrofitFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
        return new NetModule_ProvideFeedbackRetrofitFactory(okHttpClientProvider);
    }

    public static Retrofit provideFeedbackRetrofit(OkHttpClient okHttpClient) {
        Retrofit retrofit = NetModule.INSTANCE.provideFeedbackRetrofit(okHttpClient);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
