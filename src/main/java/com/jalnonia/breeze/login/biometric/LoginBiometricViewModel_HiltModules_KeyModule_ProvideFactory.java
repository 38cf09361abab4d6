/*
 * Supplies the LoginBiometricViewModel key string as a Provider. get and the static provide both
 * call KeyModule.provide and reject a null result. create hands out one shared instance kept in
 * InstanceHolder.
 */
package com.jalnonia.breeze.login.biometric;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LoginBiometricViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returns null, so a null key never reaches the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
