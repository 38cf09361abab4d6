/*
 * Supplies the boolean from AboutYouViewModel_HiltModules.KeyModule.provide, which is always true,
 * and get boxes it as a Boolean. create returns one shared instance held in InstanceHolder, which
 * the JVM initializes on its first access.
 */
package com.jalnonia.breeze.signup.aboutYou;

import dagger.internal.Provider;

public final class AboutYouViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutYouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutYouViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AboutYouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutYouViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
