/*
 * Dagger factory for KeyModule's boolean: get boxes the constant from KeyModule.provide, and
 * create returns one shared instance because the factory holds no state.
 */
package com.jalnonia.breeze.feature.payment.removemethod;

import dagger.internal.Provider;

public final class RemovePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static RemovePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RemovePaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until getInstance first runs, and JVM class
   * initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    private static final RemovePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemovePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RemovePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
