/*
 * Holds the Hilt modules for MaintenanceBannerViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a boolean that is always true.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class MaintenanceBannerViewModel_HiltModules {
  private MaintenanceBannerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter itself becomes the ViewModel binding; there is no method body because Dagger
     * implements the binding.
     */
    @Binds
    public abstract ViewModel binds(MaintenanceBannerViewModel vm);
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
