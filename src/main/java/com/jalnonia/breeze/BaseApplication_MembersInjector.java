/*
 * Fills BaseApplication's two injected fields: the providers are stored at construction, and
 * injectMembers asks each one for a value at call time, then assigns it through the static
 * injectors.
 */
package com.jalnonia.breeze;

import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes BaseApplication's injected fields directly, so those fields must stay visible from this
 * package.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * No null checks; a null provider fails only when injectMembers calls get() on it.
   */
  public BaseApplication_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseApplication_MembersInjector(notificationServiceProvider, userRepositoryProvider);
  }

  /**
   * The notification service is set before the user repository; both get() calls run on every
   * injection.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a value can set the field without a provider; it assigns whatever
   * is passed, null included.
   */
  public static void injectNotificationService(BaseApplication instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectUserRepository(BaseApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
