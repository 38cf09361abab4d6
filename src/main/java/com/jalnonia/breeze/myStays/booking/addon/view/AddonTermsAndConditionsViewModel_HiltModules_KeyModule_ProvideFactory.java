/*
 * Wraps KeyModule.provide in a provider whose get boxes the constant true; create never allocates
 * a new factory but returns the one instance held by InstanceHolder, which the JVM initializes
 * when that nested class is first touched.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import dagger.internal.Provider;

public final class AddonTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddonTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddonTermsAndConditionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AddonTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AddonTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
