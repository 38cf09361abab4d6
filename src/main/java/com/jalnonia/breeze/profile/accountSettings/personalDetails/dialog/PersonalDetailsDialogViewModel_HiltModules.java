/*
 * Registers PersonalDetailsDialogViewModel with Hilt's view model support. BindsModule binds it as
 * a ViewModel, and KeyModule's provide() contributes a boolean entry that is always true.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class PersonalDetailsDialogViewModel_HiltModules {
  private PersonalDetailsDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type, with no factory method needed.
     */
    @Binds
    public abstract ViewModel binds(PersonalDetailsDialogViewModel viewModel);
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
