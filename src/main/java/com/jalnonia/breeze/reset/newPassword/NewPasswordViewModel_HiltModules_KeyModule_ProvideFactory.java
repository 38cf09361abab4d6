/*
 * Exposes KeyModule's constant true as a Provider, with get() boxing it as Boolean. create()
 * returns the single instance in InstanceHolder, which the JVM builds when the holder class first
 * initializes, so no locking is needed.
 */
package com.jalnonia.breeze.reset.newPassword;

import dagger.internal.Provider;

public final class NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
