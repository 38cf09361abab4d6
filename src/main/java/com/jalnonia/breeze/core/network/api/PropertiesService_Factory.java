/*
 * Supplies PropertiesService objects for injection from three providers: one for Retrofit, one for
 * an Android Context and one for AppPreferences. get() resolves all three and passes them to
 * newInstance, which calls the three-argument constructor. create() and newInstance() are static
 * entry points for building the factory or the service directly.
 */
package com.jalnonia.breeze.core.network.api;

import android.content.Context;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PropertiesService_Factory implements Provider<PropertiesService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public PropertiesService_Factory(javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PropertiesService get() {
    // Java evaluates the arguments left to right, so the providers are resolved as Retrofit, then
    // Context, then AppPreferences. If one throws, the later ones are not called and no service is
    // built.
    return newInstance(retrofitProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static PropertiesService_Factory create(javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new PropertiesService_Factory(retrofitProvider, contextProvider, appPreferencesProvider);
  }

  public static PropertiesService newInstance(Retrofit retrofit, Context context,
      AppPreferences appPreferences) {
    return new PropertiesService(retrofit, context, appPreferences);
  }
}
