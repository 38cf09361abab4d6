/*
 * Wraps KeyModule's constant true in a Dagger provider for AddPaymentMethodsViewModel.
 */
package com.jalnonia.breeze.feature.payment.addmethod;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPaymentMethodsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: INSTANCE is built when create first touches it. JVM class initialization makes
  // this happen only once, even across threads.
  public static final class InstanceHolder {
    private static final AddPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
