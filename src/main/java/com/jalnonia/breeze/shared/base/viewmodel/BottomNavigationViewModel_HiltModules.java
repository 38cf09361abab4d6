/*
 * Holds the two Hilt modules for BottomNavigationViewModel. BindsModule exposes it under the
 * ViewModel type, and KeyModule provides a constant boolean binding.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class BottomNavigationViewModel_HiltModules {
  private BottomNavigationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the instance given as the ViewModel itself rather than building a wrapper around it.
     */
    @Binds
    public abstract ViewModel binds(BottomNavigationViewModel vm);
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
