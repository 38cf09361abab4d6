/*
 * Exposes KeyModule's constant true through the Provider interface, sharing one stateless factory
 * instance. get() boxes the result of provide(), which only forwards to KeyModule.provide().
 */
package com.jalnonia.breeze.profile.developerSettings;

import dagger.internal.Provider;

public final class DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeveloperSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first used, which the JVM does once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    private static final DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
