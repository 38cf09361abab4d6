/*
 * Builds RegisterPointsRepository objects for injection. Each get() asks the held provider for an
 * Api and passes it to newInstance, which calls the repository constructor, so every call yields a
 * new repository.
 */
package com.jalnonia.breeze.registerPoints.repository;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class RegisterPointsRepository_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public RegisterPointsRepository_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterPointsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RegisterPointsRepository_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new RegisterPointsRepository_Factory(apiProvider);
  }

  public static RegisterPointsRepository newInstance(Api api) {
    return new RegisterPointsRepository(api);
  }
}
