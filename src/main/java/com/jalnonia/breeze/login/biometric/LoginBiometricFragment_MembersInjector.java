/*
 * Fills the injectable fields of a LoginBiometricFragment from six providers given at
 * construction. injectMembers takes one value from each provider per call, routes the five
 * dependencies declared on the base fragment through BaseFragment_MembersInjector's static
 * setters, and sets appEncryption through injectAppEncryption. create only forwards to the
 * constructor, with the arguments in the same order.
 */
package com.jalnonia.breeze.login.biometric;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.utils.AppEncryption;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBiometricFragment_MembersInjector implements MembersInjector<LoginBiometricFragment> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call asks it again; whether
   * that returns a new or shared object depends on the provider.
   */
  private final Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final Provider<AppEncryption> appEncryptionProvider;

  public LoginBiometricFragment_MembersInjector(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<AppEncryption> appEncryptionProvider) {
    this.firebaseTokenRegistrationAPIProvider = firebaseTokenRegistrationAPIProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.appEncryptionProvider = appEncryptionProvider;
  }

  public static MembersInjector<LoginBiometricFragment> create(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<AppEncryption> appEncryptionProvider) {
    return new LoginBiometricFragment_MembersInjector(firebaseTokenRegistrationAPIProvider, copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, mobileKeysManagerProvider, appEncryptionProvider);
  }

  @Override
  public void injectMembers(LoginBiometricFragment instance) {
    // Base-class fields come first, in the order FirebaseTokenRegistrationAPI, CopyRepository,
    // LoginService, AppPreferences, MobileKeysManager, and the subclass field comes last; an
    // exception from any provider leaves the fields after it unset.
    BaseFragment_MembersInjector.injectFirebaseTokenRegistrationAPI(instance, firebaseTokenRegistrationAPIProvider.get());
    BaseFragment_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMobileKeysManager(instance, mobileKeysManagerProvider.get());
    injectAppEncryption(instance, appEncryptionProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it writes the field directly, which
   * requires appEncryption to be visible within this package rather than private.
   */
  public static void injectAppEncryption(LoginBiometricFragment instance,
      AppEncryption appEncryption) {
    instance.appEncryption = appEncryption;
  }
}
