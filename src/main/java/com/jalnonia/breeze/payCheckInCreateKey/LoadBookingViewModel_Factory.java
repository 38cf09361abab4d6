/*
 * Creates LoadBookingViewModel instances from providers of the application, the booking repository
 * and the copy repository. get asks every provider afresh and passes the results to newInstance,
 * which calls the constructor, so each get yields a new view model; create only wraps the
 * providers and resolves nothing until get runs.
 */
package com.jalnonia.breeze.payCheckInCreateKey;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;

import dagger.internal.Provider;

public final class LoadBookingViewModel_Factory implements Provider<LoadBookingViewModel> {
    /**
     * Providers are held unresolved, so the dependencies are looked up on each get rather than
     * when this factory is built.
     */
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

    public LoadBookingViewModel_Factory(javax.inject.Provider<Application> application, javax.inject.Provider<BookingRepository> bookingRepository, javax.inject.Provider<CopyRepository> copyRepository) {
        this.applicationProvider = application;
        this.bookingRepositoryProvider = bookingRepository;
        this.copyRepositoryProvider = copyRepository;
    }

    @Override
    public LoadBookingViewModel get() {
        return newInstance(this.applicationProvider.get(), this.bookingRepositoryProvider.get(), this.copyRepositoryProvider.get());
    }

    public static LoadBookingViewModel_Factory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<BookingRepository> bookingRepository, javax.inject.Provider<CopyRepository> copyRepository) {
        return new LoadBookingViewModel_Factory(applicationProvider, bookingRepository, copyRepository);
    }

    /**
     * Builds the view model from ready values instead of providers.
     */
    public static LoadBookingViewModel newInstance(Application application, BookingRepository bookingRepository, CopyRepository copyRepository) {
        return new LoadBookingViewModel(application, bookingRepository, copyRepository);
    }
}
