/*
 * Creates PreferencesViewModel instances for Dagger from providers of CopyRepository,
 * UserRepository and MemberSegmentService. The providers are stored at construction and read only
 * in get, which passes the three values to newInstance in constructor order. newInstance can also
 * be called directly with resolved values.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.profile.network.MemberSegmentService;

import dagger.internal.Provider;

public final class PreferencesViewModel_Factory implements Provider<PreferencesViewModel> {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<MemberSegmentService> memberSegmentServiceProvider;

  public PreferencesViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MemberSegmentService> memberSegmentServiceProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberSegmentServiceProvider = memberSegmentServiceProvider;
  }

  @Override
  public PreferencesViewModel get() {
    // All three providers are resolved on every call, so sharing between view models depends on
    // each provider's scope.
    return newInstance(copyRepositoryProvider.get(), userRepositoryProvider.get(), memberSegmentServiceProvider.get());
  }

  public static PreferencesViewModel_Factory create(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MemberSegmentService> memberSegmentServiceProvider) {
    return new PreferencesViewModel_Factory(copyRepositoryProvider, userRepositoryProvider, memberSegmentServiceProvider);
  }

  public static PreferencesViewModel newInstance(CopyRepository copyRepository,
      UserRepository userRepository, MemberSegmentService memberSegmentService) {
    // Forwards the values unchanged and in order, without null checks.
    return new PreferencesViewModel(copyRepository, userRepository, memberSegmentService);
  }
}
