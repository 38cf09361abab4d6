/*
 * Dagger provider of the constant true from KeyModule.provide, shared as one lazily created
 * instance.
 */
package com.jalnonia.breeze.myStays.makeChanges;

import dagger.internal.Provider;

public final class MakeChangesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MakeChangesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MakeChangesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first call to create, through JVM class initialization, which runs
   * once.
   */
  public static final class InstanceHolder {
    private static final MakeChangesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MakeChangesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
