/*
 * Wraps KeyModule's constant true in a Dagger Provider<Boolean>. get and provide forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.jalnonia.breeze.feature.facilities;

import dagger.internal.Provider;

public final class FacilityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder class on the first create call builds the single instance once.
   */
  public static final class InstanceHolder {
    private static final FacilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
