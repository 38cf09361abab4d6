/*
 * Exposes KeyModule's constant through one shared factory object. create and getInstance return
 * the same INSTANCE, while get boxes the value from the static provide, which forwards to
 * MainViewModel_HiltModules.KeyModule.provide.
 */
package com.jalnonia.breeze.main;

import dagger.internal.Provider;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on first access, so INSTANCE is created lazily on the
     * first getInstance call and only once.
     */
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
