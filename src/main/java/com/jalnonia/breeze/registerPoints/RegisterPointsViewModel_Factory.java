/*
 * Builds RegisterPointsViewModel objects for injection. get() pulls a RegisterPointsRepository and
 * a CopyRepository from their providers and hands both to newInstance, which calls the
 * constructor. create() only wraps the two providers, so nothing is resolved until get() runs.
 */
package com.jalnonia.breeze.registerPoints;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository;

import dagger.internal.Provider;

public final class RegisterPointsViewModel_Factory implements Provider {
  private final javax.inject.Provider<RegisterPointsRepository> registerPointsRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public RegisterPointsViewModel_Factory(
      javax.inject.Provider<RegisterPointsRepository> registerPointsRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.registerPointsRepositoryProvider = registerPointsRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public RegisterPointsViewModel get() {
    // Both providers are asked again on each call, so whether two ViewModels share a repository
    // depends on how each repository is bound, not on this factory.
    return newInstance(registerPointsRepositoryProvider.get(), copyRepositoryProvider.get());
  }

  public static RegisterPointsViewModel_Factory create(
      javax.inject.Provider<RegisterPointsRepository> registerPointsRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new RegisterPointsViewModel_Factory(registerPointsRepositoryProvider, copyRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() also ends here.
   */
  public static RegisterPointsViewModel newInstance(RegisterPointsRepository registerPointsRepository,
      CopyRepository copyRepository) {
    return new RegisterPointsViewModel(registerPointsRepository, copyRepository);
  }
}
