/*
 * Declares two Dagger modules for DeveloperSettingsViewModel: KeyModule supplies the constant
 * true, and BindsModule makes the view model available where a ViewModel is requested.
 */
package com.jalnonia.breeze.profile.developerSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class DeveloperSettingsViewModel_HiltModules {
  private DeveloperSettingsViewModel_HiltModules() {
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

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(DeveloperSettingsViewModel viewModel);
  }
}
