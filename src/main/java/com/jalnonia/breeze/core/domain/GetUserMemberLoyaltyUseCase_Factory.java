/*
 * Supplies GetUserMemberLoyaltyUseCase objects for injection. The factory holds only a provider;
 * on each get() it resolves a UserRepository and passes it to newInstance, which constructs the
 * use case.
 */
package com.jalnonia.breeze.core.domain;

import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class GetUserMemberLoyaltyUseCase_Factory implements Provider<GetUserMemberLoyaltyUseCase> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public GetUserMemberLoyaltyUseCase_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserMemberLoyaltyUseCase get() {
    // A fresh use case is built per call, and it receives whatever repository instance the
    // provider returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserMemberLoyaltyUseCase_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new GetUserMemberLoyaltyUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserMemberLoyaltyUseCase newInstance(UserRepository userRepository) {
    return new GetUserMemberLoyaltyUseCase(userRepository);
  }
}
