/*
 * Builds BookingViewModel instances for dependency injection from eleven providers, one for each
 * constructor argument. The providers are stored by the constructor or by create. Each get call
 * asks every provider for a value, in constructor order, and hands the values to newInstance,
 * which calls the BookingViewModel constructor directly. Because get reads the providers afresh on
 * every call, whether two view models share a repository depends on how each provider is scoped,
 * not on this class.
 */
package com.jalnonia.breeze.myStays.booking;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase;
import com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

/**
 * Implements dagger.internal.Provider while its fields are javax.inject.Provider, so this factory
 * can be passed wherever a Dagger provider is expected.
 */
public final class BookingViewModel_Factory implements Provider<BookingViewModel> {
  /**
   * Each field supplies one constructor argument; none is null-checked here, so a null provider
   * only shows up as a NullPointerException on the first get.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<AddonRepository> addonRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<HotelRepository> hotelRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider;

  private final javax.inject.Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider;

  private final javax.inject.Provider<RegisterBookingViewedUseCase> registerBookingViewedUseCaseProvider;

  /**
   * Only stores the providers; none of them is queried until get, so building the factory creates
   * no dependency.
   */
  public BookingViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider,
      javax.inject.Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider,
      javax.inject.Provider<RegisterBookingViewedUseCase> registerBookingViewedUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.getFacilityGroupItemsUseCaseProvider = getFacilityGroupItemsUseCaseProvider;
    this.fetchFacilitiesUseCaseProvider = fetchFacilitiesUseCaseProvider;
    this.registerBookingViewedUseCaseProvider = registerBookingViewedUseCaseProvider;
  }

  @Override
  public BookingViewModel get() {
    // Each call builds a new BookingViewModel after calling get on all eleven providers in
    // constructor-parameter order; if any provider throws, no view model is built.
    return newInstance(applicationProvider.get(), bookingRepositoryProvider.get(), addonRepositoryProvider.get(), userRepositoryProvider.get(), hotelRepositoryProvider.get(), appPreferencesProvider.get(), remoteConfigProvider.get(), copyRepositoryProvider.get(), getFacilityGroupItemsUseCaseProvider.get(), fetchFacilitiesUseCaseProvider.get(), registerBookingViewedUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and returns a new factory on every call, with no caching.
   */
  public static BookingViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider,
      javax.inject.Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider,
      javax.inject.Provider<RegisterBookingViewedUseCase> registerBookingViewedUseCaseProvider) {
    return new BookingViewModel_Factory(applicationProvider, bookingRepositoryProvider, addonRepositoryProvider, userRepositoryProvider, hotelRepositoryProvider, appPreferencesProvider, remoteConfigProvider, copyRepositoryProvider, getFacilityGroupItemsUseCaseProvider, fetchFacilitiesUseCaseProvider, registerBookingViewedUseCaseProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the BookingViewModel constructor,
   * without consulting any provider.
   */
  public static BookingViewModel newInstance(Application application,
      BookingRepository bookingRepository, AddonRepository addonRepository,
      UserRepository userRepository, HotelRepository hotelRepository, AppPreferences appPreferences,
      RemoteConfig remoteConfig, CopyRepository copyRepository,
      GetFacilityGroupItemsUseCase getFacilityGroupItemsUseCase,
      FetchFacilitiesUseCase fetchFacilitiesUseCase,
      RegisterBookingViewedUseCase registerBookingViewedUseCase) {
    return new BookingViewModel(application, bookingRepository, addonRepository, userRepository, hotelRepository, appPreferences, remoteConfig, copyRepository, getFacilityGroupItemsUseCase, fetchFacilitiesUseCase, registerBookingViewedUseCase);
  }
}
