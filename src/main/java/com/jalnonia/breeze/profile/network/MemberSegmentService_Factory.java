/*
 * Builds MemberSegmentService objects for injection. Each get() asks the held provider for an Api
 * and passes it to newInstance, which calls the constructor directly, so a fresh service is made
 * on every call.
 */
package com.jalnonia.breeze.profile.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class MemberSegmentService_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public MemberSegmentService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MemberSegmentService get() {
    return newInstance(apiProvider.get());
  }

  public static MemberSegmentService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new MemberSegmentService_Factory(apiProvider);
  }

  public static MemberSegmentService newInstance(Api api) {
    return new MemberSegmentService(api);
  }
}
