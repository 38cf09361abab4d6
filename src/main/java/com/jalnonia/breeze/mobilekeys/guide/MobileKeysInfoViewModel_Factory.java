/*
 * Builds MobileKeysInfoViewModel for Dagger from four providers: the Application, a
 * CopyRepository, a MobileKeysManager and a BookingRepository. get() asks each provider for its
 * value in constructor order and passes them to newInstance. Whether a dependency is shared or
 * fresh is therefore decided by its provider, not by this class. create() wires up the providers,
 * and newInstance builds the view model directly from values a caller already holds.
 */
package com.jalnonia.breeze.mobilekeys.guide;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.myStays.booking.BookingRepository;

import dagger.internal.Provider;

public final class MobileKeysInfoViewModel_Factory implements Provider<MobileKeysInfoViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get() runs.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public MobileKeysInfoViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public MobileKeysInfoViewModel get() {
    // All four providers are resolved on every call and nothing is cached here, so each get()
    // returns a new view model.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), mobileKeysManagerProvider.get(), bookingRepositoryProvider.get());
  }

  public static MobileKeysInfoViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    return new MobileKeysInfoViewModel_Factory(applicationProvider, copyRepositoryProvider, mobileKeysManagerProvider, bookingRepositoryProvider);
  }

  public static MobileKeysInfoViewModel newInstance(Application application,
      CopyRepository copyRepository, MobileKeysManager mobileKeysManager,
      BookingRepository bookingRepository) {
    return new MobileKeysInfoViewModel(application, copyRepository, mobileKeysManager, bookingRepository);
  }
}
