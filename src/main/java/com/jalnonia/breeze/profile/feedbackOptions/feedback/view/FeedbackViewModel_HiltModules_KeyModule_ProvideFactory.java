/*
 * Provides the feedback view model's key string. get() and the static provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance, since the factory has no state.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = FeedbackViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key from the module method before it reaches the graph.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first used, via create() or
   * getInstance().
   */
  public static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
