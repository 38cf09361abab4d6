/*
 * Supplies GetHotelNamesUseCase objects for dependency injection. get() pulls a HotelRepository
 * from the stored provider and passes it to the static newInstance, which runs the constructor.
 */
package com.jalnonia.breeze.core.domain;

import com.jalnonia.breeze.hotel.HotelRepository;

import dagger.internal.Provider;

public final class GetHotelNamesUseCase_Factory implements Provider<GetHotelNamesUseCase> {
  private final javax.inject.Provider<HotelRepository> hotelRepositoryProvider;

  public GetHotelNamesUseCase_Factory(javax.inject.Provider<HotelRepository> hotelRepositoryProvider) {
    this.hotelRepositoryProvider = hotelRepositoryProvider;
  }

  @Override
  public GetHotelNamesUseCase get() {
    // Each call builds a new use case. Whether those use cases share one repository depends on how
    // the provider is scoped.
    return newInstance(hotelRepositoryProvider.get());
  }

  public static GetHotelNamesUseCase_Factory create(
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider) {
    return new GetHotelNamesUseCase_Factory(hotelRepositoryProvider);
  }

  public static GetHotelNamesUseCase newInstance(HotelRepository hotelRepository) {
    return new GetHotelNamesUseCase(hotelRepository);
  }
}
