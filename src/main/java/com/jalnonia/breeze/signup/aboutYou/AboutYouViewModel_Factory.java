/*
 * Creates AboutYouViewModel instances on demand. get asks each held provider for its value, the
 * saved state handle first and then the context, and passes both to newInstance, so every get
 * builds a new view model. create wires a factory the same way as the public constructor.
 * newInstance can be called directly when both values are already at hand.
 */
package com.jalnonia.breeze.signup.aboutYou;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public final class AboutYouViewModel_Factory implements Provider<AboutYouViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public AboutYouViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutYouViewModel get() {
    return newInstance(savedStateHandleProvider.get(), contextProvider.get());
  }

  public static AboutYouViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AboutYouViewModel_Factory(savedStateHandleProvider, contextProvider);
  }

  public static AboutYouViewModel newInstance(SavedStateHandle savedStateHandle, Context context) {
    return new AboutYouViewModel(savedStateHandle, context);
  }
}
