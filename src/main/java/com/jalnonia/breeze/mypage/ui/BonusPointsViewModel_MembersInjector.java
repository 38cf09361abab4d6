/*
 * Sets the appPreferences field of an already built BonusPointsViewModel. injectMembers pulls a
 * value from the provider on each call. The static injectAppPreferences takes the value directly,
 * and BonusPointsViewModel_Factory also calls it.
 */
package com.jalnonia.breeze.mypage.ui;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPointsViewModel_MembersInjector implements MembersInjector<BonusPointsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public BonusPointsViewModel_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<BonusPointsViewModel> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new BonusPointsViewModel_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(BonusPointsViewModel instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * A plain field write, so a second call replaces the earlier value.
   */
  public static void injectAppPreferences(BonusPointsViewModel instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
