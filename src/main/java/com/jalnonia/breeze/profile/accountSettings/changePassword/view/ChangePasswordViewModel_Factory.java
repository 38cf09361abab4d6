/*
 * Builds ChangePasswordViewModel objects for Dagger. The constructor or create() stores six
 * providers: a context, the user repository, the password service, app preferences, the encryption
 * helper and remote config. Each get() asks every provider for a value in that fixed order and
 * passes the values to newInstance, which calls the view model constructor. Apart from the
 * providers, the factory keeps no state, so each get() builds a new view model from whatever
 * values the providers return at that moment.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view;

import android.content.Context;

import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService;
import com.jalnonia.breeze.shared.utils.AppEncryption;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class ChangePasswordViewModel_Factory implements Provider {
  /**
   * The providers are only stored here. No dependency is fetched until get() runs, so building the
   * factory does not build any of the six dependencies.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<ChangePasswordService> changePasswordServiceProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<AppEncryption> appEncryptionProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  public ChangePasswordViewModel_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ChangePasswordService> changePasswordServiceProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AppEncryption> appEncryptionProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.changePasswordServiceProvider = changePasswordServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appEncryptionProvider = appEncryptionProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static twin of the constructor with the same argument order. When a dependency is added, this
   * method, the constructor, newInstance and get() must all change together.
   */
  public static ChangePasswordViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ChangePasswordService> changePasswordServiceProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AppEncryption> appEncryptionProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    return new ChangePasswordViewModel_Factory(contextProvider, userRepositoryProvider, changePasswordServiceProvider, appPreferencesProvider, appEncryptionProvider, remoteConfigProvider);
  }

  /**
   * The arguments go to the ChangePasswordViewModel constructor by position. Their order must
   * match that constructor exactly, or values of the same type could land in the wrong parameter.
   */
  public static ChangePasswordViewModel newInstance(Context context,
      UserRepository userRepository, ChangePasswordService changePasswordService,
      AppPreferences appPreferences, AppEncryption appEncryption, RemoteConfig remoteConfig) {
    return new ChangePasswordViewModel(context, userRepository, changePasswordService, appPreferences, appEncryption, remoteConfig);
  }

  @Override
  public ChangePasswordViewModel get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // are never asked and no view model is built.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), changePasswordServiceProvider.get(), appPreferencesProvider.get(), appEncryptionProvider.get(), remoteConfigProvider.get());
  }
}
