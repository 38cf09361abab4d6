/*
 * Produces an OkHttpClient from an Application and AppPreferences through NetModule's
 * feedback-client method. get() reads both providers, Application first, and hands the values to
 * the static method, which makes the module call. The factory stores the two providers and nothing
 * else.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideFeedbackOkHttpClientFactory implements Provider {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

    public NetModule_ProvideFeedbackOkHttpClientFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are read on every call, left to right, before the module runs, so each
        // call sends a new request for a client to the module.
        return provideFeedbackOkHttpClient(this.applicationProvider.get(), this.appPreferencesProvider.get());
    }

    public static NetModule_ProvideFeedbackOkHttpClientFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
        return new NetModule_ProvideFeedbackOkHttpClientFactory(applicationProvider, appPreferencesProvider);
    }

    /**
     * Both values go straight to the module. Only the returned client passes through Preconditions.
     */
    public static OkHttpClient provideFeedbackOkHttpClient(Application application, AppPreferences appPreferences) {
        OkHttpClient client = NetModule.INSTANCE.provideFeedbackOkHttpClient(application, appPreferences);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
