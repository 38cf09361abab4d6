/*
 * Sets the two dependency fields of an existing FirebaseMessageService from Dagger providers.
 * create stores a FirebaseTokenRegistrationAPI provider and an AppPreferences provider.
 * injectMembers takes one value from each and writes it through the static setters, the token API
 * first and then the preferences.
 */
package com.jalnonia.breeze.notification.network;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageService_MembersInjector implements MembersInjector<FirebaseMessageService> {
  private final Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public FirebaseMessageService_MembersInjector(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.firebaseTokenRegistrationAPIProvider = firebaseTokenRegistrationAPIProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<FirebaseMessageService> create(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FirebaseMessageService_MembersInjector(firebaseTokenRegistrationAPIProvider, appPreferencesProvider);
  }

  /**
   * These static setters write the field directly and need no provider, so code that already holds
   * a value can use them.
   */
  public static void injectAppPreferences(FirebaseMessageService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFirebaseTokenRegistrationAPI(FirebaseMessageService instance,
      FirebaseTokenRegistrationAPI firebaseTokenRegistrationAPI) {
    instance.firebaseTokenRegistrationAPI = firebaseTokenRegistrationAPI;
  }

  @Override
  public void injectMembers(FirebaseMessageService instance) {
    // Each get() runs at injection time, not when this injector is built, so no provider is
    // consulted until a service instance exists.
    injectFirebaseTokenRegistrationAPI(instance, firebaseTokenRegistrationAPIProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
