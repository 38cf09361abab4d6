/*
 * Builds the FirebaseTokenRegistrationAPI binding from two inputs, the Application and
 * AppPreferences, each pulled from its own provider when get() runs. Both are handed to
 * NetModule's shared INSTANCE. Dagger's checkNotNullFromProvides throws if the module returns
 * null, so a null API is never handed on. No result is cached, and each get() asks the module
 * again.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI;
import com.jalnonia.breeze.storage.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetModule_ProvideFirebaseTokenRegistrationAPI$app_releaseFactory
    implements Provider<FirebaseTokenRegistrationAPI> {

  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetModule_ProvideFirebaseTokenRegistrationAPI$app_releaseFactory(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static NetModule_ProvideFirebaseTokenRegistrationAPI$app_releaseFactory create(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetModule_ProvideFirebaseTokenRegistrationAPI$app_releaseFactory(applicationProvider,
        appPreferencesProvider);
  }

  public static FirebaseTokenRegistrationAPI provideFirebaseTokenRegistrationAPI$app_release(
      Application application,
      AppPreferences appPreferences) {
    FirebaseTokenRegistrationAPI api = NetModule.INSTANCE.provideFirebaseTokenRegistrationAPI$app_release(application,
        appPreferences);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public FirebaseTokenRegistrationAPI get() {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // preferences provider; if the first throws, the second is never queried.
    return provideFirebaseTokenRegistrationAPI$app_release(applicationProvider.get(),
        appPreferencesProvider.get());
  }
}
