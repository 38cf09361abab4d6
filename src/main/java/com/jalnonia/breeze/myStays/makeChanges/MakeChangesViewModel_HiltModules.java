/*
 * Two Dagger modules for MakeChangesViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * provides a constant true flag.
 */
package com.jalnonia.breeze.myStays.makeChanges;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class MakeChangesViewModel_HiltModules {
  private MakeChangesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(MakeChangesViewModel vm);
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
