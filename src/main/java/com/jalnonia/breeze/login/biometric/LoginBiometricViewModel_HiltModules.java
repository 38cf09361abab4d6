package com.jalnonia.breeze.login.biometric;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class LoginBiometricViewModel_HiltModules {
  private LoginBiometricViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts this view model into the ViewModel bindings under the key supplied by KeyModule.
     */
    @Binds
    public abstract ViewModel binds(LoginBiometricViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the fully qualified name of LoginBiometricViewModel.
      return "com.jalnonia.breeze.login.biometric.LoginBiometricViewModel";
    }
  }
}
