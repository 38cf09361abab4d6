/*
 * Supplies GetUserIdUseCase objects for injection. get() fetches a UserRepository from the stored
 * provider and hands it to newInstance, the only place in this class that calls the constructor.
 */
package com.jalnonia.breeze.core.domain;

import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class GetUserIdUseCase_Factory implements Provider<GetUserIdUseCase> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public GetUserIdUseCase_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    // The provider is queried lazily, on each get(), not when the factory is created.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserIdUseCase_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new GetUserIdUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserIdUseCase newInstance(UserRepository userRepository) {
    return new GetUserIdUseCase(userRepository);
  }
}
