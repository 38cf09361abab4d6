/*
 * Dagger factory that assembles a UserRepository from preferences, a user service and five Room
 * DAOs. The constructor and create take the seven providers in the order the repository
 * constructor expects. The fields are declared alphabetically, so the assignments map each
 * parameter to its field by name rather than by position. Each get call draws one value from every
 * provider, in constructor order, and passes them to newInstance. Nothing is cached here.
 */
package com.jalnonia.breeze.mypage.network;

import com.jalnonia.breeze.shared.room.BenefitDao;
import com.jalnonia.breeze.shared.room.LoyaltyDao;
import com.jalnonia.breeze.shared.room.MemberAgreementDao;
import com.jalnonia.breeze.shared.room.MemberDao;
import com.jalnonia.breeze.shared.room.UserDao;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class UserRepository_Factory implements Provider {
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private final javax.inject.Provider<BenefitDao> benefitDaoProvider;
    private final javax.inject.Provider<LoyaltyDao> loyaltyDaoProvider;
    private final javax.inject.Provider<MemberAgreementDao> memberAgreementDaoProvider;
    private final javax.inject.Provider<MemberDao> memberDaoProvider;
    private final javax.inject.Provider<UserDao> userDaoProvider;
    private final javax.inject.Provider<UserService> userServiceProvider;

    /**
     * The parameter order is preferences, service, agreement, loyalty, member, user, benefit.
     * Several providers share supertypes only through their generics, so swapping two arguments
     * would fail to compile, but the order must still match callers.
     */
    public UserRepository_Factory(javax.inject.Provider<AppPreferences> provider, javax.inject.Provider<UserService> provider2, javax.inject.Provider<MemberAgreementDao> provider3, javax.inject.Provider<LoyaltyDao> provider4, javax.inject.Provider<MemberDao> provider5, javax.inject.Provider<UserDao> provider6, javax.inject.Provider<BenefitDao> provider7) {
        this.appPreferencesProvider = provider;
        this.userServiceProvider = provider2;
        this.memberAgreementDaoProvider = provider3;
        this.loyaltyDaoProvider = provider4;
        this.memberDaoProvider = provider5;
        this.userDaoProvider = provider6;
        this.benefitDaoProvider = provider7;
    }

    public static UserRepository_Factory create(javax.inject.Provider<AppPreferences> provider, javax.inject.Provider<UserService> provider2, javax.inject.Provider<MemberAgreementDao> provider3, javax.inject.Provider<LoyaltyDao> provider4, javax.inject.Provider<MemberDao> provider5, javax.inject.Provider<UserDao> provider6, javax.inject.Provider<BenefitDao> provider7) {
        return new UserRepository_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public UserRepository get() {
        // The providers are read in the same order as newInstance's parameters. The first provider
        // that throws stops the rest from being asked.
        return newInstance(this.appPreferencesProvider.get(), this.userServiceProvider.get(), this.memberAgreementDaoProvider.get(), this.loyaltyDaoProvider.get(), this.memberDaoProvider.get(), this.userDaoProvider.get(), this.benefitDaoProvider.get());
    }

    /**
     * Parameters are passed positionally to the UserRepository constructor, so this list must stay
     * in step with that constructor's signature.
     */
    public static UserRepository newInstance(AppPreferences appPreferences, UserService userService, MemberAgreementDao memberAgreementDao, LoyaltyDao loyaltyDao, MemberDao memberDao, UserDao userDao, BenefitDao benefitDao) {
        return new UserRepository(appPreferences, userService, memberAgreementDao, loyaltyDao, memberDao, userDao, benefitDao);
    }
}
