/*
 * Supplies CheckInRepository instances for dependency injection: get asks the wrapped provider for
 * an Api at each call and passes it to newInstance, which calls the repository constructor.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class CheckInRepository_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public CheckInRepository_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckInRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CheckInRepository_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new CheckInRepository_Factory(apiProvider);
  }

  public static CheckInRepository newInstance(Api api) {
    return new CheckInRepository(api);
  }
}
