/*
 * Exposes KeyModule's constant true as a Dagger Provider<Boolean>. get and the static provide both
 * forward to KeyModule.provide, and create hands out a single shared instance.
 */
package com.jalnonia.breeze.feature.facilities;

import dagger.internal.Provider;

public final class FacilityItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacilityItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacilityItemsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create first touches this holder class, and JVM class
   * initialization ensures only one is made.
   */
  public static final class InstanceHolder {
    private static final FacilityItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilityItemsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
