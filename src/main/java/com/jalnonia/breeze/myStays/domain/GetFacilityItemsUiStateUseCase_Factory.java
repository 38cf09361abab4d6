/*
 * Dagger provider for GetFacilityItemsUiStateUseCase. It stores providers for the properties and
 * copy repositories and builds a new use case from freshly resolved values on every get.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.PropertiesRepository;

import dagger.internal.Provider;

public final class GetFacilityItemsUiStateUseCase_Factory implements Provider {
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<PropertiesRepository> propertiesRepositoryProvider;

    /**
     * Parameter order is properties repository, then copy repository, matching create and
     * newInstance.
     */
    public GetFacilityItemsUiStateUseCase_Factory(javax.inject.Provider<PropertiesRepository> provider, javax.inject.Provider<CopyRepository> provider2) {
        this.propertiesRepositoryProvider = provider;
        this.copyRepositoryProvider = provider2;
    }

    @Override
    public GetFacilityItemsUiStateUseCase get() {
        return newInstance(this.propertiesRepositoryProvider.get(), this.copyRepositoryProvider.get());
    }

    public static GetFacilityItemsUiStateUseCase_Factory create(javax.inject.Provider<PropertiesRepository> provider, javax.inject.Provider<CopyRepository> provider2) {
        return new GetFacilityItemsUiStateUseCase_Factory(provider, provider2);
    }

    /**
     * Direct construction from resolved repositories; get delegates here.
     */
    public static GetFacilityItemsUiStateUseCase newInstance(PropertiesRepository propertiesRepository, CopyRepository copyRepository) {
        return new GetFacilityItemsUiStateUseCase(propertiesRepository, copyRepository);
    }
}
