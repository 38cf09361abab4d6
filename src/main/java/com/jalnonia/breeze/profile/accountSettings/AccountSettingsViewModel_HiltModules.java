/*
 * Registers AccountSettingsViewModel with Hilt's view-model support: BindsModule binds the
 * concrete class as a ViewModel, and KeyModule provides a constant true flag. The outer class and
 * both modules have private constructors, so they serve only as declarations.
 */
package com.jalnonia.breeze.profile.accountSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class AccountSettingsViewModel_HiltModules {
  private AccountSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AccountSettingsViewModel vm);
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
