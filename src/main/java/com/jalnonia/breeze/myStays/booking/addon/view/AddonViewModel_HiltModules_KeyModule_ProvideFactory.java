/*
 * Wraps KeyModule.provide in a provider: get boxes the constant true, and create returns the
 * single instance held by InstanceHolder, built on first access to that nested class.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import dagger.internal.Provider;

public final class AddonViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AddonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AddonViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
