/*
 * Builds BecomeMemberViewModel instances for Dagger. The factory holds one provider for each
 * constructor dependency. On each get() it asks both providers for their current values and passes
 * them to newInstance. create is the static entry point that wires the providers in, and
 * newInstance lets callers build the view model directly from values they already have.
 */
package com.jalnonia.breeze.signup.becomeMember;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.signup.SignUpService;

import dagger.internal.Provider;

public final class BecomeMemberViewModel_Factory implements Provider {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<SignUpService> signUpServiceProvider;

  public BecomeMemberViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SignUpService> signUpServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.signUpServiceProvider = signUpServiceProvider;
  }

  /**
   * Each call resolves both providers again and returns a new view model; nothing is cached in
   * this factory.
   */
  @Override
  public BecomeMemberViewModel get() {
    return newInstance(savedStateHandleProvider.get(), signUpServiceProvider.get());
  }

  public static BecomeMemberViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SignUpService> signUpServiceProvider) {
    return new BecomeMemberViewModel_Factory(savedStateHandleProvider, signUpServiceProvider);
  }

  public static BecomeMemberViewModel newInstance(SavedStateHandle savedStateHandle,
      SignUpService signUpService) {
    return new BecomeMemberViewModel(savedStateHandle, signUpService);
  }
}
