/*
 * Registers ChangePasswordViewModel with Hilt's view model support. BindsModule exposes it as a
 * ViewModel, and KeyModule supplies a boolean entry whose provide() always returns true.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type, with no factory method needed.
     */
    @Binds
    public abstract ViewModel binds(ChangePasswordViewModel viewModel);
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
