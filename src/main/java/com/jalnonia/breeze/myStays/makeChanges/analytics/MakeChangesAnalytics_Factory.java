/*
 * Supplies MakeChangesAnalytics instances to Dagger with no dependencies: create() hands out one
 * shared factory, and every get() call builds a new object through newInstance().
 */
package com.jalnonia.breeze.myStays.makeChanges.analytics;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MakeChangesAnalytics_Factory implements Provider<MakeChangesAnalytics> {
  @Override
  public MakeChangesAnalytics get() {
    return newInstance();
  }

  public static MakeChangesAnalytics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MakeChangesAnalytics newInstance() {
    return new MakeChangesAnalytics();
  }

  // Holder idiom: the JVM initialises INSTANCE lazily and only once, on the first getInstance()
  // call, with no locking needed.
  public static final class InstanceHolder {
    private static final MakeChangesAnalytics_Factory INSTANCE = new MakeChangesAnalytics_Factory();

    private InstanceHolder() {
    }

    public static MakeChangesAnalytics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
