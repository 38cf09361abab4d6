/*
 * Lets Dagger build FetchFacilitiesUseCase from a PropertiesRepository provider: create() wraps
 * the provider, and each get() asks it for a repository and passes that to newInstance, which
 * calls the constructor.
 */
package com.jalnonia.breeze.feature.facilities.domain;

import com.jalnonia.breeze.core.data.repository.PropertiesRepository;

import dagger.internal.Provider;

public final class FetchFacilitiesUseCase_Factory implements Provider<FetchFacilitiesUseCase> {
  private final javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider;

  public FetchFacilitiesUseCase_Factory(javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider) {
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
  }

  @Override
  public FetchFacilitiesUseCase get() {
    // The provider is asked again on every get() and nothing is cached here, so whether the
    // repository is shared depends on how the provider is bound.
    return newInstance(propertiesRepositoryProvider.get());
  }

  public static FetchFacilitiesUseCase_Factory create(
      javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider) {
    return new FetchFacilitiesUseCase_Factory(propertiesRepositoryProvider);
  }

  public static FetchFacilitiesUseCase newInstance(PropertiesRepository propertiesRepository) {
    return new FetchFacilitiesUseCase(propertiesRepository);
  }
}
