/*
 * Builds a BonusPointsViewModel from five providers in two steps. First, four repositories go into
 * the constructor through newInstance. Then the AppPreferences value is written into the built
 * object through BonusPointsViewModel_MembersInjector. Nothing is built until get is called.
 */
package com.jalnonia.breeze.mypage.ui;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.BonusPointsRepository;
import com.jalnonia.breeze.mypage.network.MemberPointsRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

/**
 * Holds providers rather than values, so each dependency is fetched anew on every get call.
 */
public final class BonusPointsViewModel_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<MemberPointsRepository> memberPointsRepositoryProvider;

  private final javax.inject.Provider<BonusPointsRepository> bonusPointsRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public BonusPointsViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MemberPointsRepository> memberPointsRepositoryProvider,
      javax.inject.Provider<BonusPointsRepository> bonusPointsRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.memberPointsRepositoryProvider = memberPointsRepositoryProvider;
    this.bonusPointsRepositoryProvider = bonusPointsRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Every call constructs a new view model and asks every provider again. The preferences field is
   * written only after the constructor returns, so code run inside the constructor cannot read it.
   */
  @Override
  public BonusPointsViewModel get() {
    BonusPointsViewModel instance = newInstance(userRepositoryProvider.get(), copyRepositoryProvider.get(), memberPointsRepositoryProvider.get(), bonusPointsRepositoryProvider.get());
    BonusPointsViewModel_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    return instance;
  }

  /**
   * Static entry that only stores the given providers in a new factory; it builds no view model.
   */
  public static BonusPointsViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MemberPointsRepository> memberPointsRepositoryProvider,
      javax.inject.Provider<BonusPointsRepository> bonusPointsRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new BonusPointsViewModel_Factory(userRepositoryProvider, copyRepositoryProvider, memberPointsRepositoryProvider, bonusPointsRepositoryProvider, appPreferencesProvider);
  }

  /**
   * Takes no AppPreferences. A caller using this directly must set that field itself, as get does,
   * or the view model is left without preferences.
   */
  public static BonusPointsViewModel newInstance(UserRepository userRepository,
      CopyRepository copyRepository, MemberPointsRepository memberPointsRepository,
      BonusPointsRepository bonusPointsRepository) {
    return new BonusPointsViewModel(userRepository, copyRepository, memberPointsRepository, bonusPointsRepository);
  }
}
