/*
 * Lets Dagger build GetParkingContentUseCase from a PropertiesRepository and a CopyRepository. It
 * has the same shape as the badge-text factory beside it: stored providers, a get() that resolves
 * both on each call, and a static newInstance that calls the constructor.
 */
package com.jalnonia.breeze.feature.facilities.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.PropertiesRepository;

import dagger.internal.Provider;

public final class GetParkingContentUseCase_Factory implements Provider<GetParkingContentUseCase> {
  private final javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public GetParkingContentUseCase_Factory(
      javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public GetParkingContentUseCase get() {
    // Both providers are queried on every call, so two get() calls produce two distinct use cases.
    return newInstance(propertiesRepositoryProvider.get(), copyRepositoryProvider.get());
  }

  public static GetParkingContentUseCase_Factory create(
      javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new GetParkingContentUseCase_Factory(propertiesRepositoryProvider, copyRepositoryProvider);
  }

  /**
   * Usable without Dagger when both repositories are already at hand.
   */
  public static GetParkingContentUseCase newInstance(PropertiesRepository propertiesRepository,
      CopyRepository copyRepository) {
    return new GetParkingContentUseCase(propertiesRepository, copyRepository);
  }
}
