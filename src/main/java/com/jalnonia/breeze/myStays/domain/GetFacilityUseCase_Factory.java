/*
 * Dagger provider for GetFacilityUseCase. It stores a properties-repository provider and
 * constructs a new use case from it on every get.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.core.data.repository.PropertiesRepository;

import dagger.internal.Provider;

public final class GetFacilityUseCase_Factory implements Provider {
    private final javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider;

    public GetFacilityUseCase_Factory(javax.inject.Provider<PropertiesRepository> provider) {
        this.propertiesRepositoryProvider = provider;
    }

    @Override
    public GetFacilityUseCase get() {
        // The repository is resolved on each call; no use case is kept between calls.
        return newInstance(this.propertiesRepositoryProvider.get());
    }

    public static GetFacilityUseCase_Factory create(javax.inject.Provider<PropertiesRepository> provider) {
        return new GetFacilityUseCase_Factory(provider);
    }

    /**
     * Builds the use case directly from a resolved repository without any provider.
     */
    public static GetFacilityUseCase newInstance(PropertiesRepository propertiesRepository) {
        return new GetFacilityUseCase(propertiesRepository);
    }
}
