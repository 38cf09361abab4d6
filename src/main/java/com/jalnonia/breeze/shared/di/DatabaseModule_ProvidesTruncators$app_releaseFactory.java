/*
 * Assembles a Set<Truncator> from nine DAOs, each injected through its own provider. get()
 * resolves all nine in the constructor's parameter order and passes them to
 * DatabaseModule.INSTANCE, which builds the set. The static method then rejects a null set. The
 * contents and size of the set are decided by the module, not here.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.core.database.dao.ReviewDao;
import com.jalnonia.breeze.shared.room.AddonDao;
import com.jalnonia.breeze.shared.room.BenefitDao;
import com.jalnonia.breeze.shared.room.BookingDao;
import com.jalnonia.breeze.shared.room.LoyaltyDao;
import com.jalnonia.breeze.shared.room.MemberDao;
import com.jalnonia.breeze.shared.room.MemberTransactionDao;
import com.jalnonia.breeze.shared.room.Truncator;
import com.jalnonia.breeze.shared.room.UserDao;
import com.jalnonia.breeze.shared.room.VoucherDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class DatabaseModule_ProvidesTruncators$app_releaseFactory implements Provider {
    /**
     * There is one provider for each DAO the module needs. Each is read only in get(), so no DAO
     * is requested until a set is built.
     */
    private final javax.inject.Provider<UserDao> userDaoProvider;
    private final javax.inject.Provider<MemberDao> memberDaoProvider;
    private final javax.inject.Provider<BookingDao> bookingDaoProvider;
    private final javax.inject.Provider<VoucherDao> voucherDaoProvider;
    private final javax.inject.Provider<MemberTransactionDao> memberTransactionDaoProvider;
    private final javax.inject.Provider<AddonDao> addonDaoProvider;
    private final javax.inject.Provider<LoyaltyDao> loyaltyDaoProvider;
    private final javax.inject.Provider<BenefitDao> benefitDaoProvider;
    /**
     * ReviewDao comes from the core database package while the other eight DAOs come from
     * shared.room, so the set is built from both.
     */
    private final javax.inject.Provider<ReviewDao> reviewDaoProvider;

    /**
     * Stores the providers without calling them, so no DAO or database is created at construction.
     */
    public DatabaseModule_ProvidesTruncators$app_releaseFactory(javax.inject.Provider<UserDao> userDaoProvider, javax.inject.Provider<MemberDao> memberDaoProvider, javax.inject.Provider<BookingDao> bookingDaoProvider, javax.inject.Provider<VoucherDao> voucherDaoProvider, javax.inject.Provider<MemberTransactionDao> memberTransactionDaoProvider, javax.inject.Provider<AddonDao> addonDaoProvider, javax.inject.Provider<LoyaltyDao> loyaltyDaoProvider, javax.inject.Provider<BenefitDao> benefitDaoProvider, javax.inject.Provider<ReviewDao> reviewDaoProvider) {
        this.userDaoProvider = userDaoProvider;
        this.memberDaoProvider = memberDaoProvider;
        this.bookingDaoProvider = bookingDaoProvider;
        this.voucherDaoProvider = voucherDaoProvider;
        this.memberTransactionDaoProvider = memberTransactionDaoProvider;
        this.addonDaoProvider = addonDaoProvider;
        this.loyaltyDaoProvider = loyaltyDaoProvider;
        this.benefitDaoProvider = benefitDaoProvider;
        this.reviewDaoProvider = reviewDaoProvider;
    }

    @Override
    public Set<Truncator> get() {
        // Java evaluates arguments left to right, so the nine providers are called in this order.
        // Every DAO is obtained before the module runs, so a failure in any provider stops the set
        // from being built. No set is cached, so each get() asks the module again.
        return providesTruncators$app_release(this.userDaoProvider.get(), this.memberDaoProvider.get(), this.bookingDaoProvider.get(), this.voucherDaoProvider.get(), this.memberTransactionDaoProvider.get(), this.addonDaoProvider.get(), this.loyaltyDaoProvider.get(), this.benefitDaoProvider.get(), this.reviewDaoProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor, and gives callers a factory
     * without naming the constructor.
     */
    public static DatabaseModule_ProvidesTruncators$app_releaseFactory create(javax.inject.Provider<UserDao> userDaoProvider, javax.inject.Provider<MemberDao> memberDaoProvider, javax.inject.Provider<BookingDao> bookingDaoProvider, javax.inject.Provider<VoucherDao> voucherDaoProvider, javax.inject.Provider<MemberTransactionDao> memberTransactionDaoProvider, javax.inject.Provider<AddonDao> addonDaoProvider, javax.inject.Provider<LoyaltyDao> loyaltyDaoProvider, javax.inject.Provider<BenefitDao> benefitDaoProvider, javax.inject.Provider<ReviewDao> reviewDaoProvider) {
        return new DatabaseModule_ProvidesTruncators$app_releaseFactory(userDaoProvider, memberDaoProvider, bookingDaoProvider, voucherDaoProvider, memberTransactionDaoProvider, addonDaoProvider, loyaltyDaoProvider, benefitDaoProvider, reviewDaoProvider);
    }

    /**
     * Takes the DAOs directly so a caller can build the set without providers. Only the returned
     * set passes through Preconditions here; the nine DAOs are handed to the module as given.
     */
    public static Set<Truncator> providesTruncators$app_release(UserDao userDao, MemberDao memberDao, BookingDao bookingDao, VoucherDao voucherDao, MemberTransactionDao memberTransactionDao, AddonDao addonDao, LoyaltyDao loyaltyDao, BenefitDao benefitDao, ReviewDao reviewDao) {
        Set<Truncator> set = DatabaseModule.INSTANCE.providesTruncators$app_release(userDao, memberDao, bookingDao, voucherDao, memberTransactionDao, addonDao, loyaltyDao, benefitDao, reviewDao);
        // A null set triggers NullPointerException. An empty set passes, because only null is
        // checked.
        Preconditions.checkNotNullFromProvides(set);
        return set;
    }
}
