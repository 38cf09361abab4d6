/*
 * Dagger provider that builds a VoucherService from a single Api provider. get() fetches the Api
 * and hands it to newInstance, which calls the constructor directly, so each call yields a new
 * service. create() is the static equivalent of the constructor.
 */
package com.jalnonia.breeze.myStays.booking.voucher;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class VoucherService_Factory implements Provider<VoucherService> {
    private final javax.inject.Provider<Api> apiProvider;

    public VoucherService_Factory(javax.inject.Provider<Api> provider) {
        this.apiProvider = provider;
    }

    public static VoucherService_Factory create(javax.inject.Provider<Api> provider) {
        return new VoucherService_Factory(provider);
    }

    public static VoucherService newInstance(Api api) {
        return new VoucherService(api);
    }

    @Override // javax.inject.Provider
    public VoucherService get() {
        return newInstance(this.apiProvider.get());
    }
}
