/*
 * Builds NewPasswordService objects for injection. Each get() asks the held provider for an Api
 * and passes it to newInstance, which calls the constructor, giving a new service per call.
 */
package com.jalnonia.breeze.reset.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class NewPasswordService_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public NewPasswordService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NewPasswordService get() {
    return newInstance(apiProvider.get());
  }

  public static NewPasswordService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new NewPasswordService_Factory(apiProvider);
  }

  public static NewPasswordService newInstance(Api api) {
    return new NewPasswordService(api);
  }
}
