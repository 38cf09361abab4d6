/*
 * Adapts VoucherViewModel's KeyModule.provide() to the provider interface. get() boxes the
 * constant true into a Boolean, and create() always returns the single instance held by
 * InstanceHolder.
 */
package com.jalnonia.breeze.voucherList;

import dagger.internal.Provider;

public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VoucherViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance lazily and thread-safely when InstanceHolder first loads, so
     * every create() call returns the same object.
     */
    private static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
