/*
 * Serves KeyModule's constant true through a provider whose single instance is created lazily.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel;

import dagger.internal.Provider;

public final class FindHotelViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static FindHotelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance; the holder class loads on first use, so the instance is
    // built then.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    // Delegates so the value stays defined in one place, the module.
    return FindHotelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final FindHotelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindHotelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static FindHotelViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
