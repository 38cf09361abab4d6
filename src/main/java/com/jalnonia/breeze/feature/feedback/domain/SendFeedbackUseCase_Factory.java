/*
 * Builds SendFeedbackUseCase instances for Dagger from three providers: FeedbackRepository,
 * GetUserIdUseCase and an Android Context. create and the constructor only store the providers, so
 * nothing is resolved until get. get reads each provider once and passes the values to
 * newInstance.
 */
package com.jalnonia.breeze.feature.feedback.domain;

import android.content.Context;

import com.jalnonia.breeze.core.data.repository.FeedbackRepository;
import com.jalnonia.breeze.core.domain.GetUserIdUseCase;

import dagger.internal.Provider;

public final class SendFeedbackUseCase_Factory implements Provider<SendFeedbackUseCase> {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final javax.inject.Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public SendFeedbackUseCase_Factory(javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // Providers are read in the order repository, user-id use case, context, which matches the
    // SendFeedbackUseCase constructor; a new use case is made on every call.
    return newInstance(feedbackRepositoryProvider.get(), getUserIdUseCaseProvider.get(), contextProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(
      javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SendFeedbackUseCase_Factory(feedbackRepositoryProvider, getUserIdUseCaseProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without any
   * provider.
   */
  public static SendFeedbackUseCase newInstance(FeedbackRepository feedbackRepository,
      GetUserIdUseCase getUserIdUseCase, Context context) {
    return new SendFeedbackUseCase(feedbackRepository, getUserIdUseCase, context);
  }
}
