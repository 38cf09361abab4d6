/*
 * Wraps KeyModule.provide in a provider: get boxes the constant true it returns, and create never
 * builds a new factory but hands out the one instance held in InstanceHolder, which the JVM
 * initializes on first access to that nested class.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import dagger.internal.Provider;

public final class AddonChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddonChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddonChangeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AddonChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonChangeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AddonChangeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
