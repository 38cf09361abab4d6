/*
 * Supplies the LoginPagerViewModel key string as a Provider. get and the static provide both call
 * KeyModule.provide and reject a null result through checkNotNullFromProvides. create returns one
 * shared instance.
 */
package com.jalnonia.breeze.login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LoginPagerViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, which happens when create is first called.
     */
    private static final LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
