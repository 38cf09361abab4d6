/*
 * Creates LicencesViewModel instances from a repository provider; newInstance is the one place the
 * constructor is called, and get() goes through it.
 */
package com.jalnonia.breeze.about;

import com.jalnonia.breeze.about.repository.LicencesRepository;

import dagger.internal.Provider;

/**
 * Builds a new LicencesViewModel on every get(), from whatever LicencesRepository the provider
 * returns at that moment.
 */
public final class LicencesViewModel_Factory implements Provider {
    private final javax.inject.Provider<LicencesRepository> licencesRepositoryProvider;

    public LicencesViewModel_Factory(javax.inject.Provider<LicencesRepository> licencesRepositoryProvider) {
        this.licencesRepositoryProvider = licencesRepositoryProvider;
    }

    /**
     * Returns a new factory on each call; nothing is cached here.
     */
    public static LicencesViewModel_Factory create(javax.inject.Provider<LicencesRepository> licencesRepositoryProvider) {
        return new LicencesViewModel_Factory(licencesRepositoryProvider);
    }

    /**
     * Takes a ready repository, so a caller already holding one can skip the provider.
     */
    public static LicencesViewModel newInstance(LicencesRepository licencesRepository) {
        return new LicencesViewModel(licencesRepository);
    }

    @Override
    public LicencesViewModel get() {
        return newInstance(this.licencesRepositoryProvider.get());
    }
}
