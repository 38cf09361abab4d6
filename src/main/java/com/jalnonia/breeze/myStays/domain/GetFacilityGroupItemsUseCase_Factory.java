/*
 * Dagger provider for GetFacilityGroupItemsUseCase. It holds providers for the properties, copy
 * and booking repositories, resolves all three each time get is called, and returns a newly
 * constructed use case.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.PropertiesRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;

import dagger.internal.Provider;

public final class GetFacilityGroupItemsUseCase_Factory implements Provider {
    private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider;

    /**
     * Fields are declared alphabetically, but the constructor, create and newInstance take the
     * properties repository first, then copy, then booking. Callers must pass providers in that
     * order.
     */
    public GetFacilityGroupItemsUseCase_Factory(javax.inject.Provider<PropertiesRepository> provider, javax.inject.Provider<CopyRepository> provider2, javax.inject.Provider<BookingRepository> provider3) {
        this.propertiesRepositoryProvider = provider;
        this.copyRepositoryProvider = provider2;
        this.bookingRepositoryProvider = provider3;
    }

    @Override
    public GetFacilityGroupItemsUseCase get() {
        return newInstance(this.propertiesRepositoryProvider.get(), this.copyRepositoryProvider.get(), this.bookingRepositoryProvider.get());
    }

    public static GetFacilityGroupItemsUseCase_Factory create(javax.inject.Provider<PropertiesRepository> provider, javax.inject.Provider<CopyRepository> provider2, javax.inject.Provider<BookingRepository> provider3) {
        return new GetFacilityGroupItemsUseCase_Factory(provider, provider2, provider3);
    }

    /**
     * Builds the use case from already resolved repositories; get delegates here after querying
     * each provider once.
     */
    public static GetFacilityGroupItemsUseCase newInstance(PropertiesRepository propertiesRepository, CopyRepository copyRepository, BookingRepository bookingRepository) {
        return new GetFacilityGroupItemsUseCase(propertiesRepository, copyRepository, bookingRepository);
    }
}
