/*
 * Adapts KeyModule.provide() to the provider interface. get() boxes the constant true into a
 * Boolean, and create() returns one shared instance held by InstanceHolder instead of building a
 * new factory each time.
 */
package com.jalnonia.breeze.update;

import dagger.internal.Provider;

public final class ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ForceUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance lazily and thread-safely when InstanceHolder is first loaded,
     * so all callers of create() share the same object.
     */
    private static final ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
