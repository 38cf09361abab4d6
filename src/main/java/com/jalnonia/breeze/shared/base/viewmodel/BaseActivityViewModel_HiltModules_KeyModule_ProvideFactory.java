/*
 * Supplies the KeyModule boolean for BaseActivityViewModel through one shared, stateless factory.
 * create returns the single object held by InstanceHolder. Both get() and the static provide
 * delegate to KeyModule.provide, which returns true.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import dagger.internal.Provider;

public final class BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BaseActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so class initialization creates the instance
     * lazily and only once, even across threads.
     */
    private static final BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
