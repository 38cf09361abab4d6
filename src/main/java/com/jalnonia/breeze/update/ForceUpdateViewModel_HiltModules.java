/*
 * Declares two Dagger modules for ForceUpdateViewModel. KeyModule provides the constant true, and
 * BindsModule exposes the view model as a plain ViewModel binding. Their private constructors keep
 * both from being instantiated.
 */
package com.jalnonia.breeze.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ForceUpdateViewModel_HiltModules {
  private ForceUpdateViewModel_HiltModules() {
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
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }
}
