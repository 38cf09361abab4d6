/*
 * Builds a ResetSuccessViewModel from a CopyRepository supplied by an injected provider. The
 * create method and the constructor give the same factory, and each call to get asks the provider
 * again, so every call returns a new ViewModel.
 */
package com.jalnonia.breeze.reset.success;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class ResetSuccessViewModel_Factory implements Provider {
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

    public ResetSuccessViewModel_Factory(javax.inject.Provider<CopyRepository> provider) {
        this.copyRepositoryProvider = provider;
    }

    public static ResetSuccessViewModel_Factory create(javax.inject.Provider<CopyRepository> provider) {
        return new ResetSuccessViewModel_Factory(provider);
    }

    /**
     * Builds the ViewModel directly from a repository the caller already holds, without going
     * through a provider.
     */
    public static ResetSuccessViewModel newInstance(CopyRepository copyRepository) {
        return new ResetSuccessViewModel(copyRepository);
    }

    @Override // javax.inject.Provider
    public ResetSuccessViewModel get() {
        return newInstance(this.copyRepositoryProvider.get());
    }
}
