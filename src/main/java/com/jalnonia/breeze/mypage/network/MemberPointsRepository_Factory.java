/*
 * Dagger factory that builds a MemberPointsRepository from a member points service and a member
 * transaction DAO. The two providers are stored at construction. Each get call draws the service
 * first, then the DAO, and passes both to newInstance, which invokes the repository constructor.
 * Nothing is cached, so repeated get calls produce new repositories unless a scoping wrapper
 * caches them.
 */
package com.jalnonia.breeze.mypage.network;

import com.jalnonia.breeze.shared.room.MemberTransactionDao;

import dagger.internal.Provider;

public final class MemberPointsRepository_Factory implements Provider {
    private final javax.inject.Provider<MemberPointsService> memberPointsServiceProvider;
    private final javax.inject.Provider<MemberTransactionDao> memberTransactionDaoProvider;

    public MemberPointsRepository_Factory(javax.inject.Provider<MemberPointsService> provider, javax.inject.Provider<MemberTransactionDao> provider2) {
        this.memberPointsServiceProvider = provider;
        this.memberTransactionDaoProvider = provider2;
    }

    public static MemberPointsRepository_Factory create(javax.inject.Provider<MemberPointsService> provider, javax.inject.Provider<MemberTransactionDao> provider2) {
        return new MemberPointsRepository_Factory(provider, provider2);
    }

    @Override
    public MemberPointsRepository get() {
        return newInstance(this.memberPointsServiceProvider.get(), this.memberTransactionDaoProvider.get());
    }

    /**
     * Kept static so a component can build the repository from ready values without a factory
     * instance.
     */
    public static MemberPointsRepository newInstance(MemberPointsService memberPointsService, MemberTransactionDao memberTransactionDao) {
        return new MemberPointsRepository(memberPointsService, memberTransactionDao);
    }
}
