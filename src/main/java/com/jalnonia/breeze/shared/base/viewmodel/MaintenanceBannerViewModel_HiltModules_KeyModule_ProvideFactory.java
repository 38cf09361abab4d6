/*
 * Provides the KeyModule boolean for MaintenanceBannerViewModel. It uses one stateless factory
 * shared through InstanceHolder. get() and the static provide both end in KeyModule.provide, which
 * returns true.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import dagger.internal.Provider;

public final class MaintenanceBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Converts the primitive result of provide to a Boolean to satisfy get.
    return provide();
  }

  public static MaintenanceBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MaintenanceBannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Loading InstanceHolder triggers this field's initialization, giving one instance created
     * lazily.
     */
    private static final MaintenanceBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceBannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MaintenanceBannerViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
