/*
 * Builds FeedbackRepository instances from AppPreferences and a FeedbackService supplied through
 * providers. create or the constructor captures the providers once, and every get() queries them
 * anew, so one factory can hand out many repositories. newInstance lets callers pass ready objects
 * and skip the providers entirely.
 */
package com.jalnonia.breeze.core.data.repository;

import com.jalnonia.breeze.core.network.api.FeedbackService;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class FeedbackRepository_Factory implements Provider<FeedbackRepository> {
  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<FeedbackService> feedbackServiceProvider;

  public FeedbackRepository_Factory(javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<FeedbackService> feedbackServiceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Each call yields a separate FeedbackRepository; the preferences provider is asked first,
    // then the service provider.
    return newInstance(appPreferencesProvider.get(), feedbackServiceProvider.get());
  }

  public static FeedbackRepository_Factory create(javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<FeedbackService> feedbackServiceProvider) {
    return new FeedbackRepository_Factory(appPreferencesProvider, feedbackServiceProvider);
  }

  public static FeedbackRepository newInstance(AppPreferences appPreferences,
      FeedbackService feedbackService) {
    return new FeedbackRepository(appPreferences, feedbackService);
  }
}
