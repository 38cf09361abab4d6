/*
 * Supplies AppSettingsViewModel instances: get reads a CopyRepository from the stored provider and
 * passes it to the constructor through newInstance, so each get call returns a new view model.
 */
package com.jalnonia.breeze.profile.appSettings;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class AppSettingsViewModel_Factory implements Provider {
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

    public AppSettingsViewModel_Factory(javax.inject.Provider<CopyRepository> provider) {
        this.copyRepositoryProvider = provider;
    }

    public static AppSettingsViewModel_Factory create(javax.inject.Provider<CopyRepository> provider) {
        return new AppSettingsViewModel_Factory(provider);
    }

    /**
     * Lets callers that already hold a CopyRepository build the view model without a provider.
     */
    public static AppSettingsViewModel newInstance(CopyRepository copyRepository) {
        return new AppSettingsViewModel(copyRepository);
    }

    @Override // javax.inject.Provider
    public AppSettingsViewModel get() {
        return newInstance(this.copyRepositoryProvider.get());
    }
}
