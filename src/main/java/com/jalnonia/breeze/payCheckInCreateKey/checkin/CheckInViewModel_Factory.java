/*
 * Supplies CheckInViewModel instances for dependency injection. The four providers are stored at
 * construction and are not queried until get is called. get resolves each dependency from its
 * provider and hands all four to newInstance in constructor order. create and newInstance are
 * static entry points: one for wiring that needs the factory itself, the other for callers that
 * already hold the dependencies.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class CheckInViewModel_Factory implements Provider {
  /**
   * Each provider is queried separately at every get call, so whether instances are shared depends
   * on that provider alone.
   */
  private final javax.inject.Provider<CheckInRepository> checkInRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<RegisterCheckInCompletedUseCase> registerCheckInCompletedUseCaseProvider;

  public CheckInViewModel_Factory(javax.inject.Provider<CheckInRepository> checkInRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<RegisterCheckInCompletedUseCase> registerCheckInCompletedUseCaseProvider) {
    this.checkInRepositoryProvider = checkInRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.registerCheckInCompletedUseCaseProvider = registerCheckInCompletedUseCaseProvider;
  }

  @Override
  public CheckInViewModel get() {
    // Dependencies are resolved here rather than in the constructor, so building the factory does
    // not build the repository, preferences or use case.
    return newInstance(checkInRepositoryProvider.get(), copyRepositoryProvider.get(), appPreferencesProvider.get(), registerCheckInCompletedUseCaseProvider.get());
  }

  public static CheckInViewModel_Factory create(
      javax.inject.Provider<CheckInRepository> checkInRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<RegisterCheckInCompletedUseCase> registerCheckInCompletedUseCaseProvider) {
    return new CheckInViewModel_Factory(checkInRepositoryProvider, copyRepositoryProvider, appPreferencesProvider, registerCheckInCompletedUseCaseProvider);
  }

  public static CheckInViewModel newInstance(CheckInRepository checkInRepository,
      CopyRepository copyRepository, AppPreferences appPreferences,
      RegisterCheckInCompletedUseCase registerCheckInCompletedUseCase) {
    // The argument order must match CheckInViewModel's constructor: repository, copy repository,
    // preferences, then use case.
    return new CheckInViewModel(checkInRepository, copyRepository, appPreferences, registerCheckInCompletedUseCase);
  }
}
