/*
 * Builds HotelRepository instances for Dagger from two javax.inject providers, one for
 * HotelService and one for HotelDao. create and the constructor only store the providers. Each get
 * call resolves both providers, the service first, and passes the results to newInstance, which
 * calls the HotelRepository constructor.
 */
package com.jalnonia.breeze.hotel;

import com.jalnonia.breeze.hotel.network.HotelService;
import com.jalnonia.breeze.shared.room.HotelDao;

import dagger.internal.Provider;

public final class HotelRepository_Factory implements Provider<HotelRepository> {
    private final javax.inject.Provider<HotelService> hotelServiceProvider;
    private final javax.inject.Provider<HotelDao> hotelDaoProvider;

    public HotelRepository_Factory(javax.inject.Provider<HotelService> hotelServiceProvider,
            javax.inject.Provider<HotelDao> hotelDaoProvider) {
        this.hotelServiceProvider = hotelServiceProvider;
        this.hotelDaoProvider = hotelDaoProvider;
    }

    public static HotelRepository_Factory create(javax.inject.Provider<HotelService> hotelServiceProvider,
            javax.inject.Provider<HotelDao> hotelDaoProvider) {
        return new HotelRepository_Factory(hotelServiceProvider, hotelDaoProvider);
    }

    public static HotelRepository newInstance(HotelService hotelService, HotelDao hotelDao) {
        return new HotelRepository(hotelService, hotelDao);
    }

    @Override
    public HotelRepository get() {
        // Resolves both providers again on every call, so any caching or scoping comes from the
        // providers passed to create, not from this factory.
        return newInstance(hotelServiceProvider.get(), hotelDaoProvider.get());
    }
}
