/*
 * Exposes KeyModule's constant true as a Boolean provider, backed by one shared factory instance.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess;

import dagger.internal.Provider;

public final class GetReceiptSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call, and the nested holder class defers creating it until
   * create first touches the holder.
   */
  public static GetReceiptSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetReceiptSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final GetReceiptSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetReceiptSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
