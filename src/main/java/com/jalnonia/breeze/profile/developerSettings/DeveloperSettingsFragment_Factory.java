/*
 * Creates a DeveloperSettingsFragment and fills the four dependencies it inherits from
 * BaseFragment. get builds the fragment with its no-argument constructor, then takes one value
 * from each provider and passes it to BaseFragment_MembersInjector. Every provider is asked again
 * on each get call.
 */
package com.jalnonia.breeze.profile.developerSettings;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class DeveloperSettingsFragment_Factory implements Provider {
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<LoginService> loginServiceProvider;
    private final javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider;

    /**
     * Parameters arrive in the order copy repository, login service, app preferences, mobile keys
     * manager, which is also the order get injects them.
     */
    public DeveloperSettingsFragment_Factory(javax.inject.Provider<CopyRepository> provider, javax.inject.Provider<LoginService> provider2, javax.inject.Provider<AppPreferences> provider3, javax.inject.Provider<MobileKeysManager> provider4) {
        this.copyRepositoryProvider = provider;
        this.loginServiceProvider = provider2;
        this.appPreferencesProvider = provider3;
        this.mobileKeysManagerProvider = provider4;
    }

    public static DeveloperSettingsFragment_Factory create(javax.inject.Provider<CopyRepository> provider, javax.inject.Provider<LoginService> provider2, javax.inject.Provider<AppPreferences> provider3, javax.inject.Provider<MobileKeysManager> provider4) {
        return new DeveloperSettingsFragment_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * The returned fragment has none of the four BaseFragment fields injected.
     */
    public static DeveloperSettingsFragment newInstance() {
        return new DeveloperSettingsFragment();
    }

    @Override // javax.inject.Provider
    public DeveloperSettingsFragment get() {
        // The fields are injected after construction and before the fragment is returned, so the
        // caller never gets it without them.
        DeveloperSettingsFragment newInstance = newInstance();
        BaseFragment_MembersInjector.injectCopyRepository(newInstance, this.copyRepositoryProvider.get());
        BaseFragment_MembersInjector.injectLoginService(newInstance, this.loginServiceProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(newInstance, this.appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectMobileKeysManager(newInstance, this.mobileKeysManagerProvider.get());
        return newInstance;
    }
}
