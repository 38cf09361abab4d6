/*
 * Sets SplashActivity's three injected fields from providers. The constructor, or create, stores
 * one provider each for the hotel repository, the content repository and the preferences.
 * injectMembers takes a value from each provider and assigns it through the static setters. The
 * setters write the fields directly, so they can also be used one at a time without providers.
 */
package com.jalnonia.breeze.splash;

import com.jalnonia.breeze.core.data.repository.ContentfulRepository;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ContentfulRepository> contentfulRepositoryProvider;
    private final Provider<HotelRepository> hotelRepositoryProvider;

    /**
     * Parameters arrive in the order hotel, content, preferences, which differs from the field
     * declaration order; callers must follow this parameter order.
     */
    public SplashActivity_MembersInjector(Provider<HotelRepository> hotelRepositoryProvider, Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.hotelRepositoryProvider = hotelRepositoryProvider;
        this.contentfulRepositoryProvider = contentfulRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<HotelRepository> hotelRepositoryProvider, Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new SplashActivity_MembersInjector(hotelRepositoryProvider, contentfulRepositoryProvider, appPreferencesProvider);
    }

    /**
     * Assigns the activity's field directly, so that field must be visible from this package.
     */
    public static void injectAppPreferences(SplashActivity splashActivity, AppPreferences appPreferences) {
        splashActivity.appPreferences = appPreferences;
    }

    public static void injectContentfulRepository(SplashActivity splashActivity, ContentfulRepository contentfulRepository) {
        splashActivity.contentfulRepository = contentfulRepository;
    }

    public static void injectHotelRepository(SplashActivity splashActivity, HotelRepository hotelRepository) {
        splashActivity.hotelRepository = hotelRepository;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // get() is called on every injection, so whether the same instance is reused depends on
        // each provider's scope, not on this class.
        injectHotelRepository(instance, this.hotelRepositoryProvider.get());
        injectContentfulRepository(instance, this.contentfulRepositoryProvider.get());
        injectAppPreferences(instance, this.appPreferencesProvider.get());
    }
}
