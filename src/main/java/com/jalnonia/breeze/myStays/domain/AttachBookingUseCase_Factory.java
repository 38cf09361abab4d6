/*
 * Dagger provider for AttachBookingUseCase. It stores three dependency providers and queries none
 * of them until get. Each get resolves all three and constructs a new use case, so no instance is
 * cached here.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService;

import dagger.internal.Provider;

public final class AttachBookingUseCase_Factory implements Provider {
    private final javax.inject.Provider<AddBookingService> addBookingServiceProvider;
    private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

    public AttachBookingUseCase_Factory(javax.inject.Provider<AddBookingService> provider, javax.inject.Provider<BookingRepository> provider2, javax.inject.Provider<CopyRepository> provider3) {
        this.addBookingServiceProvider = provider;
        this.bookingRepositoryProvider = provider2;
        this.copyRepositoryProvider = provider3;
    }

    @Override
    public AttachBookingUseCase get() {
        // Resolved in constructor order: add-booking service, booking repository, then copy
        // repository.
        return newInstance(this.addBookingServiceProvider.get(), this.bookingRepositoryProvider.get(), this.copyRepositoryProvider.get());
    }

    /**
     * Same as the constructor; the providers are stored, not called.
     */
    public static AttachBookingUseCase_Factory create(javax.inject.Provider<AddBookingService> provider, javax.inject.Provider<BookingRepository> provider2, javax.inject.Provider<CopyRepository> provider3) {
        return new AttachBookingUseCase_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a use case from already resolved dependencies without touching any provider; get
     * delegates here after resolving.
     */
    public static AttachBookingUseCase newInstance(AddBookingService addBookingService, BookingRepository bookingRepository, CopyRepository copyRepository) {
        return new AttachBookingUseCase(addBookingService, bookingRepository, copyRepository);
    }
}
