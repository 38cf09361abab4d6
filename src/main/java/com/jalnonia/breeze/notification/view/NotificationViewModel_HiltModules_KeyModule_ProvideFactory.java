/*
 * Supplies NotificationViewModel's String key from KeyModule to Dagger. The factory holds no
 * state, so one shared instance serves every caller.
 */
package com.jalnonia.breeze.notification.view;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NotificationViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule.provide returns null, because a @Provides method may not yield null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers building the instance until create first runs, and class
     * initialization makes that creation happen only once.
     */
    private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
