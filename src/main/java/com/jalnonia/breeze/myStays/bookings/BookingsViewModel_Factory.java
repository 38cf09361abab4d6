/*
 * Dagger provider for BookingsViewModel. Its seven dependencies are the booking, user and copy
 * repositories, remote config, and three use cases that attach bookings, build booking item UI
 * state and update tab bookings. The constructor stores one provider for each. get() draws a value
 * from every provider and passes them to newInstance, which calls the view model constructor.
 * create() mirrors the constructor as a static method.
 */
package com.jalnonia.breeze.myStays.bookings;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.domain.AttachBookingUseCase;
import com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase;
import com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.shared.utils.RemoteConfig;

import dagger.internal.Provider;

public final class BookingsViewModel_Factory implements Provider<BookingsViewModel> {
    /**
     * The fields are declared alphabetically, while the constructor parameters follow the view
     * model's order starting with the booking repository, so match them by name and not by
     * position.
     */
    private final javax.inject.Provider<AttachBookingUseCase> attachBookingUseCaseProvider;
    private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<GetBookingItemUiStateUseCase> getBookingItemUiStateUseCaseProvider;
    private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;
    private final javax.inject.Provider<UpdateTabBookingsUseCase> updateTabBookingsUseCaseProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order must stay in step with create() and newInstance(): provider N supplies the
     * view model's N-th constructor argument, so provider4 feeds RemoteConfig and provider7 feeds
     * UpdateTabBookingsUseCase.
     */
    public BookingsViewModel_Factory(javax.inject.Provider<BookingRepository> provider, javax.inject.Provider<UserRepository> provider2, javax.inject.Provider<CopyRepository> provider3, javax.inject.Provider<RemoteConfig> provider4, javax.inject.Provider<AttachBookingUseCase> provider5, javax.inject.Provider<GetBookingItemUiStateUseCase> provider6, javax.inject.Provider<UpdateTabBookingsUseCase> provider7) {
        this.bookingRepositoryProvider = provider;
        this.userRepositoryProvider = provider2;
        this.copyRepositoryProvider = provider3;
        this.remoteConfigProvider = provider4;
        this.attachBookingUseCaseProvider = provider5;
        this.getBookingItemUiStateUseCaseProvider = provider6;
        this.updateTabBookingsUseCaseProvider = provider7;
    }

    public static BookingsViewModel_Factory create(javax.inject.Provider<BookingRepository> provider, javax.inject.Provider<UserRepository> provider2, javax.inject.Provider<CopyRepository> provider3, javax.inject.Provider<RemoteConfig> provider4, javax.inject.Provider<AttachBookingUseCase> provider5, javax.inject.Provider<GetBookingItemUiStateUseCase> provider6, javax.inject.Provider<UpdateTabBookingsUseCase> provider7) {
        return new BookingsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the view model from values already resolved, with no provider involved, and is also
     * the path get() takes.
     */
    public static BookingsViewModel newInstance(BookingRepository bookingRepository, UserRepository userRepository, CopyRepository copyRepository, RemoteConfig remoteConfig, AttachBookingUseCase attachBookingUseCase, GetBookingItemUiStateUseCase getBookingItemUiStateUseCase, UpdateTabBookingsUseCase updateTabBookingsUseCase) {
        return new BookingsViewModel(bookingRepository, userRepository, copyRepository, remoteConfig, attachBookingUseCase, getBookingItemUiStateUseCase, updateTabBookingsUseCase);
    }

    @Override // javax.inject.Provider
    public BookingsViewModel get() {
        // Makes a new view model on each call. The providers are read in constructor order, so any
        // side effects of resolving them happen in that order, and whether dependencies are shared
        // across calls depends on how the providers are scoped.
        return newInstance(this.bookingRepositoryProvider.get(), this.userRepositoryProvider.get(), this.copyRepositoryProvider.get(), this.remoteConfigProvider.get(), this.attachBookingUseCaseProvider.get(), this.getBookingItemUiStateUseCaseProvider.get(), this.updateTabBookingsUseCaseProvider.get());
    }
}
