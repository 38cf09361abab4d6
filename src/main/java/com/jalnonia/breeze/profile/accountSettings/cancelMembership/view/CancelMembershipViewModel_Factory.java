/*
 * Builds CancelMembershipViewModel instances for the dependency graph from five providers: copy
 * text, user data, the cancel-membership service, logout and notifications. create wraps the
 * providers in a new factory, and get resolves all five on every call and hands them to
 * newInstance, which calls the constructor. The constructor argument order must match the view
 * model's constructor, because newInstance passes the dependencies positionally.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.view;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.main.network.LogoutService;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService;

import dagger.internal.Provider;

public final class CancelMembershipViewModel_Factory implements Provider<CancelMembershipViewModel> {
  /**
   * Each field holds a provider rather than an instance, so dependencies are only obtained when a
   * view model is built.
   */
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<CancelMembershipService> cancelMembershipServiceProvider;

  private final javax.inject.Provider<LogoutService> logoutServiceProvider;

  private final javax.inject.Provider<NotificationService> notificationServiceProvider;

  public CancelMembershipViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CancelMembershipService> cancelMembershipServiceProvider,
      javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cancelMembershipServiceProvider = cancelMembershipServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public CancelMembershipViewModel get() {
    // All five providers are called on every get, in constructor order; if any provider throws, no
    // view model is created.
    return newInstance(copyRepositoryProvider.get(), userRepositoryProvider.get(), cancelMembershipServiceProvider.get(), logoutServiceProvider.get(), notificationServiceProvider.get());
  }

  /**
   * Static entry point that the dependency graph can use in place of the constructor; it takes the
   * same five providers in the same order.
   */
  public static CancelMembershipViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CancelMembershipService> cancelMembershipServiceProvider,
      javax.inject.Provider<LogoutService> logoutServiceProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider) {
    return new CancelMembershipViewModel_Factory(copyRepositoryProvider, userRepositoryProvider, cancelMembershipServiceProvider, logoutServiceProvider, notificationServiceProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without going
   * through providers.
   */
  public static CancelMembershipViewModel newInstance(CopyRepository copyRepository,
      UserRepository userRepository, CancelMembershipService cancelMembershipService,
      LogoutService logoutService, NotificationService notificationService) {
    return new CancelMembershipViewModel(copyRepository, userRepository, cancelMembershipService, logoutService, notificationService);
  }
}
