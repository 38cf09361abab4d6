/*
 * Creates MyBookingPagerViewModel for Dagger from five dependencies: the Application and the
 * booking, add-on, copy and user repositories. Each comes through its own javax.inject.Provider
 * held in a final field. get() resolves all five at call time, in constructor order, and
 * newInstance() passes them straight to the constructor. create() and the public constructor are
 * two equivalent ways to build the factory.
 */
package com.jalnonia.breeze.myStays.myBooking;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyBookingPagerViewModel_Factory implements Provider<MyBookingPagerViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<AddonRepository> addonRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  // Arguments are forwarded by position, so these five parameters keep the same order as in
  // create() and newInstance().
  public MyBookingPagerViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MyBookingPagerViewModel get() {
    // A new ViewModel is built on each call, and whether its repositories are shared with other
    // objects depends on each provider's scope. Providers are asked left to right, so a provider
    // that throws stops the later ones from being resolved.
    return newInstance(applicationProvider.get(), bookingRepositoryProvider.get(), addonRepositoryProvider.get(), copyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MyBookingPagerViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new MyBookingPagerViewModel_Factory(applicationProvider, bookingRepositoryProvider, addonRepositoryProvider, copyRepositoryProvider, userRepositoryProvider);
  }

  // Static path for callers that already hold the five dependencies, skipping the providers
  // entirely.
  public static MyBookingPagerViewModel newInstance(Application application,
      BookingRepository bookingRepository, AddonRepository addonRepository,
      CopyRepository copyRepository, UserRepository userRepository) {
    return new MyBookingPagerViewModel(application, bookingRepository, addonRepository, copyRepository, userRepository);
  }
}
