/*
 * Lets Dagger build GetFacilityBadgeTextUseCase from a PropertiesRepository and a CopyRepository.
 * The constructor stores both providers, and get() resolves each once per call and hands them to
 * newInstance. newInstance can also be called on its own to build the use case from ready-made
 * repositories.
 */
package com.jalnonia.breeze.feature.facilities.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.PropertiesRepository;

import dagger.internal.Provider;

public final class GetFacilityBadgeTextUseCase_Factory implements Provider<GetFacilityBadgeTextUseCase> {
  private final javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public GetFacilityBadgeTextUseCase_Factory(
      javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public GetFacilityBadgeTextUseCase get() {
    // Providers are read in constructor order, properties first and then copy, and each call
    // yields a new use case.
    return newInstance(propertiesRepositoryProvider.get(), copyRepositoryProvider.get());
  }

  public static GetFacilityBadgeTextUseCase_Factory create(
      javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new GetFacilityBadgeTextUseCase_Factory(propertiesRepositoryProvider, copyRepositoryProvider);
  }

  public static GetFacilityBadgeTextUseCase newInstance(PropertiesRepository propertiesRepository,
      CopyRepository copyRepository) {
    return new GetFacilityBadgeTextUseCase(propertiesRepository, copyRepository);
  }
}
