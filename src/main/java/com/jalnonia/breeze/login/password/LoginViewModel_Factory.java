/*
 * Builds LoginViewModel instances for dependency injection. The factory holds one javax.inject
 * Provider per constructor dependency, and create is the static entry point that stores the five
 * of them. Each get() pulls a value from every provider and passes them to newInstance, which
 * calls the LoginViewModel constructor. Callers that already hold the dependencies can call
 * newInstance directly.
 */
package com.jalnonia.breeze.login.password;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.shared.utils.AppEncryption;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  /**
   * The fields keep providers rather than resolved values, so each get() asks them again at the
   * moment the view model is built.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<AppEncryption> appEncryptionProvider;

  private final javax.inject.Provider<LoginService> loginServiceProvider;

  public LoginViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AppEncryption> appEncryptionProvider, javax.inject.Provider<LoginService> loginServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appEncryptionProvider = appEncryptionProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // application, copy repository, preferences, encryption, login service. If one of them throws,
    // the later ones are not queried and no view model is built.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), appPreferencesProvider.get(), appEncryptionProvider.get(), loginServiceProvider.get());
  }

  public static LoginViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AppEncryption> appEncryptionProvider, javax.inject.Provider<LoginService> loginServiceProvider) {
    return new LoginViewModel_Factory(applicationProvider, copyRepositoryProvider, appPreferencesProvider, appEncryptionProvider, loginServiceProvider);
  }

  public static LoginViewModel newInstance(Application application,
      CopyRepository copyRepository, AppPreferences appPreferences, AppEncryption appEncryption,
      LoginService loginService) {
    // This is a plain constructor call with no caching, so every get() or newInstance call yields
    // a distinct LoginViewModel.
    return new LoginViewModel(application, copyRepository, appPreferences, appEncryption, loginService);
  }
}
