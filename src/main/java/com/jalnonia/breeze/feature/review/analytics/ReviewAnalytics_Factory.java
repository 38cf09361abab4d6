/*
 * Supplies ReviewAnalytics instances through a stateless provider: create hands back one lazily
 * held shared factory, and each get call builds a fresh object through newInstance.
 */
package com.jalnonia.breeze.feature.review.analytics;

import dagger.internal.Provider;

public final class ReviewAnalytics_Factory implements Provider<ReviewAnalytics> {
  @Override
  public ReviewAnalytics get() {
    return newInstance();
  }

  public static ReviewAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewAnalytics newInstance() {
    return new ReviewAnalytics();
  }

  public static final class InstanceHolder {
    private static final ReviewAnalytics_Factory INSTANCE = new ReviewAnalytics_Factory();

    private InstanceHolder() {
    }
  }
}
