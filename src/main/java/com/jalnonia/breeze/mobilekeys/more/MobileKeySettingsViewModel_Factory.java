/*
 * A Dagger provider that builds a MobileKeySettingsViewModel from a CopyRepository fetched through
 * the injected provider. create wraps a provider, and newInstance builds a view model directly
 * from a ready repository.
 */
package com.jalnonia.breeze.mobilekeys.more;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class MobileKeySettingsViewModel_Factory implements Provider {
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

    public MobileKeySettingsViewModel_Factory(javax.inject.Provider<CopyRepository> provider) {
        this.copyRepositoryProvider = provider;
    }

    public static MobileKeySettingsViewModel_Factory create(javax.inject.Provider<CopyRepository> provider) {
        return new MobileKeySettingsViewModel_Factory(provider);
    }

    public static MobileKeySettingsViewModel newInstance(CopyRepository copyRepository) {
        return new MobileKeySettingsViewModel(copyRepository);
    }

    @Override
    public MobileKeySettingsViewModel get() {
        // A new view model is made on every call, and the repository it gets depends on that
        // provider's scoping.
        return newInstance(this.copyRepositoryProvider.get());
    }
}
