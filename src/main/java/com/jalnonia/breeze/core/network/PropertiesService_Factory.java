/*
 * Builds PropertiesService objects for Dagger from three providers: a Retrofit, a Context and an
 * AppPreferences. Each get() asks every provider for a value in that order and passes the values
 * to newInstance, which calls the PropertiesService constructor with the same argument order.
 * create wraps the providers in a new factory, and newInstance serves callers that already hold
 * all three dependencies.
 */
package com.jalnonia.breeze.core.network;

import android.content.Context;

import com.jalnonia.breeze.storage.AppPreferences;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PropertiesService_Factory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PropertiesService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PropertiesService get() {
    // Nothing is cached here, so every get() builds another PropertiesService.
    return newInstance(retrofitProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static PropertiesService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new PropertiesService_Factory(retrofitProvider, contextProvider, appPreferencesProvider);
  }

  public static PropertiesService newInstance(Retrofit retrofit, Context context,
      AppPreferences appPreferences) {
    return new PropertiesService(retrofit, context, appPreferences);
  }
}
