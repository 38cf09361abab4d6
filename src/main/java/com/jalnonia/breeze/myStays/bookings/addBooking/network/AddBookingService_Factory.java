/*
 * A Dagger factory for AddBookingService: create wraps an Api provider, and each get call pulls an
 * Api from it and builds the service through newInstance.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class AddBookingService_Factory implements Provider {
    private final javax.inject.Provider<Api> apiProvider;

    public AddBookingService_Factory(javax.inject.Provider<Api> provider) {
        this.apiProvider = provider;
    }

    public static AddBookingService_Factory create(javax.inject.Provider<Api> provider) {
        return new AddBookingService_Factory(provider);
    }

    public static AddBookingService newInstance(Api api) {
        return new AddBookingService(api);
    }

    @Override // javax.inject.Provider
    public AddBookingService get() {
        // Nothing is cached here, so each get returns a new AddBookingService.
        return newInstance(this.apiProvider.get());
    }
}
