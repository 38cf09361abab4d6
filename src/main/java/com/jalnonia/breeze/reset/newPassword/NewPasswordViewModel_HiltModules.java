/*
 * Groups two modules for the new-password ViewModel: BindsModule exposes NewPasswordViewModel as a
 * ViewModel, and KeyModule supplies the constant true. Private constructors block instantiation of
 * all three classes.
 */
package com.jalnonia.breeze.reset.newPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class NewPasswordViewModel_HiltModules {
  private NewPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(NewPasswordViewModel vm);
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
