/*
 * Builds MakeChangesViewModel instances for Dagger from six providers: a Context, three
 * cancellation use cases, MakeChangesAnalytics and a SavedStateHandle. create and the constructor
 * only store the providers. Each get call asks every provider for a value at that moment and
 * passes the values in constructor order to newInstance, which calls the constructor directly. Two
 * get calls therefore build two ViewModels, and whether their dependencies are shared depends on
 * how each provider is scoped.
 */
package com.jalnonia.breeze.myStays.makeChanges;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.myStays.makeChanges.analytics.MakeChangesAnalytics;
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase;

import dagger.internal.Provider;

public final class MakeChangesViewModel_Factory implements Provider<MakeChangesViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<FetchCancellationInfoUseCase> fetchCancellationInfoUseCaseProvider;

  private final javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

  private final javax.inject.Provider<GetCancellationInfoUseCase> getCancellationInfoUseCaseProvider;

  private final javax.inject.Provider<MakeChangesAnalytics> makeChangesAnalyticsProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public MakeChangesViewModel_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FetchCancellationInfoUseCase> fetchCancellationInfoUseCaseProvider,
      javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      javax.inject.Provider<GetCancellationInfoUseCase> getCancellationInfoUseCaseProvider,
      javax.inject.Provider<MakeChangesAnalytics> makeChangesAnalyticsProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.fetchCancellationInfoUseCaseProvider = fetchCancellationInfoUseCaseProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.getCancellationInfoUseCaseProvider = getCancellationInfoUseCaseProvider;
    this.makeChangesAnalyticsProvider = makeChangesAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MakeChangesViewModel get() {
    // Each call resolves all six providers again and returns a fresh ViewModel; nothing is cached
    // between calls.
    return newInstance(contextProvider.get(), fetchCancellationInfoUseCaseProvider.get(), cancelBookingUseCaseProvider.get(), getCancellationInfoUseCaseProvider.get(), makeChangesAnalyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MakeChangesViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FetchCancellationInfoUseCase> fetchCancellationInfoUseCaseProvider,
      javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      javax.inject.Provider<GetCancellationInfoUseCase> getCancellationInfoUseCaseProvider,
      javax.inject.Provider<MakeChangesAnalytics> makeChangesAnalyticsProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MakeChangesViewModel_Factory(contextProvider, fetchCancellationInfoUseCaseProvider, cancelBookingUseCaseProvider, getCancellationInfoUseCaseProvider, makeChangesAnalyticsProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds the six dependencies can build the ViewModel without a
   * factory instance.
   */
  public static MakeChangesViewModel newInstance(Context context,
      FetchCancellationInfoUseCase fetchCancellationInfoUseCase,
      CancelBookingUseCase cancelBookingUseCase,
      GetCancellationInfoUseCase getCancellationInfoUseCase,
      MakeChangesAnalytics makeChangesAnalytics, SavedStateHandle savedStateHandle) {
    return new MakeChangesViewModel(context, fetchCancellationInfoUseCase, cancelBookingUseCase, getCancellationInfoUseCase, makeChangesAnalytics, savedStateHandle);
  }
}
