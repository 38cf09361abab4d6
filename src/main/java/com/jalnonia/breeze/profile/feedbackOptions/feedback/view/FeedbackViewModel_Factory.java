/*
 * Supplies feedback view models to Dagger. It keeps one provider for each constructor dependency:
 * the application, the copy, user and hotel repositories, and the feedback service. Each get()
 * call asks every provider once, in that order, and passes the results to newInstance, so each
 * call builds a new view model. create() and newInstance are static alternatives for callers that
 * already hold providers or plain instances.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.profile.feedbackOptions.feedback.network.FeedbackService;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Provider<FeedbackViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  public FeedbackViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<FeedbackService> feedbackServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Whether a repository instance is shared between view models depends on how each provider is
    // scoped, not on this factory.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), userRepositoryProvider.get(), hotelRepositoryProvider.get(), feedbackServiceProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<FeedbackService> feedbackServiceProvider) {
    return new FeedbackViewModel_Factory(applicationProvider, copyRepositoryProvider, userRepositoryProvider, hotelRepositoryProvider, feedbackServiceProvider);
  }

  /**
   * The parameter order matches the view model constructor, and get() above relies on that order.
   */
  public static FeedbackViewModel newInstance(Application application, CopyRepository copyRepository,
      UserRepository userRepository, HotelRepository hotelRepository,
      FeedbackService feedbackService) {
    return new FeedbackViewModel(application, copyRepository, userRepository, hotelRepository, feedbackService);
  }
}
