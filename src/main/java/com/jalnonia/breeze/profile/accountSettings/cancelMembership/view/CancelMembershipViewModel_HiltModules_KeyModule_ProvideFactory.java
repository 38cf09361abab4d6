/*
 * Exposes CancelMembershipViewModel's KeyModule constant true value as a Provider<Boolean>. get
 * and the static provide both delegate to KeyModule.provide. create always returns the single
 * shared instance held in InstanceHolder, which the JVM initialises when that nested class is
 * first used.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.view;

import dagger.internal.Provider;

public final class CancelMembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelMembershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CancelMembershipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CancelMembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelMembershipViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CancelMembershipViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
