/*
 * Fills the notificationService field of a FirebaseMessageService. Each call to injectMembers
 * pulls a fresh value from the provider and hands it to the static injectNotificationService,
 * which does the plain field assignment. Callers that already hold a NotificationService can call
 * that static method directly.
 */
package com.jalnonia.breeze.core.data.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageService_MembersInjector implements MembersInjector<FirebaseMessageService> {
  private final Provider<NotificationService> notificationServiceProvider;

  public FirebaseMessageService_MembersInjector(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<FirebaseMessageService> create(
      Provider<NotificationService> notificationServiceProvider) {
    return new FirebaseMessageService_MembersInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(FirebaseMessageService instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  public static void injectNotificationService(FirebaseMessageService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
