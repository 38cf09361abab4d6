/*
 * Supplies FeedbackService with no inputs: get() and the static method both delegate to
 * NetModule's shared INSTANCE and null-check its result.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.profile.feedbackOptions.feedback.network.FeedbackService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetModule_ProvideFeedbackService$app_releaseFactory
    implements Provider<FeedbackService> {
  @Override
  public FeedbackService get() {
    return provideFeedbackService$app_release();
  }

  /**
   * Returns the same holder instance on every call; the JVM initializes the nested holder class on
   * first access, so that instance is built lazily and once.
   */
  public static NetModule_ProvideFeedbackService$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackService provideFeedbackService$app_release() {
    FeedbackService service = NetModule.INSTANCE.provideFeedbackService$app_release();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final NetModule_ProvideFeedbackService$app_releaseFactory INSTANCE =
        new NetModule_ProvideFeedbackService$app_releaseFactory();

    private InstanceHolder() {}
  }
}
