/*
 * Groups two Dagger modules for CreateMobileKeyViewModel: BindsModule exposes the view model as a
 * ViewModel binding, and KeyModule provides a boolean.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class CreateMobileKeyViewModel_HiltModules {
  private CreateMobileKeyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(CreateMobileKeyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      // Fixed value; no input changes it.
      return true;
    }
  }
}
