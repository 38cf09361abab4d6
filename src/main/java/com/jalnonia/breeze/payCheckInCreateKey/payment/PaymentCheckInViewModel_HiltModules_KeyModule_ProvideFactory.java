/*
 * Singleton Dagger provider for KeyModule's boolean, where create() returns one shared instance
 * and get() boxes the value that provide() forwards from KeyModule.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment;

import dagger.internal.Provider;

public final class PaymentCheckInViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentCheckInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PaymentCheckInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first initialized, and JVM class
   * initialization runs once, so no explicit synchronization is needed.
   */
  public static final class InstanceHolder {
    private static final PaymentCheckInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentCheckInViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PaymentCheckInViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
