/*
 * Presents KeyModule.provide to Dagger as a Provider<Boolean>; get and the static provide just
 * delegate and yield true. create returns the single instance in InstanceHolder, which the JVM
 * initializes on first use without explicit locking.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences;

import dagger.internal.Provider;

public final class PreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PreferencesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final PreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PreferencesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
