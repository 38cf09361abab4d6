/*
 * Builds ChangePasswordService objects for Dagger. The constructor or create() keeps a provider of
 * Api, and each get() takes an Api from that provider and passes it through newInstance to the
 * service constructor.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class ChangePasswordService_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public ChangePasswordService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ChangePasswordService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new ChangePasswordService_Factory(apiProvider);
  }

  /**
   * Lets a caller that already holds an Api build the service directly, without going through a
   * provider.
   */
  public static ChangePasswordService newInstance(Api api) {
    return new ChangePasswordService(api);
  }

  @Override
  public ChangePasswordService get() {
    return newInstance(apiProvider.get());
  }
}
