/*
 * Exposes KeyModule's constant true as a Dagger provider. create() hands out one shared instance
 * kept in InstanceHolder. get() boxes the result of provide(), which simply forwards to
 * ChangePasswordViewModel_HiltModules.KeyModule.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view;

import dagger.internal.Provider;

public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChangePasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the JVM initializes this holder class, at the first getInstance() call.
   * Class initialization runs once, so every create() returns the same object.
   */
  public static final class InstanceHolder {
    private static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
