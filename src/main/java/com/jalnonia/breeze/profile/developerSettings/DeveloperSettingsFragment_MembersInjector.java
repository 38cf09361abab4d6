/*
 * Injects the four BaseFragment dependencies into a DeveloperSettingsFragment that already exists.
 * Each injectMembers call reads one value from every provider and passes it to
 * BaseFragment_MembersInjector. It uses the same order and providers as
 * DeveloperSettingsFragment_Factory.get, which also constructs the fragment.
 */
package com.jalnonia.breeze.profile.developerSettings;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperSettingsFragment_MembersInjector implements MembersInjector<DeveloperSettingsFragment> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<CopyRepository> copyRepositoryProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<MobileKeysManager> mobileKeysManagerProvider;

    /**
     * Stores the providers without calling them; their values are fetched only when injectMembers
     * runs, once per call.
     */
    public DeveloperSettingsFragment_MembersInjector(Provider<CopyRepository> provider, Provider<LoginService> provider2, Provider<AppPreferences> provider3, Provider<MobileKeysManager> provider4) {
        this.copyRepositoryProvider = provider;
        this.loginServiceProvider = provider2;
        this.appPreferencesProvider = provider3;
        this.mobileKeysManagerProvider = provider4;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
     */
    public static MembersInjector<DeveloperSettingsFragment> create(Provider<CopyRepository> provider, Provider<LoginService> provider2, Provider<AppPreferences> provider3, Provider<MobileKeysManager> provider4) {
        return new DeveloperSettingsFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DeveloperSettingsFragment developerSettingsFragment) {
        // If a provider throws, injection stops at that point and the fields already set stay in
        // place.
        BaseFragment_MembersInjector.injectCopyRepository(developerSettingsFragment, this.copyRepositoryProvider.get());
        BaseFragment_MembersInjector.injectLoginService(developerSettingsFragment, this.loginServiceProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(developerSettingsFragment, this.appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectMobileKeysManager(developerSettingsFragment, this.mobileKeysManagerProvider.get());
    }
}
