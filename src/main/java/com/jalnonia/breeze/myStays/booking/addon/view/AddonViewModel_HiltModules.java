/*
 * Two Dagger modules register AddonViewModel with Hilt: BindsModule exposes it under the ViewModel
 * type, and KeyModule contributes a constant true value.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AddonViewModel_HiltModules {
  private AddonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AddonViewModel vm);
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
