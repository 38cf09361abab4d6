/*
 * Builds a SignUpService on demand. Each get call asks the held Api provider for a value and
 * passes it to newInstance, which constructs a new SignUpService around it.
 */
package com.jalnonia.breeze.signup;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class SignUpService_Factory implements Provider<SignUpService> {
  private final javax.inject.Provider<Api> apiProvider;

  public SignUpService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignUpService get() {
    return newInstance(apiProvider.get());
  }

  public static SignUpService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new SignUpService_Factory(apiProvider);
  }

  public static SignUpService newInstance(Api api) {
    return new SignUpService(api);
  }
}
