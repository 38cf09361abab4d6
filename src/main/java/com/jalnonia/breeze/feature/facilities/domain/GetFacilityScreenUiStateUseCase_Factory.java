/*
 * Lets Dagger assemble GetFacilityScreenUiStateUseCase from three dependencies: a CopyRepository,
 * the GetFacilityUseCase from the myStays domain, and GetFacilityBadgeTextUseCase, which has its
 * own factory in this package. create() or the constructor keeps the three providers, and get()
 * resolves them in that order on every call before passing them to newInstance.
 */
package com.jalnonia.breeze.feature.facilities.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase;

import dagger.internal.Provider;

public final class GetFacilityScreenUiStateUseCase_Factory implements Provider<GetFacilityScreenUiStateUseCase> {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<GetFacilityUseCase> getFacilityUseCaseProvider;

  /**
   * Held as a provider rather than as an instance, so nothing is resolved until get() runs.
   */
  private final javax.inject.Provider<GetFacilityBadgeTextUseCase> getFacilityBadgeTextUseCaseProvider;

  public GetFacilityScreenUiStateUseCase_Factory(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<GetFacilityUseCase> getFacilityUseCaseProvider,
      javax.inject.Provider<GetFacilityBadgeTextUseCase> getFacilityBadgeTextUseCaseProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.getFacilityUseCaseProvider = getFacilityUseCaseProvider;
    this.getFacilityBadgeTextUseCaseProvider = getFacilityBadgeTextUseCaseProvider;
  }

  @Override
  public GetFacilityScreenUiStateUseCase get() {
    // Each call returns a separate use case, and none is cached here.
    return newInstance(copyRepositoryProvider.get(), getFacilityUseCaseProvider.get(), getFacilityBadgeTextUseCaseProvider.get());
  }

  public static GetFacilityScreenUiStateUseCase_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<GetFacilityUseCase> getFacilityUseCaseProvider,
      javax.inject.Provider<GetFacilityBadgeTextUseCase> getFacilityBadgeTextUseCaseProvider) {
    return new GetFacilityScreenUiStateUseCase_Factory(copyRepositoryProvider, getFacilityUseCaseProvider, getFacilityBadgeTextUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies and never touches the stored providers.
   */
  public static GetFacilityScreenUiStateUseCase newInstance(CopyRepository copyRepository,
      GetFacilityUseCase getFacilityUseCase,
      GetFacilityBadgeTextUseCase getFacilityBadgeTextUseCase) {
    return new GetFacilityScreenUiStateUseCase(copyRepository, getFacilityUseCase, getFacilityBadgeTextUseCase);
  }
}
