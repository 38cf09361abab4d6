/*
 * Exposes KeyModule.provide as a provider: get boxes its constant true into a Boolean. create
 * returns one shared instance kept in InstanceHolder, which the JVM initialises only on the first
 * access to that nested class.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin;

import dagger.internal.Provider;

public final class CheckInViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CheckInViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CheckInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckInViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CheckInViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
