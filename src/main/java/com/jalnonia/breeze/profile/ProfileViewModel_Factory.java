/*
 * Dagger provider that builds the profile view model from three dependency providers. It offers an
 * instance path through get() and static create() and newInstance() helpers.
 */
package com.jalnonia.breeze.profile;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.profile.network.MemberSegmentService;

import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<MemberSegmentService> memberSegmentServiceProvider;

  public ProfileViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MemberSegmentService> memberSegmentServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.memberSegmentServiceProvider = memberSegmentServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Draws one value from each provider per call, in the order user repository, copy repository,
    // member segment service, and builds a new view model every time.
    return newInstance(userRepositoryProvider.get(), copyRepositoryProvider.get(), memberSegmentServiceProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public static ProfileViewModel_Factory create(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MemberSegmentService> memberSegmentServiceProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, copyRepositoryProvider, memberSegmentServiceProvider);
  }

  /**
   * Takes already-resolved dependencies and does no provider lookups; get() calls it after drawing
   * each value.
   */
  public static ProfileViewModel newInstance(UserRepository userRepository,
      CopyRepository copyRepository, MemberSegmentService memberSegmentService) {
    return new ProfileViewModel(userRepository, copyRepository, memberSegmentService);
  }
}
