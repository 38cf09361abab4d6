/*
 * Builds FacilityItemsViewModel objects for Dagger from four javax.inject providers: two use
 * cases, a CopyRepository and a SavedStateHandle. create wraps the providers in a factory. get
 * resolves each provider at call time and passes the results to newInstance, which calls the
 * constructor directly. The factory keeps no state besides the providers, so each get call builds
 * a new view model from whatever those providers return.
 */
package com.jalnonia.breeze.feature.facilities;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupTitleUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityItemsUiStateUseCase;

import dagger.internal.Provider;

public final class FacilityItemsViewModel_Factory implements Provider<FacilityItemsViewModel> {
  private final javax.inject.Provider<GetFacilityItemsUiStateUseCase> getFacilityItemsUiStateUseCaseProvider;

  private final javax.inject.Provider<GetFacilityGroupTitleUseCase> getFacilityGroupTitleUseCaseProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public FacilityItemsViewModel_Factory(
      javax.inject.Provider<GetFacilityItemsUiStateUseCase> getFacilityItemsUiStateUseCaseProvider,
      javax.inject.Provider<GetFacilityGroupTitleUseCase> getFacilityGroupTitleUseCaseProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getFacilityItemsUiStateUseCaseProvider = getFacilityItemsUiStateUseCaseProvider;
    this.getFacilityGroupTitleUseCaseProvider = getFacilityGroupTitleUseCaseProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FacilityItemsViewModel get() {
    // The providers are resolved left to right in constructor-argument order, so if one throws,
    // the providers after it are never asked.
    return newInstance(getFacilityItemsUiStateUseCaseProvider.get(), getFacilityGroupTitleUseCaseProvider.get(), copyRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can build the factory through a
   * static entry point.
   */
  public static FacilityItemsViewModel_Factory create(
      javax.inject.Provider<GetFacilityItemsUiStateUseCase> getFacilityItemsUiStateUseCaseProvider,
      javax.inject.Provider<GetFacilityGroupTitleUseCase> getFacilityGroupTitleUseCaseProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FacilityItemsViewModel_Factory(getFacilityItemsUiStateUseCaseProvider, getFacilityGroupTitleUseCaseProvider, copyRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready-made instances without any provider; the argument order must
   * match the FacilityItemsViewModel constructor.
   */
  public static FacilityItemsViewModel newInstance(
      GetFacilityItemsUiStateUseCase getFacilityItemsUiStateUseCase,
      GetFacilityGroupTitleUseCase getFacilityGroupTitleUseCase, CopyRepository copyRepository,
      SavedStateHandle savedStateHandle) {
    return new FacilityItemsViewModel(getFacilityItemsUiStateUseCase, getFacilityGroupTitleUseCase, copyRepository, savedStateHandle);
  }
}
