/*
 * Lets Dagger build TrackCtaBookUseCase from a PropertiesRepository, a HotelRepository and a
 * FacilityAnalytics, and FacilityAnalytics_Factory can supply the last of these. The three
 * providers are kept as given and resolved in that order on each get(). newInstance then forwards
 * the resolved objects to the constructor.
 */
package com.jalnonia.breeze.feature.facilities.domain;

import com.jalnonia.breeze.core.data.repository.PropertiesRepository;
import com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics;
import com.jalnonia.breeze.hotel.HotelRepository;

import dagger.internal.Provider;

public final class TrackCtaBookUseCase_Factory implements Provider<TrackCtaBookUseCase> {
  private final javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider;

  private final javax.inject.Provider<HotelRepository> hotelsRepositoryProvider;

  /**
   * The factory does not cache, so whether the analytics object is shared across use cases depends
   * on how this provider is bound.
   */
  private final javax.inject.Provider<FacilityAnalytics> facilityAnalyticsProvider;

  public TrackCtaBookUseCase_Factory(javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelsRepositoryProvider,
      javax.inject.Provider<FacilityAnalytics> facilityAnalyticsProvider) {
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
    this.hotelsRepositoryProvider = hotelsRepositoryProvider;
    this.facilityAnalyticsProvider = facilityAnalyticsProvider;
  }

  @Override
  public TrackCtaBookUseCase get() {
    // All three providers are asked for values on every call, producing one new use case per
    // get().
    return newInstance(propertiesRepositoryProvider.get(), hotelsRepositoryProvider.get(), facilityAnalyticsProvider.get());
  }

  public static TrackCtaBookUseCase_Factory create(
      javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelsRepositoryProvider,
      javax.inject.Provider<FacilityAnalytics> facilityAnalyticsProvider) {
    return new TrackCtaBookUseCase_Factory(propertiesRepositoryProvider, hotelsRepositoryProvider, facilityAnalyticsProvider);
  }

  /**
   * Accepts resolved dependencies in the same order as the constructor.
   */
  public static TrackCtaBookUseCase newInstance(PropertiesRepository propertiesRepository,
      HotelRepository hotelsRepository, FacilityAnalytics facilityAnalytics) {
    return new TrackCtaBookUseCase(propertiesRepository, hotelsRepository, facilityAnalytics);
  }
}
