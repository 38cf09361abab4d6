/*
 * Declares two Dagger modules for LoginBiometricViewModel that share one string key. BindsModule
 * puts the view model into the Hilt view-model map under that key, and KeyModule contributes the
 * same string to the key set, so the two literals must stay identical.
 */
package com.jalnonia.breeze.login.biometric;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginBiometricViewModel_HiltModules {
  private LoginBiometricViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts this view model into the ViewModel bindings under the same key that KeyModule supplies.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalnonia.breeze.login.biometric.LoginBiometricViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginBiometricViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds; the string is the view model's fully qualified class
      // name.
      return "com.jalnonia.breeze.login.biometric.LoginBiometricViewModel";
    }
  }
}
