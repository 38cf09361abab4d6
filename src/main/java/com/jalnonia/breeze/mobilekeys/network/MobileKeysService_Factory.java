/*
 * Dagger Provider that builds a new MobileKeysService from the Api supplied by the wrapped
 * javax.inject Provider.
 */
package com.jalnonia.breeze.mobilekeys.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class MobileKeysService_Factory implements Provider<MobileKeysService> {
  private final javax.inject.Provider<Api> apiProvider;

  public MobileKeysService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MobileKeysService get() {
    // Asks apiProvider for an Api on each call, so instances share an Api only if that provider
    // returns one.
    return newInstance(apiProvider.get());
  }

  public static MobileKeysService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new MobileKeysService_Factory(apiProvider);
  }

  public static MobileKeysService newInstance(Api api) {
    return new MobileKeysService(api);
  }
}
