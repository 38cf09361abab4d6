/*
 * Supplies CheckOutService objects to Dagger: get asks the held provider for an Api on each call
 * and passes it to newInstance, while create just wraps a provider in a new factory.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class CheckOutService_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public CheckOutService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckOutService get() {
    return newInstance(apiProvider.get());
  }

  public static CheckOutService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new CheckOutService_Factory(apiProvider);
  }

  public static CheckOutService newInstance(Api api) {
    return new CheckOutService(api);
  }
}
