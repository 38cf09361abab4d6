/*
 * Builds CreateWalletKeyUseCase for Dagger from a MobileKeyRepository provider. create() only
 * wraps the provider, and each get() pulls a repository from it and hands it to newInstance, so
 * every call produces a new use case.
 */
package com.jalnonia.breeze.feature.wallet.domain;

import com.jalnonia.breeze.core.data.repository.MobileKeyRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateWalletKeyUseCase_Factory implements Provider<CreateWalletKeyUseCase> {
  private final javax.inject.Provider<MobileKeyRepository> mobileKeyRepositoryProvider;

  public CreateWalletKeyUseCase_Factory(
      javax.inject.Provider<MobileKeyRepository> mobileKeyRepositoryProvider) {
    this.mobileKeyRepositoryProvider = mobileKeyRepositoryProvider;
  }

  @Override
  public CreateWalletKeyUseCase get() {
    return newInstance(mobileKeyRepositoryProvider.get());
  }

  public static CreateWalletKeyUseCase_Factory create(
      javax.inject.Provider<MobileKeyRepository> mobileKeyRepositoryProvider) {
    return new CreateWalletKeyUseCase_Factory(mobileKeyRepositoryProvider);
  }

  // Lets callers that already hold a repository skip the provider; the repository goes to the
  // constructor exactly as given.
  public static CreateWalletKeyUseCase newInstance(MobileKeyRepository mobileKeyRepository) {
    return new CreateWalletKeyUseCase(mobileKeyRepository);
  }
}
