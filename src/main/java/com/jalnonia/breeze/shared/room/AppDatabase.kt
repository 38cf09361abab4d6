/*
 * Declares the app's on-disk Room database. The entity list fixes its tables, the TypeConverters
 * list serves column conversions for every DAO, and each abstract accessor hands out a DAO that
 * Room implements against this database. A database found at any version from 57 to 77 is brought
 * to 78 by running the listed auto-migrations one step at a time, in order. Steps that remove a
 * table or column name a spec class, because Room needs such deletions stated explicitly and
 * cannot infer them from the schema difference.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import com.jalnonia.breeze.core.database.dao.CancellationInfoDao
import com.jalnonia.breeze.core.database.dao.PropertiesDao
import com.jalnonia.breeze.core.database.dao.ReviewDao
import com.jalnonia.breeze.core.database.model.CancellationInfoEntity
import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity
import com.jalnonia.breeze.core.database.model.ReviewEntity
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.mypage.model.Benefit
import com.jalnonia.breeze.mypage.model.InformationCard
import com.jalnonia.breeze.mypage.model.LevelRequirement
import com.jalnonia.breeze.mypage.model.LifetimeLevelRequirement
import com.jalnonia.breeze.mypage.model.LoyaltyLink
import com.jalnonia.breeze.mypage.model.Member
import com.jalnonia.breeze.mypage.model.MemberAgreement
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody

/**
 * The app's stored data. Each schema change since version 57 is an auto-migration; a spec below
 * names what a step removes.
 */
@Database(
    entities = [
        FacilityEntity::class,
        MaintenanceInfoEntity::class,
        User::class,
        Member::class,
        LoyaltyLink::class,
        LevelRequirement::class,
        LifetimeLevelRequirement::class,
        PointTransactionBody::class,
        CancellationInfoEntity::class,
        Booking::class,
        Benefit::class,
        Hotel::class,
        Voucher::class,
        AddonsBody::class,
        InformationCard::class,
        MemberAgreement::class,
        ReviewEntity::class,
    ],
    version = 78,
    autoMigrations = [
        AutoMigration(from = 57, to = 58),
        AutoMigration(from = 58, to = 59),
        AutoMigration(from = 59, to = 60),
        AutoMigration(from = 60, to = 61, spec = AppDatabase.BreezeAutoMigration61::class),
        AutoMigration(from = 61, to = 62),
        AutoMigration(from = 62, to = 63),
        AutoMigration(from = 63, to = 64),
        AutoMigration(from = 64, to = 65, spec = AppDatabase.BreezeAutoMigration65::class),
        AutoMigration(from = 65, to = 66),
        AutoMigration(from = 66, to = 67),
        AutoMigration(from = 67, to = 68),
        AutoMigration(from = 68, to = 69),
        AutoMigration(from = 69, to = 70),
        AutoMigration(from = 70, to = 71),
        AutoMigration(from = 71, to = 72, spec = AppDatabase.BreezeAutoMigration72::class),
        AutoMigration(from = 72, to = 73, spec = AppDatabase.BreezeAutoMigration73::class),
        AutoMigration(from = 73, to = 74, spec = AppDatabase.BreezeAutoMigration74::class),
        AutoMigration(from = 74, to = 75, spec = AppDatabase.BreezeAutoMigration75::class),
        AutoMigration(from = 75, to = 76),
        AutoMigration(from = 76, to = 77, spec = AppDatabase.BreezeAutoMigration77::class),
        AutoMigration(from = 77, to = 78),
    ],
)
/**
 * These converters apply to every entity and DAO of this database. Removing one breaks any column
 * whose type only that converter handles.
 */
@TypeConverters(
    RoomConverter::class,
    StringListTypeConverter::class,
    FromUntilTypeConverter::class,
    EnumConverter::class,
    AspectRatioImageConverter::class,
    AddonConverter::class,
    PointTransactionConverter::class,
    BenefitConverter::class,
    FacilityConverter::class,
    ListConverter::class,
)
/**
 * Room supplies the concrete subclass. Each accessor below returns a DAO bound to this one
 * database instance.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun propertiesDao(): PropertiesDao

    abstract fun userDao(): UserDao

    abstract fun memberDao(): MemberDao

    abstract fun memberAgreementDao(): MemberAgreementDao

    abstract fun loyaltyDao(): LoyaltyDao

    abstract fun benefitDao(): BenefitDao

    abstract fun transactionDao(): MemberTransactionDao

    abstract fun cancellationInfoDao(): CancellationInfoDao

    abstract fun bookingDao(): BookingDao

    abstract fun hotelDao(): HotelDao

    abstract fun voucherDao(): VoucherDao

    abstract fun addonDao(): AddonDao

    abstract fun informationCardDao(): InformationCardDao

    abstract fun reviewDao(): ReviewDao

    // Step 60 to 61 removes the chatMessage table. Without this annotation the auto-migration
    // could not treat the missing table as an intended deletion.
    @DeleteTable(tableName = "chatMessage")
    class BreezeAutoMigration61 : AutoMigrationSpec

    // The hotel table is rebuilt with country NOT NULL
    class BreezeAutoMigration65 : AutoMigrationSpec

    // Step 71 to 72 removes the facility table.
    @DeleteTable(tableName = "facility")
    class BreezeAutoMigration72 : AutoMigrationSpec

    // Step 72 to 73 removes two booking columns. Room rebuilds the booking table without them and
    // copies the remaining columns' data across.
    @DeleteColumn(tableName = "booking", columnName = "choose_room_availableFrom")
    @DeleteColumn(tableName = "booking", columnName = "choose_room_availableUntil")
    class BreezeAutoMigration73 : AutoMigrationSpec

    // Step 73 to 74 removes the facilities table.
    @DeleteTable(tableName = "facilities")
    class BreezeAutoMigration74 : AutoMigrationSpec

    // Step 74 to 75 removes two tables and one hotel column. The annotations are repeated on one
    // spec so that all three removals happen in the same step.
    @DeleteTable(tableName = "resource")
    @DeleteTable(tableName = "mapResource")
    @DeleteColumn(tableName = "hotel", columnName = "hasGoogleWallet")
    class BreezeAutoMigration75 : AutoMigrationSpec

    // Step 76 to 77 removes two cancellationInfo columns. Steps without a spec, such as 77 to 78,
    // only carry changes that Room can infer from the two exported schemas.
    @DeleteColumn(tableName = "cancellationInfo", columnName = "availableUntil")
    @DeleteColumn(tableName = "cancellationInfo", columnName = "timeStamp")
    class BreezeAutoMigration77 : AutoMigrationSpec
}
