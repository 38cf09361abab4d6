/*
 * Registers CheckInViewModel with Hilt's view-model support: BindsModule exposes it as a ViewModel
 * binding, and KeyModule provides a constant true.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class CheckInViewModel_HiltModules {
  private CheckInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(CheckInViewModel vm);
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
