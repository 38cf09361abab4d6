/*
 * Fills a NewPasswordFragment's injected fields from five providers. injectMembers asks each
 * provider for a value and writes it in. The four BaseFragment fields are set through
 * BaseFragment_MembersInjector, and remoteConfig is set by this class's own injectRemoteConfig.
 * create() only stores the providers, so nothing is resolved until injectMembers runs.
 */
package com.jalnonia.breeze.reset.newPassword;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordFragment_MembersInjector implements MembersInjector<NewPasswordFragment> {
  /**
   * Each of the five providers is asked once per injectMembers call and is never cached here.
   */
  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public NewPasswordFragment_MembersInjector(Provider<CopyRepository> copyRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<NewPasswordFragment> create(
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new NewPasswordFragment_MembersInjector(copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, mobileKeysManagerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(NewPasswordFragment instance) {
    // The base-class fields are set first, then remoteConfig; each write is a plain field
    // assignment, so the order only decides which provider is called first.
    BaseFragment_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMobileKeysManager(instance, mobileKeysManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Stores whatever is passed, null included, straight into the field, so remoteConfig must be
   * visible from this package.
   */
  public static void injectRemoteConfig(NewPasswordFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
