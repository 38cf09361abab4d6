/*
 * Supplies GetHotelsUseCase objects for injection. get() asks the stored provider for a
 * HotelRepository and routes it through newInstance, so injected and directly built instances are
 * constructed the same way.
 */
package com.jalnonia.breeze.core.domain;

import com.jalnonia.breeze.hotel.HotelRepository;

import dagger.internal.Provider;

public final class GetHotelsUseCase_Factory implements Provider<GetHotelsUseCase> {
  private final javax.inject.Provider<HotelRepository> hotelRepositoryProvider;

  public GetHotelsUseCase_Factory(javax.inject.Provider<HotelRepository> hotelRepositoryProvider) {
    this.hotelRepositoryProvider = hotelRepositoryProvider;
  }

  @Override
  public GetHotelsUseCase get() {
    // Nothing is cached here: each get() returns a new GetHotelsUseCase around whatever repository
    // the provider yields.
    return newInstance(hotelRepositoryProvider.get());
  }

  public static GetHotelsUseCase_Factory create(
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider) {
    return new GetHotelsUseCase_Factory(hotelRepositoryProvider);
  }

  public static GetHotelsUseCase newInstance(HotelRepository hotelRepository) {
    return new GetHotelsUseCase(hotelRepository);
  }
}
