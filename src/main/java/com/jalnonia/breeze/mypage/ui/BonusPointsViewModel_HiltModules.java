/*
 * Supplies two bindings for BonusPointsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule provides the constant true. Private constructors keep both holders from being
 * instantiated.
 */
package com.jalnonia.breeze.mypage.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class BonusPointsViewModel_HiltModules {
  private BonusPointsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(BonusPointsViewModel vm);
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
