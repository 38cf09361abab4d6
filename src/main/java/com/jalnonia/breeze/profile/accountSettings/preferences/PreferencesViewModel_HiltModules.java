/*
 * Groups two Dagger modules for PreferencesViewModel. BindsModule exposes it as a ViewModel
 * binding. KeyModule's provide always returns true.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PreferencesViewModel_HiltModules {
  private PreferencesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PreferencesViewModel vm);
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
