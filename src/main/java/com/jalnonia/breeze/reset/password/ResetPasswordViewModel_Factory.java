/*
 * Builds a ResetPasswordViewModel from a CopyRepository and a ResetPasswordService, taking both
 * from injected providers. The create method and the constructor give the same factory. Each call
 * to get asks both providers again and then calls newInstance, so every call returns a new
 * ViewModel.
 */
package com.jalnonia.breeze.reset.password;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.reset.network.ResetPasswordService;

import dagger.internal.Provider;

public final class ResetPasswordViewModel_Factory implements Provider {
    /**
     * Queried on every get call; whether it returns a shared repository depends on how the
     * provider is bound.
     */
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<ResetPasswordService> resetPasswordServiceProvider;

    public ResetPasswordViewModel_Factory(javax.inject.Provider<CopyRepository> provider, javax.inject.Provider<ResetPasswordService> provider2) {
        this.copyRepositoryProvider = provider;
        this.resetPasswordServiceProvider = provider2;
    }

    public static ResetPasswordViewModel_Factory create(javax.inject.Provider<CopyRepository> provider, javax.inject.Provider<ResetPasswordService> provider2) {
        return new ResetPasswordViewModel_Factory(provider, provider2);
    }

    /**
     * Lets callers that already hold both dependencies build the ViewModel without providers; the
     * argument order matches the ViewModel constructor.
     */
    public static ResetPasswordViewModel newInstance(CopyRepository copyRepository, ResetPasswordService resetPasswordService) {
        return new ResetPasswordViewModel(copyRepository, resetPasswordService);
    }

    @Override // javax.inject.Provider
    public ResetPasswordViewModel get() {
        // The repository provider is queried before the service provider, so any creation work
        // runs in that order.
        return newInstance(this.copyRepositoryProvider.get(), this.resetPasswordServiceProvider.get());
    }
}
