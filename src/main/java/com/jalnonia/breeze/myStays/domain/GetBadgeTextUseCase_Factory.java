/*
 * Dagger provider for GetBadgeTextUseCase that stores a copy-repository provider and constructs a
 * new use case on every get.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class GetBadgeTextUseCase_Factory implements Provider {
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

    public GetBadgeTextUseCase_Factory(javax.inject.Provider<CopyRepository> provider) {
        this.copyRepositoryProvider = provider;
    }

    @Override
    public GetBadgeTextUseCase get() {
        // The copy repository is resolved again on each call, not cached.
        return newInstance(this.copyRepositoryProvider.get());
    }

    public static GetBadgeTextUseCase_Factory create(javax.inject.Provider<CopyRepository> provider) {
        return new GetBadgeTextUseCase_Factory(provider);
    }

    public static GetBadgeTextUseCase newInstance(CopyRepository copyRepository) {
        return new GetBadgeTextUseCase(copyRepository);
    }
}
