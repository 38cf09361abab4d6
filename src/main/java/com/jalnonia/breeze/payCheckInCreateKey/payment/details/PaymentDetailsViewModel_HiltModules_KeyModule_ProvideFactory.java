/*
 * Dagger provider for KeyModule's boolean. get() boxes the result of provide(), which delegates to
 * KeyModule.provide. create() returns one shared instance.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details;

import dagger.internal.Provider;

public final class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * By Java class-initialization rules, this is created when InstanceHolder is first loaded,
     * which happens on the first create() call.
     */
    private static final PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
