/*
 * Creates ChoosePasswordViewModel instances for Dagger. The constructor, or the static create,
 * stores one javax.inject Provider per dependency without calling any of them. Each get call asks
 * every provider for a value and passes the four values to newInstance, which calls the view model
 * constructor. So each get builds a new view model, while the providers decide whether their
 * dependencies are shared between calls. newInstance can also be called directly with ready-made
 * values.
 */
package com.jalnonia.breeze.signup.choosePassword;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.signup.SignUpService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChoosePasswordViewModel_Factory implements Provider<ChoosePasswordViewModel> {
  // Provider fields are read only inside get, never in the constructor.
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<SignUpService> signUpServiceProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  public ChoosePasswordViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SignUpService> signUpServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ChoosePasswordViewModel get() {
    // Values are fetched in the order of the view model's constructor parameters: saved state,
    // sign-up service, application, remote config.
    return newInstance(savedStateHandleProvider.get(), signUpServiceProvider.get(), applicationProvider.get(), remoteConfigProvider.get());
  }

  public static ChoosePasswordViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SignUpService> signUpServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    // Has the same effect as the public constructor.
    return new ChoosePasswordViewModel_Factory(savedStateHandleProvider, signUpServiceProvider, applicationProvider, remoteConfigProvider);
  }

  public static ChoosePasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      SignUpService signUpService, Application application, RemoteConfig remoteConfig) {
    return new ChoosePasswordViewModel(savedStateHandle, signUpService, application, remoteConfig);
  }
}
