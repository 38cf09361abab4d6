/*
 * Dagger provider that builds a VoucherRepository from an Api and a VoucherDao, keeping one
 * provider for each. get() pulls a value from each provider, Api first, and passes both to
 * newInstance, which calls the constructor directly. create() is the static equivalent of the
 * constructor for wiring the providers.
 */
package com.jalnonia.breeze.myStays.booking.voucher;

import com.jalnonia.breeze.network.http.Api;
import com.jalnonia.breeze.shared.room.VoucherDao;

import dagger.internal.Provider;

public final class VoucherRepository_Factory implements Provider<VoucherRepository> {
    private final javax.inject.Provider<Api> apiProvider;
    private final javax.inject.Provider<VoucherDao> vouchersDaoProvider;

    public VoucherRepository_Factory(javax.inject.Provider<Api> provider, javax.inject.Provider<VoucherDao> provider2) {
        this.apiProvider = provider;
        this.vouchersDaoProvider = provider2;
    }

    public static VoucherRepository_Factory create(javax.inject.Provider<Api> provider, javax.inject.Provider<VoucherDao> provider2) {
        return new VoucherRepository_Factory(provider, provider2);
    }

    public static VoucherRepository newInstance(Api api, VoucherDao voucherDao) {
        return new VoucherRepository(api, voucherDao);
    }

    @Override // javax.inject.Provider
    public VoucherRepository get() {
        // Makes a new repository on every call, so any sharing depends on how the two wrapped
        // providers are scoped.
        return newInstance(this.apiProvider.get(), this.vouchersDaoProvider.get());
    }
}
