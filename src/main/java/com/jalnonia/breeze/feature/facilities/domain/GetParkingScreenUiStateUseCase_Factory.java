/*
 * Lets Dagger build GetParkingScreenUiStateUseCase, which depends on GetParkingContentUseCase from
 * this package, GetFacilityUseCase from the myStays domain and a CopyRepository. The factory holds
 * one provider per dependency. get() resolves them in constructor order, and newInstance passes
 * them straight to the use case constructor.
 */
package com.jalnonia.breeze.feature.facilities.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase;

import dagger.internal.Provider;

public final class GetParkingScreenUiStateUseCase_Factory implements Provider<GetParkingScreenUiStateUseCase> {
  /**
   * Kept as a provider, so the parking content use case is resolved only when get() is called.
   */
  private final javax.inject.Provider<GetParkingContentUseCase> getParkingContentUseCaseProvider;

  private final javax.inject.Provider<GetFacilityUseCase> getFacilityUseCaseProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public GetParkingScreenUiStateUseCase_Factory(
      javax.inject.Provider<GetParkingContentUseCase> getParkingContentUseCaseProvider,
      javax.inject.Provider<GetFacilityUseCase> getFacilityUseCaseProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.getParkingContentUseCaseProvider = getParkingContentUseCaseProvider;
    this.getFacilityUseCaseProvider = getFacilityUseCaseProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public GetParkingScreenUiStateUseCase get() {
    // The order is parking content, then facility, then copy repository, matching the newInstance
    // signature; each call returns a new use case.
    return newInstance(getParkingContentUseCaseProvider.get(), getFacilityUseCaseProvider.get(), copyRepositoryProvider.get());
  }

  public static GetParkingScreenUiStateUseCase_Factory create(
      javax.inject.Provider<GetParkingContentUseCase> getParkingContentUseCaseProvider,
      javax.inject.Provider<GetFacilityUseCase> getFacilityUseCaseProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new GetParkingScreenUiStateUseCase_Factory(getParkingContentUseCaseProvider, getFacilityUseCaseProvider, copyRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static GetParkingScreenUiStateUseCase newInstance(
      GetParkingContentUseCase getParkingContentUseCase, GetFacilityUseCase getFacilityUseCase,
      CopyRepository copyRepository) {
    return new GetParkingScreenUiStateUseCase(getParkingContentUseCase, getFacilityUseCase, copyRepository);
  }
}
