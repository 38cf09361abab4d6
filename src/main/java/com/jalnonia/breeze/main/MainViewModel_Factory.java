/*
 * Builds MainViewModel instances for dependency injection from seven javax.inject Providers, one
 * per constructor dependency. create stores the providers in a new factory. Each get() asks every
 * provider for a value and passes the results to newInstance, which calls the MainViewModel
 * constructor. newInstance also serves callers that already hold the dependencies.
 */
package com.jalnonia.breeze.main;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.ReviewRepository;
import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.main.network.LogoutService;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  /**
   * The fields keep providers, not values, so dependencies are resolved anew on each get() rather
   * than when the factory is built.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<LogoutService> logoutServiceProvider;

  private final javax.inject.Provider<NotificationService> notificationServiceProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<ReviewRepository> reviewRepositoryProvider;

  public MainViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    // The providers are stored as given with no null check, so a null provider fails only later,
    // when get() calls it.
    this.applicationProvider = applicationProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these calls left to right, so the providers are queried in field order. If
    // one throws, the later providers are not queried and no MainViewModel is built.
    return newInstance(applicationProvider.get(), logoutServiceProvider.get(), notificationServiceProvider.get(), copyRepositoryProvider.get(), userRepositoryProvider.get(), appPreferencesProvider.get(), reviewRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, logoutServiceProvider, notificationServiceProvider, copyRepositoryProvider, userRepositoryProvider, appPreferencesProvider, reviewRepositoryProvider);
  }

  public static MainViewModel newInstance(Application application,
      LogoutService logoutService, NotificationService notificationService,
      CopyRepository copyRepository, UserRepository userRepository,
      AppPreferences appPreferences, ReviewRepository reviewRepository) {
    // This is a plain constructor call with no caching, so two calls give two distinct view
    // models.
    return new MainViewModel(application, logoutService, notificationService, copyRepository, userRepository, appPreferences, reviewRepository);
  }
}
