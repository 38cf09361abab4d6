/*
 * Dagger provider for GetBookingItemUiStateUseCase. It stores four providers: the booking DAO, the
 * copy repository, and the badge-text and action-data use cases. Each get resolves all four and
 * builds a new use case, so the two nested use cases are requested from their providers again on
 * each call.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.shared.room.BookingDao;

import dagger.internal.Provider;

public final class GetBookingItemUiStateUseCase_Factory implements Provider {
    private final javax.inject.Provider<BookingDao> bookingDaoProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider;
    private final javax.inject.Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider;

    /**
     * Order matters and matches newInstance: DAO, copy repository, badge-text use case, then
     * action-data use case. Swapping the two use-case providers would not compile because their
     * types differ.
     */
    public GetBookingItemUiStateUseCase_Factory(javax.inject.Provider<BookingDao> provider, javax.inject.Provider<CopyRepository> provider2, javax.inject.Provider<GetBadgeTextUseCase> provider3, javax.inject.Provider<GetBookingActionDataUseCase> provider4) {
        this.bookingDaoProvider = provider;
        this.copyRepositoryProvider = provider2;
        this.getBadgeTextUseCaseProvider = provider3;
        this.getBookingActionDataUseCaseProvider = provider4;
    }

    @Override
    public GetBookingItemUiStateUseCase get() {
        // Four provider lookups per call, in constructor order. Nothing is cached between calls.
        return newInstance(this.bookingDaoProvider.get(), this.copyRepositoryProvider.get(), this.getBadgeTextUseCaseProvider.get(), this.getBookingActionDataUseCaseProvider.get());
    }

    public static GetBookingItemUiStateUseCase_Factory create(javax.inject.Provider<BookingDao> provider, javax.inject.Provider<CopyRepository> provider2, javax.inject.Provider<GetBadgeTextUseCase> provider3, javax.inject.Provider<GetBookingActionDataUseCase> provider4) {
        return new GetBookingItemUiStateUseCase_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Direct construction from resolved dependencies, used by get and callable without any
     * providers.
     */
    public static GetBookingItemUiStateUseCase newInstance(BookingDao bookingDao, CopyRepository copyRepository, GetBadgeTextUseCase getBadgeTextUseCase, GetBookingActionDataUseCase getBookingActionDataUseCase) {
        return new GetBookingItemUiStateUseCase(bookingDao, copyRepository, getBadgeTextUseCase, getBookingActionDataUseCase);
    }
}
