/*
 * Creates PersonalDetailsViewModel instances for Dagger from four providers: Context,
 * GetUserUseCase, SaveMemberInformationUseCase and GetUserMemberLoyaltyUseCase. The providers are
 * stored at construction and resolved only inside get. get hands the four values to newInstance in
 * constructor order. create builds a factory from providers, while newInstance builds the view
 * model from values already resolved.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view;

import android.content.Context;

import com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase;
import com.jalnonia.breeze.core.domain.GetUserUseCase;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase;

import dagger.internal.Provider;

public final class PersonalDetailsViewModel_Factory implements Provider<PersonalDetailsViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

  private final javax.inject.Provider<SaveMemberInformationUseCase> saveMemberInformationUseCaseProvider;

  private final javax.inject.Provider<GetUserMemberLoyaltyUseCase> getUserMemberLoyaltyUseCaseProvider;

  public PersonalDetailsViewModel_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<SaveMemberInformationUseCase> saveMemberInformationUseCaseProvider,
      javax.inject.Provider<GetUserMemberLoyaltyUseCase> getUserMemberLoyaltyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveMemberInformationUseCaseProvider = saveMemberInformationUseCaseProvider;
    this.getUserMemberLoyaltyUseCaseProvider = getUserMemberLoyaltyUseCaseProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // Each call resolves all four providers again. Whether view models share dependencies
    // therefore rests on each provider's scope, not on this factory.
    return newInstance(contextProvider.get(), getUserUseCaseProvider.get(), saveMemberInformationUseCaseProvider.get(), getUserMemberLoyaltyUseCaseProvider.get());
  }

  /**
   * Does not call any provider, so building the factory has no side effects on the dependencies.
   */
  public static PersonalDetailsViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<SaveMemberInformationUseCase> saveMemberInformationUseCaseProvider,
      javax.inject.Provider<GetUserMemberLoyaltyUseCase> getUserMemberLoyaltyUseCaseProvider) {
    return new PersonalDetailsViewModel_Factory(contextProvider, getUserUseCaseProvider, saveMemberInformationUseCaseProvider, getUserMemberLoyaltyUseCaseProvider);
  }

  /**
   * Passes the values to the constructor unchanged and in the same order, with no null checks
   * here.
   */
  public static PersonalDetailsViewModel newInstance(Context context,
      GetUserUseCase getUserUseCase, SaveMemberInformationUseCase saveMemberInformationUseCase,
      GetUserMemberLoyaltyUseCase getUserMemberLoyaltyUseCase) {
    return new PersonalDetailsViewModel(context, getUserUseCase, saveMemberInformationUseCase, getUserMemberLoyaltyUseCase);
  }
}
