/*
 * Declares two Dagger modules for LoginViewModel: BindsModule supplies a LoginViewModel wherever a
 * ViewModel is requested, and KeyModule provides a constant boolean.
 */
package com.jalnonia.breeze.login.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
