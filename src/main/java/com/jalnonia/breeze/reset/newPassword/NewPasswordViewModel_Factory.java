/*
 * Builds NewPasswordViewModel objects for injection from eight dependencies. These are the
 * Application, CopyRepository, the new-password, reset-password and change-password services,
 * AppPreferences, RemoteConfig and AppEncryption. get() resolves every provider and passes the
 * results to newInstance, which calls the constructor. create() and the constructor only store the
 * providers, so no dependency is built until get() runs. The same argument order is used in all
 * three places.
 */
package com.jalnonia.breeze.reset.newPassword;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService;
import com.jalnonia.breeze.reset.network.NewPasswordService;
import com.jalnonia.breeze.reset.network.ResetPasswordService;
import com.jalnonia.breeze.shared.utils.AppEncryption;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class NewPasswordViewModel_Factory implements Provider {
  /**
   * One provider per constructor argument; fields, constructor parameters and get() arguments all
   * follow the same order.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<NewPasswordService> newPasswordServiceProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<ResetPasswordService> resetPasswordServiceProvider;

  private final javax.inject.Provider<ChangePasswordService> changePasswordServiceProvider;

  /**
   * AppEncryption is the last argument, both here and in the ViewModel constructor call.
   */
  private final javax.inject.Provider<AppEncryption> appEncryptionProvider;

  public NewPasswordViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<NewPasswordService> newPasswordServiceProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ResetPasswordService> resetPasswordServiceProvider,
      javax.inject.Provider<ChangePasswordService> changePasswordServiceProvider,
      javax.inject.Provider<AppEncryption> appEncryptionProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.newPasswordServiceProvider = newPasswordServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.resetPasswordServiceProvider = resetPasswordServiceProvider;
    this.changePasswordServiceProvider = changePasswordServiceProvider;
    this.appEncryptionProvider = appEncryptionProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // Providers are called left to right each time, so a ViewModel built later may get different
    // instances for any dependency whose binding is not shared. Arguments go in the order
    // newInstance declares them.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), newPasswordServiceProvider.get(), appPreferencesProvider.get(), remoteConfigProvider.get(), resetPasswordServiceProvider.get(), changePasswordServiceProvider.get(), appEncryptionProvider.get());
  }

  public static NewPasswordViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<NewPasswordService> newPasswordServiceProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ResetPasswordService> resetPasswordServiceProvider,
      javax.inject.Provider<ChangePasswordService> changePasswordServiceProvider,
      javax.inject.Provider<AppEncryption> appEncryptionProvider) {
    // Only wraps the eight providers; nothing is resolved until get() is called.
    return new NewPasswordViewModel_Factory(applicationProvider, copyRepositoryProvider, newPasswordServiceProvider, appPreferencesProvider, remoteConfigProvider, resetPasswordServiceProvider, changePasswordServiceProvider, appEncryptionProvider);
  }

  public static NewPasswordViewModel newInstance(Application application,
      CopyRepository copyRepository, NewPasswordService newPasswordService,
      AppPreferences appPreferences, RemoteConfig remoteConfig,
      ResetPasswordService resetPasswordService, ChangePasswordService changePasswordService,
      AppEncryption appEncryption) {
    // Arguments go straight to the constructor in its parameter order; swapping two of the same
    // type, such as two services, would compile but wire them wrongly.
    return new NewPasswordViewModel(application, copyRepository, newPasswordService, appPreferences, remoteConfig, resetPasswordService, changePasswordService, appEncryption);
  }
}
