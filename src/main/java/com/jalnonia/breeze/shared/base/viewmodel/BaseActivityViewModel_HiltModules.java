/*
 * Holds the two Hilt modules for BaseActivityViewModel. BindsModule exposes the concrete view
 * model under the ViewModel type, and KeyModule supplies a constant boolean binding.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class BaseActivityViewModel_HiltModules {
  private BaseActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model passed in is itself the bound ViewModel, so no extra object is built.
     */
    @Binds
    public abstract ViewModel binds(BaseActivityViewModel vm);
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
