/*
 * Provider that yields KeyModule's constant true, shared as one stateless instance.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker;

import dagger.internal.Provider;

public final class CountryCodePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(), which forwards to KeyModule.provide().
    return provide();
  }

  /**
   * Always returns the same INSTANCE. The holder class defers building it until its first use,
   * through class initialization.
   */
  public static CountryCodePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static path lets callers read the value without a factory instance.
   */
  public static boolean provide() {
    return CountryCodePickerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CountryCodePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryCodePickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CountryCodePickerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
