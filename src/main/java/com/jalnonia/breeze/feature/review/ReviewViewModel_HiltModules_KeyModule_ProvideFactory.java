/*
 * Exposes the KeyModule boolean as a Dagger provider backed by one shared instance in a nested
 * holder class. create returns that shared instance, and both get and the static provide forward
 * to KeyModule.provide, so every call yields true.
 */
package com.jalnonia.breeze.feature.review;

import dagger.internal.Provider;

public final class ReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ReviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so by JVM class-initialization rules the instance
     * is created lazily and only once, even under concurrent create calls.
     */
    private static final ReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
