/*
 * Builds RemovePaymentMethodViewModel for Dagger from a RemovePaymentMethodUseCase and a
 * SavedStateHandle, each reached through a javax.inject provider. create only stores the
 * providers, and get resolves both and forwards them to newInstance, which calls the view model
 * constructor.
 */
package com.jalnonia.breeze.feature.payment.removemethod;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase;

import dagger.internal.Provider;

public final class RemovePaymentMethodViewModel_Factory implements Provider {
  private final javax.inject.Provider<RemovePaymentMethodUseCase> removePaymentMethodUseCaseProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RemovePaymentMethodViewModel_Factory(
      javax.inject.Provider<RemovePaymentMethodUseCase> removePaymentMethodUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.removePaymentMethodUseCaseProvider = removePaymentMethodUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call builds a new view model and reads the SavedStateHandle provider again, so the handle
   * is whatever that provider returns at call time.
   */
  @Override
  public RemovePaymentMethodViewModel get() {
    return newInstance(removePaymentMethodUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static RemovePaymentMethodViewModel_Factory create(
      javax.inject.Provider<RemovePaymentMethodUseCase> removePaymentMethodUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RemovePaymentMethodViewModel_Factory(removePaymentMethodUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct path for callers that already hold both values, which get also uses, so both paths
   * construct the view model the same way.
   */
  public static RemovePaymentMethodViewModel newInstance(
      RemovePaymentMethodUseCase removePaymentMethodUseCase, SavedStateHandle savedStateHandle) {
    return new RemovePaymentMethodViewModel(removePaymentMethodUseCase, savedStateHandle);
  }
}
