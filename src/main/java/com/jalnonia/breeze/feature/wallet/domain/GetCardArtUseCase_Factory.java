/*
 * Builds GetCardArtUseCase for Dagger from a BookingRepository provider. get() resolves the
 * provider on every call and passes the repository to newInstance, so no use case instance is
 * reused.
 */
package com.jalnonia.breeze.feature.wallet.domain;

import com.jalnonia.breeze.myStays.booking.BookingRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCardArtUseCase_Factory implements Provider<GetCardArtUseCase> {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public GetCardArtUseCase_Factory(javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public GetCardArtUseCase get() {
    return newInstance(bookingRepositoryProvider.get());
  }

  // Only stores the provider; nothing is resolved until get() is called.
  public static GetCardArtUseCase_Factory create(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    return new GetCardArtUseCase_Factory(bookingRepositoryProvider);
  }

  public static GetCardArtUseCase newInstance(BookingRepository bookingRepository) {
    return new GetCardArtUseCase(bookingRepository);
  }
}
