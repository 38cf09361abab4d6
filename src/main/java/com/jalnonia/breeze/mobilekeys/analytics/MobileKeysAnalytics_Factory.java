/*
 * Supplies MobileKeysAnalytics through Dagger's Provider interface. The factory is one shared
 * instance kept in InstanceHolder, while get() builds a new MobileKeysAnalytics on every call.
 */
package com.jalnonia.breeze.mobilekeys.analytics;

import dagger.internal.Provider;

public final class MobileKeysAnalytics_Factory implements Provider<MobileKeysAnalytics> {
  @Override
  public MobileKeysAnalytics get() {
    return newInstance();
  }

  public static MobileKeysAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileKeysAnalytics newInstance() {
    return new MobileKeysAnalytics();
  }

  /**
   * A nested holder class, so the shared factory is created only when create() first touches it.
   */
  public static final class InstanceHolder {
    private static final MobileKeysAnalytics_Factory INSTANCE = new MobileKeysAnalytics_Factory();

    private InstanceHolder() {}
  }
}
