/*
 * Groups two modules for the register-points ViewModel: BindsModule exposes
 * RegisterPointsViewModel as a ViewModel, and KeyModule supplies the constant true. Private
 * constructors keep all three classes from being instantiated.
 */
package com.jalnonia.breeze.registerPoints;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class RegisterPointsViewModel_HiltModules {
  private RegisterPointsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(RegisterPointsViewModel vm);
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
