/*
 * Wraps KeyModule.provide in a provider: get boxes the constant true it returns, and create always
 * returns the one instance kept in InstanceHolder, which is built when that nested class is first
 * used.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import dagger.internal.Provider;

public final class AddonListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddonListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddonListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AddonListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AddonListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
