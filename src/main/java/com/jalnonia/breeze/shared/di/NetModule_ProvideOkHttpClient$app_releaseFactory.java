package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * The business logic of this class is in an object ({@link NetModule#provideOkHttpClient$app_release(android.app.Application, com.jalnonia.breeze.storage.AppPreferences)}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class NetModule_ProvideOkHttpClient$app_releaseFactory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public NetModule_ProvideOkHttpClient$app_releaseFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so applicationProvider is asked before
    // appPreferencesProvider, and a throw in the first skips the second. Both are fetched again on
    // every get().
    return provideOkHttpClient$app_release(applicationProvider.get(), appPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClient$app_releaseFactory create(
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new NetModule_ProvideOkHttpClient$app_releaseFactory(applicationProvider, appPreferencesProvider);
  }

  /**
   * Static entry for callers that already hold both values. The parameter order matches the module
   * method. The result passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideOkHttpClient$app_release(Application application,
      AppPreferences appPreferences) {
    OkHttpClient client = NetModule.INSTANCE.provideOkHttpClient$app_release(application, appPreferences);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
