/*
 * Produces the MBEApi binding from the Application and AppPreferences. get() resolves both
 * providers, and the static provideMBEApi forwards them to NetModule's shared INSTANCE. A null
 * return becomes an exception instead of being injected. Only the two providers are held between
 * calls, so each get() invokes the module again.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.network.http.MBEApi;
import com.jalnonia.breeze.storage.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetModule_ProvideMBEApiFactory implements Provider<MBEApi> {
  private final Provider<Application> applicationProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public NetModule_ProvideMBEApiFactory(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Only stores the providers; neither is queried until get() runs, so a provider that cannot yet
   * supply a value does not fail here.
   */
  public static NetModule_ProvideMBEApiFactory create(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetModule_ProvideMBEApiFactory(applicationProvider, appPreferencesProvider);
  }

  /**
   * Entry point for callers that already hold both dependencies. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MBEApi provideMBEApi(Application application, AppPreferences appPreferences) {
    MBEApi api = NetModule.INSTANCE.provideMBEApi(application, appPreferences);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public MBEApi get() {
    return provideMBEApi(applicationProvider.get(), appPreferencesProvider.get());
  }
}
