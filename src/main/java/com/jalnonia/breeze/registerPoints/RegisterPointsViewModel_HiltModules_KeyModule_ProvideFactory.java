/*
 * Exposes KeyModule's constant true through a Provider, with get() boxing it as Boolean. create()
 * returns the one instance held in InstanceHolder, which the JVM builds when the holder class is
 * first initialized, so no locking is needed.
 */
package com.jalnonia.breeze.registerPoints;

import dagger.internal.Provider;

public final class RegisterPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RegisterPointsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RegisterPointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPointsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RegisterPointsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
