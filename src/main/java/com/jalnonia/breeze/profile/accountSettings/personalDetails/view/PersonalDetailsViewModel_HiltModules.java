/*
 * Groups two Dagger modules for PersonalDetailsViewModel. BindsModule exposes the view model as a
 * ViewModel binding. KeyModule's provide always returns true.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PersonalDetailsViewModel_HiltModules {
  private PersonalDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PersonalDetailsViewModel vm);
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
