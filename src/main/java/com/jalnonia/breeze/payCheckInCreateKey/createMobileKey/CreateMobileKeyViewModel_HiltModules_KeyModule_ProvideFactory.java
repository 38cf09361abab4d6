/*
 * Exposes KeyModule's boolean as a Dagger provider: get, the static provide and the shared
 * instance from create all end in KeyModule.provide, so each yields true.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey;

import dagger.internal.Provider;

public final class CreateMobileKeyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMobileKeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreateMobileKeyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder so the single instance is built only when create first touches
     * InstanceHolder.
     */
    private static final CreateMobileKeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMobileKeyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CreateMobileKeyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
