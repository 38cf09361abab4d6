/*
 * Builds FacilityViewModel objects for Dagger from providers for two screen-state use cases,
 * TrackCtaBookUseCase and a SavedStateHandle. create wraps the providers in a factory. get
 * resolves every provider on each call and hands the values to newInstance, which invokes the
 * constructor. No state is cached besides the providers, so repeated get calls each return a new
 * view model.
 */
package com.jalnonia.breeze.feature.facilities;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase;
import com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase;

import dagger.internal.Provider;

public final class FacilityViewModel_Factory implements Provider<FacilityViewModel> {
  private final javax.inject.Provider<GetFacilityScreenUiStateUseCase> getFacilityScreenUiStateUseCaseProvider;

  private final javax.inject.Provider<GetParkingScreenUiStateUseCase> getParkingScreenUiStateUseCaseProvider;

  private final javax.inject.Provider<TrackCtaBookUseCase> trackCtaBookUseCaseProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only keeps the providers; resolution is deferred until get.
   */
  public FacilityViewModel_Factory(
      javax.inject.Provider<GetFacilityScreenUiStateUseCase> getFacilityScreenUiStateUseCaseProvider,
      javax.inject.Provider<GetParkingScreenUiStateUseCase> getParkingScreenUiStateUseCaseProvider,
      javax.inject.Provider<TrackCtaBookUseCase> trackCtaBookUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getFacilityScreenUiStateUseCaseProvider = getFacilityScreenUiStateUseCaseProvider;
    this.getParkingScreenUiStateUseCaseProvider = getParkingScreenUiStateUseCaseProvider;
    this.trackCtaBookUseCaseProvider = trackCtaBookUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FacilityViewModel get() {
    // Providers are asked in constructor-argument order, so a failure in an earlier one means the
    // later ones are never resolved.
    return newInstance(getFacilityScreenUiStateUseCaseProvider.get(), getParkingScreenUiStateUseCaseProvider.get(), trackCtaBookUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static FacilityViewModel_Factory create(
      javax.inject.Provider<GetFacilityScreenUiStateUseCase> getFacilityScreenUiStateUseCaseProvider,
      javax.inject.Provider<GetParkingScreenUiStateUseCase> getParkingScreenUiStateUseCaseProvider,
      javax.inject.Provider<TrackCtaBookUseCase> trackCtaBookUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FacilityViewModel_Factory(getFacilityScreenUiStateUseCaseProvider, getParkingScreenUiStateUseCaseProvider, trackCtaBookUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller build the view model from instances it already holds, with no providers
   * involved; the argument order must match FacilityViewModel's constructor.
   */
  public static FacilityViewModel newInstance(
      GetFacilityScreenUiStateUseCase getFacilityScreenUiStateUseCase,
      GetParkingScreenUiStateUseCase getParkingScreenUiStateUseCase,
      TrackCtaBookUseCase trackCtaBookUseCase, SavedStateHandle savedStateHandle) {
    return new FacilityViewModel(getFacilityScreenUiStateUseCase, getParkingScreenUiStateUseCase, trackCtaBookUseCase, savedStateHandle);
  }
}
