/*
 * Supplies HotelService to Dagger: get resolves the Api provider stored by create and passes it to
 * newInstance, which calls the HotelService constructor. Nothing is cached here, so each get call
 * builds a new HotelService.
 */
package com.jalnonia.breeze.hotel.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class HotelService_Factory implements Provider<HotelService> {
    private final javax.inject.Provider<Api> apiProvider;

    public HotelService_Factory(javax.inject.Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static HotelService_Factory create(javax.inject.Provider<Api> apiProvider) {
        return new HotelService_Factory(apiProvider);
    }

    public static HotelService newInstance(Api api) {
        return new HotelService(api);
    }

    @Override
    public HotelService get() {
        return newInstance(apiProvider.get());
    }
}
