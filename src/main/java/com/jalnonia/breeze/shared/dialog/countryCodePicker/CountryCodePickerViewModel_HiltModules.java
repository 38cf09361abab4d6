/*
 * Holds two Dagger modules for CountryCodePickerViewModel: one binds it as a ViewModel, and the
 * other provides a constant true.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class CountryCodePickerViewModel_HiltModules {
  private CountryCodePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete class under the ViewModel type without writing a factory method.
     */
    @Binds
    public abstract ViewModel binds(CountryCodePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
