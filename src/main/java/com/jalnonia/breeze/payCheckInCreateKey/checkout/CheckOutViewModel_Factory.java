/*
 * Creates CheckOutViewModel instances for Dagger from two providers, one for CheckOutService and
 * one for CopyRepository. create wraps the providers in a factory, get pulls one value from each
 * provider, and newInstance passes them to the constructor.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService;

import dagger.internal.Provider;

public final class CheckOutViewModel_Factory implements Provider<CheckOutViewModel> {
    private final javax.inject.Provider<CheckOutService> checkOutServiceProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

    public CheckOutViewModel_Factory(javax.inject.Provider<CheckOutService> provider, javax.inject.Provider<CopyRepository> provider2) {
        this.checkOutServiceProvider = provider;
        this.copyRepositoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public CheckOutViewModel get() {
        // Queries both providers on every call, so each call builds a new view model from whatever
        // those providers return at that moment.
        return newInstance(this.checkOutServiceProvider.get(), this.copyRepositoryProvider.get());
    }

    public static CheckOutViewModel_Factory create(javax.inject.Provider<CheckOutService> provider, javax.inject.Provider<CopyRepository> provider2) {
        return new CheckOutViewModel_Factory(provider, provider2);
    }

    /**
     * Builds the view model directly from ready dependencies, with no provider lookups.
     */
    public static CheckOutViewModel newInstance(CheckOutService checkOutService, CopyRepository copyRepository) {
        return new CheckOutViewModel(checkOutService, copyRepository);
    }
}
