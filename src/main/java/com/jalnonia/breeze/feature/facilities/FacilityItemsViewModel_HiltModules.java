/*
 * Declares two Dagger modules for FacilityItemsViewModel: BindsModule exposes it under the
 * ViewModel type, and KeyModule supplies a constant true for the binding.
 */
package com.jalnonia.breeze.feature.facilities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class FacilityItemsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private FacilityItemsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(FacilityItemsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
