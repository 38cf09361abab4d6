/*
 * Builds BookingDetailsViewModel instances from three dependency providers captured at
 * construction. get() pulls a value from each provider on every call and hands them to
 * newInstance. newInstance can also be called directly when the context and repositories are
 * already available.
 */
package com.jalnonia.breeze.myStays.myBooking.details;

import android.content.Context;

import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;

import dagger.internal.Provider;

public final class BookingDetailsViewModel_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<AddonRepository> addonRepositoryProvider;

  public BookingDetailsViewModel_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
  }

  @Override
  public BookingDetailsViewModel get() {
    // Providers are read in the constructor's order: context, booking repository, then add-on
    // repository. Whether each call yields a new or a shared object depends on how that provider
    // is bound.
    return newInstance(contextProvider.get(), bookingRepositoryProvider.get(), addonRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor that does no caching, so each call produces a separate
   * factory.
   */
  public static BookingDetailsViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider) {
    return new BookingDetailsViewModel_Factory(contextProvider, bookingRepositoryProvider, addonRepositoryProvider);
  }

  public static BookingDetailsViewModel newInstance(Context context,
      BookingRepository bookingRepository, AddonRepository addonRepository) {
    return new BookingDetailsViewModel(context, bookingRepository, addonRepository);
  }
}
