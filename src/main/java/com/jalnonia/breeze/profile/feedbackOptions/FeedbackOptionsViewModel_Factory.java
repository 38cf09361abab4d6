/*
 * Supplies feedback options view models to Dagger. Each get() call takes a copy repository from
 * its provider and passes it to newInstance, so every call builds a new view model.
 */
package com.jalnonia.breeze.profile.feedbackOptions;

import com.jalnonia.breeze.copy.CopyRepository;

import javax.inject.Provider;

public final class FeedbackOptionsViewModel_Factory implements Provider<FeedbackOptionsViewModel> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  public FeedbackOptionsViewModel_Factory(Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public FeedbackOptionsViewModel get() {
    return newInstance(copyRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the repository provider; it does the same as calling the
   * constructor.
   */
  public static FeedbackOptionsViewModel_Factory create(
      Provider<CopyRepository> copyRepositoryProvider) {
    return new FeedbackOptionsViewModel_Factory(copyRepositoryProvider);
  }

  public static FeedbackOptionsViewModel newInstance(CopyRepository copyRepository) {
    return new FeedbackOptionsViewModel(copyRepository);
  }
}
