/*
 * Dagger provider for BookingsPagerViewModel. Its four dependencies are the Application, the
 * booking and copy repositories and the use case that builds view-booking item UI state. The
 * constructor stores one provider per dependency. get() asks each provider for a value and hands
 * the four to newInstance, which calls the view model constructor. create() and newInstance() are
 * static, so a caller can build either a factory or a bare instance without one.
 */
package com.jalnonia.breeze.myStays.bookings;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.domain.GetViewBookingItemUiStateUseCase;

import dagger.internal.Provider;

public final class BookingsPagerViewModel_Factory implements Provider<BookingsPagerViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<GetViewBookingItemUiStateUseCase> getViewBookingItemUiStateUseCaseProvider;

    /**
     * Providers are stored as given and not resolved here, so no dependency is fetched until get()
     * runs.
     */
    public BookingsPagerViewModel_Factory(javax.inject.Provider<Application> provider, javax.inject.Provider<BookingRepository> provider2, javax.inject.Provider<CopyRepository> provider3, javax.inject.Provider<GetViewBookingItemUiStateUseCase> provider4) {
        this.applicationProvider = provider;
        this.bookingRepositoryProvider = provider2;
        this.copyRepositoryProvider = provider3;
        this.getViewBookingItemUiStateUseCaseProvider = provider4;
    }

    public static BookingsPagerViewModel_Factory create(javax.inject.Provider<Application> provider, javax.inject.Provider<BookingRepository> provider2, javax.inject.Provider<CopyRepository> provider3, javax.inject.Provider<GetViewBookingItemUiStateUseCase> provider4) {
        return new BookingsPagerViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the view model from values already resolved, with no provider involved; this is the
     * path get() itself takes.
     */
    public static BookingsPagerViewModel newInstance(Application application, BookingRepository bookingRepository, CopyRepository copyRepository, GetViewBookingItemUiStateUseCase getViewBookingItemUiStateUseCase) {
        return new BookingsPagerViewModel(application, bookingRepository, copyRepository, getViewBookingItemUiStateUseCase);
    }

    @Override // javax.inject.Provider
    public BookingsPagerViewModel get() {
        // Makes a new view model on each call. The order of the get() calls follows the
        // constructor's parameter order: Application, booking repository, copy repository, use
        // case.
        return newInstance(this.applicationProvider.get(), this.bookingRepositoryProvider.get(), this.copyRepositoryProvider.get(), this.getViewBookingItemUiStateUseCaseProvider.get());
    }
}
