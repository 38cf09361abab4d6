package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.network.http.Api;
import com.jalnonia.breeze.signup.SignUpService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The business logic of this class is in an object ({@link NetModule#provideSignUpService$app_release(com.jalnonia.breeze.network.http.Api)}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class NetModule_ProvideSignUpService$app_releaseFactory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public NetModule_ProvideSignUpService$app_releaseFactory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignUpService get() {
    // The module receives whatever apiProvider returns at this call. Nothing is kept here, so each
    // get() asks for an Api and calls the module again.
    return provideSignUpService$app_release(apiProvider.get());
  }

  public static NetModule_ProvideSignUpService$app_releaseFactory create(
      javax.inject.Provider<Api> apiProvider) {
    return new NetModule_ProvideSignUpService$app_releaseFactory(apiProvider);
  }

  /**
   * Static, so a caller that already holds an Api can skip the provider. The module result passes
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SignUpService provideSignUpService$app_release(Api api) {
    SignUpService service = NetModule.INSTANCE.provideSignUpService$app_release(api);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
