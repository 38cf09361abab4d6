/*
 * Builds CancelMembershipService instances for the dependency graph from an Api provider. create
 * wraps the provider in a new factory, get resolves the Api on every call, and newInstance builds
 * the service directly from an Api the caller already holds.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class CancelMembershipService_Factory implements Provider<CancelMembershipService> {
  private final javax.inject.Provider<Api> apiProvider;

  public CancelMembershipService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelMembershipService get() {
    // The Api is fetched at call time, so each service receives whatever instance the provider
    // returns then.
    return newInstance(apiProvider.get());
  }

  public static CancelMembershipService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new CancelMembershipService_Factory(apiProvider);
  }

  public static CancelMembershipService newInstance(Api api) {
    return new CancelMembershipService(api);
  }
}
