/*
 * Supplies KeyModule's boolean as a boxed Boolean through one shared factory instance.
 */
package com.jalnonia.breeze.payCheckInCreateKey;

import dagger.internal.Provider;

public final class LoadBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static LoadBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoadBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until getInstance first runs, and class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    private static final LoadBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadBookingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoadBookingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
