/*
 * Builds ResetPasswordService objects for injection. Each get() asks the held provider for an Api
 * and passes it to newInstance, which calls the constructor, so no instance is cached here.
 */
package com.jalnonia.breeze.reset.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class ResetPasswordService_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public ResetPasswordService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResetPasswordService get() {
    return newInstance(apiProvider.get());
  }

  public static ResetPasswordService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new ResetPasswordService_Factory(apiProvider);
  }

  public static ResetPasswordService newInstance(Api api) {
    return new ResetPasswordService(api);
  }
}
