/*
 * Builds AddAttachmentUseCase instances for Dagger from two injected providers, one for
 * FeedbackRepository and one for AppPreferences. create only wraps the providers in a factory. get
 * pulls a value from each provider on every call and hands both to newInstance, which calls the
 * use case constructor directly.
 */
package com.jalnonia.breeze.feature.feedback.domain;

import com.jalnonia.breeze.core.data.repository.FeedbackRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class AddAttachmentUseCase_Factory implements Provider<AddAttachmentUseCase> {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public AddAttachmentUseCase_Factory(javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AddAttachmentUseCase get() {
    // Each call constructs a new use case; any reuse of the repository or preferences depends only
    // on what the two providers return.
    return newInstance(feedbackRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static AddAttachmentUseCase_Factory create(
      javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new AddAttachmentUseCase_Factory(feedbackRepositoryProvider, appPreferencesProvider);
  }

  public static AddAttachmentUseCase newInstance(FeedbackRepository feedbackRepository,
      AppPreferences appPreferences) {
    return new AddAttachmentUseCase(feedbackRepository, appPreferences);
  }
}
