/*
 * Supplies the KeyModule boolean for BottomNavigationViewModel. A single shared factory from
 * InstanceHolder is returned by create. Both get() and the static provide forward to
 * KeyModule.provide, which returns true.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import dagger.internal.Provider;

public final class BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Boxes the primitive result so it matches the Boolean return type of get.
    return provide();
  }

  public static BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BottomNavigationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building this instance until instance() is first called, and the JVM
     * builds it only once.
     */
    private static final BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
