/*
 * Singleton Dagger provider for the key module's constant: create() returns one shared instance,
 * and get() boxes the boolean from the module's provide().
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment;

import dagger.internal.Provider;

public final class PaymentImpendimentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentImpendimentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PaymentImpendimentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, and JVM class initialization yields exactly one
     * instance without explicit locking.
     */
    private static final PaymentImpendimentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentImpendimentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PaymentImpendimentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
