/*
 * Builds SignUpSuccessViewModel from two providers, one for a SavedStateHandle and one for a
 * Context. get() resolves both providers and passes the results to newInstance, the one place the
 * constructor is called. create is a static shortcut for the constructor.
 */
package com.jalnonia.breeze.signup.success;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public final class SignUpSuccessViewModel_Factory implements Provider<SignUpSuccessViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public SignUpSuccessViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpSuccessViewModel get() {
    // Both providers are asked again on every call, so whether the handle or context is shared
    // depends on the providers passed in.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get());
  }

  public static SignUpSuccessViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<Context> contextProvider) {
    return new SignUpSuccessViewModel_Factory(savedStateHandleProvider, contextProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds both values can build the ViewModel
   * directly.
   */
  public static SignUpSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context) {
    return new SignUpSuccessViewModel(savedStateHandle, context);
  }
}
