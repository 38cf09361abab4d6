/*
 * Builds LoginBiometricViewModel instances for injection from four providers. get asks each
 * provider for a value on every call, in the order CopyRepository, LoginService, AppPreferences,
 * FirebaseTokenRegistrationAPI, and passes the values to newInstance, which calls the constructor
 * with the arguments in that same order. create only forwards to the constructor, which stores the
 * providers without checking them.
 */
package com.jalnonia.breeze.login.biometric;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI;
import com.jalnonia.breeze.storage.AppPreferences;

import javax.inject.Provider;

public final class LoginBiometricViewModel_Factory implements Provider<LoginBiometricViewModel> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider;

  public LoginBiometricViewModel_Factory(Provider<CopyRepository> copyRepositoryProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseTokenRegistrationAPIProvider = firebaseTokenRegistrationAPIProvider;
  }

  @Override
  public LoginBiometricViewModel get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never asked and no view model is built.
    return newInstance(copyRepositoryProvider.get(), loginServiceProvider.get(), appPreferencesProvider.get(), firebaseTokenRegistrationAPIProvider.get());
  }

  public static LoginBiometricViewModel_Factory create(
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider) {
    return new LoginBiometricViewModel_Factory(copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, firebaseTokenRegistrationAPIProvider);
  }

  /**
   * Builds the view model from ready values without going through providers; the parameter order
   * matches the constructor it calls.
   */
  public static LoginBiometricViewModel newInstance(CopyRepository copyRepository,
      LoginService loginService, AppPreferences appPreferences,
      FirebaseTokenRegistrationAPI firebaseTokenRegistrationAPI) {
    return new LoginBiometricViewModel(copyRepository, loginService, appPreferences, firebaseTokenRegistrationAPI);
  }
}
