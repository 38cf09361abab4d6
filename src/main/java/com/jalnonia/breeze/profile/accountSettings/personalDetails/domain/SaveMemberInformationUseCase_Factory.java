/*
 * Builds SaveMemberInformationUseCase instances for Dagger. get pulls a UserRepository from the
 * held provider on each call and passes it to newInstance, which runs the constructor. create only
 * wraps a provider and does not resolve it.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.domain;

import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class SaveMemberInformationUseCase_Factory implements Provider<SaveMemberInformationUseCase> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public SaveMemberInformationUseCase_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveMemberInformationUseCase get() {
    // The repository is fetched at call time, not when the factory is built. Whether instances
    // share one repository therefore depends on how the provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static SaveMemberInformationUseCase_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new SaveMemberInformationUseCase_Factory(userRepositoryProvider);
  }

  public static SaveMemberInformationUseCase newInstance(UserRepository userRepository) {
    return new SaveMemberInformationUseCase(userRepository);
  }
}
