/*
 * Groups two Dagger modules for LoadMobileKeyViewModel: BindsModule exposes it as a ViewModel
 * binding, and KeyModule provides a boolean.
 */
package com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class LoadMobileKeyViewModel_HiltModules {
  private LoadMobileKeyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(LoadMobileKeyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      // Constant; nothing can change what is provided.
      return true;
    }
  }
}
