/*
 * Fills PersonalDetailsDialogFragment's appPreferences field for Dagger. The injector keeps one
 * provider of AppPreferences. Each injectMembers call takes a value from that provider and writes
 * it into the given fragment through the static injectAppPreferences.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsDialogFragment_MembersInjector implements MembersInjector<PersonalDetailsDialogFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public PersonalDetailsDialogFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PersonalDetailsDialogFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PersonalDetailsDialogFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsDialogFragment instance) {
    // The provider is asked on every call, so each fragment gets whatever instance that binding
    // yields at that time.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Injects the field {@code appPreferences} on {@code personalDetailsDialogFragment}.
   */
  public static void injectAppPreferences(PersonalDetailsDialogFragment personalDetailsDialogFragment,
      AppPreferences appPreferences) {
    // This is a direct field write, so appPreferences cannot be private in
    // PersonalDetailsDialogFragment.
    personalDetailsDialogFragment.appPreferences = appPreferences;
  }
}
