/*
 * Fills the fields of a ChangePasswordFragment from six Dagger providers. The constructor or the
 * static create method stores the providers. injectMembers then calls get() on each of them in a
 * fixed order. Five of the values go to the static setters of BaseFragment_MembersInjector, and
 * the sixth, the RemoteConfig, goes to this class's own injectRemoteConfig. The providers are
 * resolved again on every injectMembers call, so whether two fragments share an instance depends
 * on how each provider is scoped.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  // Providers are stored instead of values, so no dependency is resolved until injectMembers runs.
  private final Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.firebaseTokenRegistrationAPIProvider = firebaseTokenRegistrationAPIProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Builds a new injector on every call, with nothing cached, and is equivalent to calling the
  // constructor.
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ChangePasswordFragment_MembersInjector(firebaseTokenRegistrationAPIProvider, copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, mobileKeysManagerProvider, remoteConfigProvider);
  }

  // The base-class fields are set first and remoteConfig last. If any get() throws, the fields set
  // before it keep their values and the later ones stay unset.
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseTokenRegistrationAPI(instance, firebaseTokenRegistrationAPIProvider.get());
    BaseFragment_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMobileKeysManager(instance, mobileKeysManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // Static, so a caller can set the field without holding an injector. It writes remoteConfig
  // directly, which requires that field to be visible to this package. Whatever value is passed is
  // stored, null included.
  public static void injectRemoteConfig(ChangePasswordFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
