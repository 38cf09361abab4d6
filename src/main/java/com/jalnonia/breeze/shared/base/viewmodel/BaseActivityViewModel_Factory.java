/*
 * Builds BaseActivityViewModel objects for Dagger. The factory keeps one provider for each
 * constructor dependency. On every get() it asks each provider for a value and passes the three
 * values to newInstance. create only wraps the given providers into a factory. newInstance lets a
 * caller that already holds the dependencies build the view model directly, without going through
 * providers.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.main.network.LogoutService;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class BaseActivityViewModel_Factory implements Provider {
  /**
   * Each provider is asked again on every get(), so whether callers share a LogoutService is
   * decided by whoever supplied this provider, not by the factory.
   */
  private final javax.inject.Provider<LogoutService> logoutServiceProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<NotificationService> notificationServiceProvider;

  public BaseActivityViewModel_Factory(javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    // Dependencies are resolved in constructor order: logout service, then preferences, then
    // notification service, and each get() returns a new view model.
    return newInstance(logoutServiceProvider.get(), appPreferencesProvider.get(), notificationServiceProvider.get());
  }

  public static BaseActivityViewModel_Factory create(javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider) {
    return new BaseActivityViewModel_Factory(logoutServiceProvider, appPreferencesProvider, notificationServiceProvider);
  }

  /**
   * Does no checks of its own and forwards the arguments straight to the constructor.
   */
  public static BaseActivityViewModel newInstance(LogoutService logoutService,
      AppPreferences appPreferences, NotificationService notificationService) {
    return new BaseActivityViewModel(logoutService, appPreferences, notificationService);
  }
}
