/*
 * Builds AddonListViewModel objects from four providers: the Application, a CopyRepository, an
 * AddonRepository and a BookingRepository. The constructor and the static create only store the
 * providers; nothing is resolved until get, which pulls one value from each provider and passes
 * them to newInstance, where a new view model is constructed.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;

import dagger.internal.Provider;

public final class AddonListViewModel_Factory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<AddonRepository> addonRepositoryProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public AddonListViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public AddonListViewModel get() {
    // Providers are queried left to right in constructor order on every call; if one throws, the
    // build stops before the later providers are asked.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), addonRepositoryProvider.get(), bookingRepositoryProvider.get());
  }

  public static AddonListViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    return new AddonListViewModel_Factory(applicationProvider, copyRepositoryProvider, addonRepositoryProvider, bookingRepositoryProvider);
  }

  public static AddonListViewModel newInstance(Application application,
      CopyRepository copyRepository, AddonRepository addonRepository,
      BookingRepository bookingRepository) {
    // Can be called directly with already-resolved dependencies, skipping the providers; the
    // parameter order must stay in step with the view-model constructor.
    return new AddonListViewModel(application, copyRepository, addonRepository, bookingRepository);
  }
}
