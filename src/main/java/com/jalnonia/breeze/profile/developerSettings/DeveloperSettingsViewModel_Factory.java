/*
 * Creates DeveloperSettingsViewModel instances for Dagger from seven dependency providers.
 * create() and the constructor only store the providers, and nothing is resolved until get() is
 * called. get() pulls one value from each provider and passes them, in the view model's
 * constructor order, to newInstance. newInstance is the single place that calls the view model
 * constructor, so it can also be used directly with ready objects. Adding or removing a dependency
 * means changing the fields, constructor, create, get and newInstance together.
 */
package com.jalnonia.breeze.profile.developerSettings;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.ReviewRepository;
import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class DeveloperSettingsViewModel_Factory implements Provider {
  /**
   * The providers are kept unresolved so each get() asks them afresh; whether that yields a new or
   * a shared object depends on how each binding is scoped.
   */
  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<HotelRepository> hotelRepositoryProvider;

  private final javax.inject.Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider;

  private final javax.inject.Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider;

  private final javax.inject.Provider<NotificationService> notificationServiceProvider;

  private final javax.inject.Provider<ReviewRepository> reviewRepositoryProvider;

  /**
   * Only assigns the fields; no provider is called here, so building the factory resolves none of
   * the dependencies.
   */
  public DeveloperSettingsViewModel_Factory(javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider,
      javax.inject.Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.getFacilityGroupItemsUseCaseProvider = getFacilityGroupItemsUseCaseProvider;
    this.fetchFacilitiesUseCaseProvider = fetchFacilitiesUseCaseProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  /**
   * Every call builds a new view model. The arguments are evaluated left to right, so if one
   * provider throws, the later providers are not asked and no view model is created.
   */
  @Override
  public DeveloperSettingsViewModel get() {
    return newInstance(appPreferencesProvider.get(), copyRepositoryProvider.get(), hotelRepositoryProvider.get(), getFacilityGroupItemsUseCaseProvider.get(), fetchFacilitiesUseCaseProvider.get(), notificationServiceProvider.get(), reviewRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call rather
   * than caching one.
   */
  public static DeveloperSettingsViewModel_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider,
      javax.inject.Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    return new DeveloperSettingsViewModel_Factory(appPreferencesProvider, copyRepositoryProvider, hotelRepositoryProvider, getFacilityGroupItemsUseCaseProvider, fetchFacilitiesUseCaseProvider, notificationServiceProvider, reviewRepositoryProvider);
  }

  /**
   * Passes its seven arguments straight to the view model constructor, with no checks of its own.
   */
  public static DeveloperSettingsViewModel newInstance(AppPreferences appPreferences,
      CopyRepository copyRepository, HotelRepository hotelRepository,
      GetFacilityGroupItemsUseCase getFacilityGroupItemsUseCase,
      FetchFacilitiesUseCase fetchFacilitiesUseCase, NotificationService notificationService,
      ReviewRepository reviewRepository) {
    return new DeveloperSettingsViewModel(appPreferences, copyRepository, hotelRepository, getFacilityGroupItemsUseCase, fetchFacilitiesUseCase, notificationService, reviewRepository);
  }
}
