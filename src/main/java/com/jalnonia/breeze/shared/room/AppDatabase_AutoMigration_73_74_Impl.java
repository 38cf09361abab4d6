/*
 * Moves the schema from version 73 to 74: facilities is dropped, booking gains breakfastIncluded,
 * hotel gains hasGoogleWallet, and a new facility table is created, after which the
 * BreezeAutoMigration74 spec's onPostMigrate hook runs. facility keeps the facilities columns
 * except bookingLink and adds fourteen nullable parking_ columns.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_73_74_Impl extends Migration {
    private final AutoMigrationSpec callback = new AppDatabase.BreezeAutoMigration74();

    public AppDatabase_AutoMigration_73_74_Impl() {
        super(73, 74);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // No facilities rows are carried over, so the new facility table starts empty.
        _db.execSQL("DROP TABLE `facilities`");
        // Both new flags are NOT NULL, so existing booking and hotel rows get 0.
        _db.execSQL("ALTER TABLE `booking` ADD COLUMN `breakfastIncluded` INTEGER NOT NULL DEFAULT 0");
        _db.execSQL("ALTER TABLE `hotel` ADD COLUMN `hasGoogleWallet` INTEGER NOT NULL DEFAULT 0");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `facility` (`facilityId` TEXT NOT NULL, `propertyCode` TEXT NOT NULL, `facilityCode` TEXT NOT NULL, `facilityOrder` TEXT NOT NULL, `facilityName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `contact` TEXT NOT NULL, `primary` TEXT NOT NULL, `secondary` TEXT NOT NULL, `exceptions` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `parking_hasChargingStation` INTEGER, `parking_hasDirectLobbyConnection` INTEGER, `parking_isAccessible` INTEGER, `parking_hasFreeParking` INTEGER, `parking_parkingDistanceInMeters` INTEGER, `parking_currencyCode` TEXT, `parking_dailyPriceOnWeekday` REAL, `parking_dailyPriceOnWeekend` REAL, `parking_hourlyPriceOnWeekday` REAL, `parking_hourlyPriceOnWeekend` REAL, `parking_comments` TEXT, `parking_chargerTypes` TEXT, `parking_payTypes` TEXT, `parking_siteTypes` TEXT, PRIMARY KEY(`facilityId`))");
        callback.onPostMigrate(_db);
    }
}
