/*
 * Supplies GetUserUseCase objects for injection: get() resolves a UserRepository through the
 * stored provider and delegates construction to newInstance.
 */
package com.jalnonia.breeze.core.domain;

import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class GetUserUseCase_Factory implements Provider<GetUserUseCase> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public GetUserUseCase_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static shortcut that wraps a provider in a new factory; it neither calls the provider nor
   * builds a use case.
   */
  public static GetUserUseCase_Factory create(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new GetUserUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserUseCase newInstance(UserRepository userRepository) {
    return new GetUserUseCase(userRepository);
  }
}
