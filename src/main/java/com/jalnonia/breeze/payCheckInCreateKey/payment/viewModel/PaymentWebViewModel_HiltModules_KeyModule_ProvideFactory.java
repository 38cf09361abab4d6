/*
 * Dagger provider for PaymentWebViewModel's key string. It delegates to KeyModule.provide and is
 * handed out as one shared instance.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PaymentWebViewModel_HiltModules.KeyModule.provide();
    // Fails with an exception if the module returns null, instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the single factory, which is created when getInstance is first called.
   */
  public static final class InstanceHolder {
    private static final PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
