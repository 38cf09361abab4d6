/*
 * Builds two Room databases, one stored on disk under DATABASE_NAME and one held in memory. Each
 * DAO is handed out as a singleton taken from the database that owns it: only InMemoryCopyDao
 * comes from the in-memory one, every other DAO from AppDatabase. Nine of these DAOs are also
 * gathered into the Set<Truncator> that NetModule hands to LogoutService. PropertiesDao,
 * MemberAgreementDao, CancellationInfoDao, HotelDao and InformationCardDao are not among the
 * truncators.
 */
package com.jalnonia.breeze.shared.di

import android.app.Application

import androidx.room.Room

import com.jalnonia.breeze.core.database.dao.CancellationInfoDao
import com.jalnonia.breeze.core.database.dao.PropertiesDao
import com.jalnonia.breeze.core.database.dao.ReviewDao
import com.jalnonia.breeze.shared.room.AddonDao
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.shared.room.AppInMemoryDatabase
import com.jalnonia.breeze.shared.room.BenefitDao
import com.jalnonia.breeze.shared.room.BookingDao
import com.jalnonia.breeze.shared.room.HotelDao
import com.jalnonia.breeze.shared.room.InMemoryCopyDao
import com.jalnonia.breeze.shared.room.InformationCardDao
import com.jalnonia.breeze.shared.room.LoyaltyDao
import com.jalnonia.breeze.shared.room.MemberAgreementDao
import com.jalnonia.breeze.shared.room.MemberDao
import com.jalnonia.breeze.shared.room.MemberTransactionDao
import com.jalnonia.breeze.shared.room.Truncator
import com.jalnonia.breeze.shared.room.UserDao
import com.jalnonia.breeze.shared.room.VoucherDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * The app's Room databases and their DAOs. The DAOs come from the one database instance, so they
 * share its connection and its invalidation tracker.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Room uses this as the file name in the app's database directory. Changing it makes Room open
     * a new, empty file.
     */
    const val DATABASE_NAME = "breeze_database"

    /**
     * No migration is added to the builder, so Room throws when the on-disk schema version differs
     * from AppDatabase's. build() does not open the file; that happens on first access.
     */
    @Singleton
    @Provides
    internal fun providesRoomDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, DATABASE_NAME).build()

    /**
     * Lives only as long as the process, for content that is fetched again on every start.
     */
    @Singleton
    @Provides
    internal fun providesRoomInMemoryDatabase(application: Application): AppInMemoryDatabase =
        Room.inMemoryDatabaseBuilder(application, AppInMemoryDatabase::class.java).build()

    /**
     * The singleton scope matters here: every in-memory Room instance has its own data, so a DAO
     * from a second instance would not see the copies stored through this one.
     */
    @Singleton
    @Provides
    internal fun providesInMemoryCopyDao(appInMemoryDatabase: AppInMemoryDatabase): InMemoryCopyDao =
        appInMemoryDatabase.inMemoryCopyDao()

    @Singleton
    @Provides
    internal fun providesPropertiesDao(appDatabase: AppDatabase): PropertiesDao = appDatabase.propertiesDao()

    /**
     * UserDao, MemberDao, LoyaltyDao, BenefitDao, MemberTransactionDao, BookingDao, VoucherDao and
     * AddonDao are singletons. The same instances that screens read through are therefore the ones
     * truncated at logout.
     */
    @Singleton
    @Provides
    internal fun providesUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userDao()

    @Singleton
    @Provides
    internal fun providesMemberDao(appDatabase: AppDatabase): MemberDao = appDatabase.memberDao()

    @Singleton
    @Provides
    internal fun providesMemberAgreementDao(appDatabase: AppDatabase): MemberAgreementDao =
        appDatabase.memberAgreementDao()

    @Singleton
    @Provides
    internal fun providesLoyaltyDao(appDatabase: AppDatabase): LoyaltyDao = appDatabase.loyaltyDao()

    @Singleton
    @Provides
    internal fun providesBenefitDao(appDatabase: AppDatabase): BenefitDao = appDatabase.benefitDao()

    @Singleton
    @Provides
    internal fun providesTransactionDao(appDatabase: AppDatabase): MemberTransactionDao = appDatabase.transactionDao()

    @Singleton
    @Provides
    internal fun providesCancellationInfoDao(appDatabase: AppDatabase): CancellationInfoDao =
        appDatabase.cancellationInfoDao()

    @Singleton
    @Provides
    internal fun providesBookingDao(appDatabase: AppDatabase): BookingDao = appDatabase.bookingDao()

    @Singleton
    @Provides
    internal fun providesHotelDao(appDatabase: AppDatabase): HotelDao = appDatabase.hotelDao()

    @Singleton
    @Provides
    internal fun providesVoucherDao(appDatabase: AppDatabase): VoucherDao = appDatabase.voucherDao()

    @Singleton
    @Provides
    internal fun providesAddonDao(appDatabase: AppDatabase): AddonDao = appDatabase.addonDao()

    @Singleton
    @Provides
    internal fun providesInformationCardDao(appDatabase: AppDatabase): InformationCardDao =
        appDatabase.informationCardDao()

    /**
     * ReviewDao comes from the core database package, yet it is one of the truncators, so reviews
     * are emptied at logout together with the member's data.
     */
    @Singleton
    @Provides
    internal fun providesReviewDao(appDatabase: AppDatabase): ReviewDao = appDatabase.reviewDao()

    /**
     * The tables that are emptied when the member logs out.
     */
    @Provides
    internal fun providesTruncators(
        userDao: UserDao,
        memberDao: MemberDao,
        bookingDao: BookingDao,
        voucherDao: VoucherDao,
        memberTransactionDao: MemberTransactionDao,
        addonDao: AddonDao,
        loyaltyDao: LoyaltyDao,
        benefitDao: BenefitDao,
        reviewDao: ReviewDao,
    ): Set<Truncator> = setOf(
        userDao,
        memberDao,
        bookingDao,
        voucherDao,
        memberTransactionDao,
        addonDao,
        loyaltyDao,
        benefitDao,
        reviewDao,
    )
}
