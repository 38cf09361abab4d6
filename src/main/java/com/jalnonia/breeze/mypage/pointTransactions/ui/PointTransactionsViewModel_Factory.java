/*
 * Dagger factory that builds a PointTransactionsViewModel from a member points repository, a point
 * transactions service, a SavedStateHandle, a user repository and a copy repository. It holds five
 * providers and asks each one for a value on every get call. The values are passed to newInstance
 * in the view model constructor's order. No view model is cached, so each get yields a new
 * instance built around whatever SavedStateHandle the provider supplies at that moment.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.MemberPointsRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.mypage.pointTransactions.network.PointTransactionsService;

import dagger.internal.Provider;

public final class PointTransactionsViewModel_Factory implements Provider {
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<MemberPointsRepository> memberPointsRepositoryProvider;
    private final javax.inject.Provider<PointTransactionsService> pointTransactionsServiceProvider;
    private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameters follow the view model constructor order, while the fields are declared
     * alphabetically. The assignments therefore go by name, and reordering parameters here
     * requires changing create and callers too.
     */
    public PointTransactionsViewModel_Factory(javax.inject.Provider<MemberPointsRepository> provider, javax.inject.Provider<PointTransactionsService> provider2, javax.inject.Provider<SavedStateHandle> provider3, javax.inject.Provider<UserRepository> provider4, javax.inject.Provider<CopyRepository> provider5) {
        this.memberPointsRepositoryProvider = provider;
        this.pointTransactionsServiceProvider = provider2;
        this.savedStateHandleProvider = provider3;
        this.userRepositoryProvider = provider4;
        this.copyRepositoryProvider = provider5;
    }

    public static PointTransactionsViewModel_Factory create(javax.inject.Provider<MemberPointsRepository> provider, javax.inject.Provider<PointTransactionsService> provider2, javax.inject.Provider<SavedStateHandle> provider3, javax.inject.Provider<UserRepository> provider4, javax.inject.Provider<CopyRepository> provider5) {
        return new PointTransactionsViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public PointTransactionsViewModel get() {
        // The providers are read in constructor order. An exception from any one of them aborts
        // construction before the later providers are asked.
        return newInstance(this.memberPointsRepositoryProvider.get(), this.pointTransactionsServiceProvider.get(), this.savedStateHandleProvider.get(), this.userRepositoryProvider.get(), this.copyRepositoryProvider.get());
    }

    /**
     * Arguments go positionally to the PointTransactionsViewModel constructor, so this list must
     * match that constructor exactly.
     */
    public static PointTransactionsViewModel newInstance(MemberPointsRepository memberPointsRepository, PointTransactionsService pointTransactionsService, SavedStateHandle savedStateHandle, UserRepository userRepository, CopyRepository copyRepository) {
        return new PointTransactionsViewModel(memberPointsRepository, pointTransactionsService, savedStateHandle, userRepository, copyRepository);
    }
}
