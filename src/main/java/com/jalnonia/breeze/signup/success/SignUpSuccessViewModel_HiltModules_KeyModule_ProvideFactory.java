/*
 * Provider<Boolean> around KeyModule.provide, so get() always yields true. create returns one
 * shared instance kept in InstanceHolder, which the JVM initialises lazily the first time that
 * nested class is used.
 */
package com.jalnonia.breeze.signup.success;

import dagger.internal.Provider;

public final class SignUpSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignUpSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignUpSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SignUpSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
