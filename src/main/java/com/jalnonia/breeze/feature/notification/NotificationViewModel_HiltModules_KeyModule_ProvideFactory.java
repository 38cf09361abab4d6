/*
 * Provides the constant true from NotificationViewModel_HiltModules.KeyModule as a Dagger
 * Provider<Boolean>. create always returns one shared instance, built when InstanceHolder is first
 * touched. get boxes the result of provide on each call.
 */
package com.jalnonia.breeze.feature.notification;

import dagger.internal.Provider;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
