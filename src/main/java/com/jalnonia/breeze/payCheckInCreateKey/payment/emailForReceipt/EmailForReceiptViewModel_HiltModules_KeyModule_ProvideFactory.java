/*
 * Supplies KeyModule's boolean as a Provider<Boolean>. get and provide both delegate to
 * KeyModule.provide, which returns true.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt;

import dagger.internal.Provider;

public final class EmailForReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance rather than a new one per call.
   */
  public static EmailForReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailForReceiptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    private static final EmailForReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailForReceiptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
