/*
 * Builds NotificationService instances from a Context and a DeepLinkService supplied through
 * providers. Each call to get asks both providers again and returns a new NotificationService.
 * Callers that already hold both values can use newInstance and skip the providers.
 */
package com.jalnonia.breeze.core.data.service;

import android.content.Context;

import com.jalnonia.breeze.shared.utils.DeepLinkService;

import dagger.internal.Provider;

public final class NotificationService_Factory implements Provider<NotificationService> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DeepLinkService> deepLinkServiceProvider;

  public NotificationService_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeepLinkService> deepLinkServiceProvider) {
    this.contextProvider = contextProvider;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
  }

  @Override
  public NotificationService get() {
    return newInstance(contextProvider.get(), deepLinkServiceProvider.get());
  }

  /**
   * create only stores the providers; neither one is queried until get runs.
   */
  public static NotificationService_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeepLinkService> deepLinkServiceProvider) {
    return new NotificationService_Factory(contextProvider, deepLinkServiceProvider);
  }

  public static NotificationService newInstance(Context context,
      DeepLinkService deepLinkService) {
    return new NotificationService(context, deepLinkService);
  }
}
