/*
 * Declares two Dagger modules for FacilityViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule provides the constant true used for its binding.
 */
package com.jalnonia.breeze.feature.facilities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class FacilityViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this container for nested modules.
   */
  private FacilityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(FacilityViewModel vm);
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
