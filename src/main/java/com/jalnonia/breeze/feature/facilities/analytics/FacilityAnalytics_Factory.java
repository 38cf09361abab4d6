/*
 * Supplies FacilityAnalytics to Dagger; the object needs no dependencies, so create() hands out
 * one shared factory while get() builds a fresh instance on each call.
 */
package com.jalnonia.breeze.feature.facilities.analytics;

import dagger.internal.Provider;

public final class FacilityAnalytics_Factory implements Provider<FacilityAnalytics> {
  @Override
  public FacilityAnalytics get() {
    return newInstance();
  }

  public static FacilityAnalytics_Factory create() {
    return InstanceHolder.instance();
  }

  public static FacilityAnalytics newInstance() {
    return new FacilityAnalytics();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily, by the first create() call that initializes this holder class.
     */
    private static final FacilityAnalytics_Factory INSTANCE = new FacilityAnalytics_Factory();

    private InstanceHolder() {}

    public static FacilityAnalytics_Factory instance() {
      return INSTANCE;
    }
  }
}
