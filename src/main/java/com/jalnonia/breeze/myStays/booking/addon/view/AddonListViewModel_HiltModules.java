/*
 * Two Dagger modules register AddonListViewModel with Hilt: BindsModule exposes it under the
 * ViewModel type, and KeyModule contributes a constant true value.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AddonListViewModel_HiltModules {
  private AddonListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AddonListViewModel vm);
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
