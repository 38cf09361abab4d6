/*
 * Supplies UpdateTabBookingsUseCase to Dagger from a booking repository provider and a remote
 * config provider, resolving both on every get and handing them to the constructor. The static
 * create and newInstance expose the same two steps: one builds the factory from providers, the
 * other builds the use case from ready instances.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.shared.utils.RemoteConfig;

import dagger.internal.Provider;

public final class UpdateTabBookingsUseCase_Factory implements Provider<UpdateTabBookingsUseCase> {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  public UpdateTabBookingsUseCase_Factory(javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UpdateTabBookingsUseCase get() {
    // No instance is kept here, so repeated get calls yield separate use case objects.
    return newInstance(bookingRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static UpdateTabBookingsUseCase_Factory create(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    return new UpdateTabBookingsUseCase_Factory(bookingRepositoryProvider, remoteConfigProvider);
  }

  public static UpdateTabBookingsUseCase newInstance(BookingRepository bookingRepository,
      RemoteConfig remoteConfig) {
    return new UpdateTabBookingsUseCase(bookingRepository, remoteConfig);
  }
}
