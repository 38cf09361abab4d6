/*
 * Moves the schema from version 74 to 75: resource and mapResource are dropped, hotel is rebuilt
 * through _new_hotel, and the BreezeAutoMigration75 spec's onPostMigrate hook runs last. The
 * rebuilt hotel has twenty-one columns, keeping hotelBrand but not the hasGoogleWallet column
 * added at version 74.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_74_75_Impl extends Migration {
    private final AutoMigrationSpec callback = new AppDatabase.BreezeAutoMigration75();

    public AppDatabase_AutoMigration_74_75_Impl() {
        super(74, 75);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // Neither drop uses IF EXISTS, so both tables must be present at version 74.
        _db.execSQL("DROP TABLE `resource`");
        _db.execSQL("DROP TABLE `mapResource`");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_hotel` (`hotelId` TEXT NOT NULL, `name` TEXT NOT NULL, `hotelBrand` TEXT, `phoneNumber` TEXT NOT NULL, `url` TEXT, `hasMiniBar` INTEGER NOT NULL, `hasMobileKeys` INTEGER NOT NULL, `hasAddons` INTEGER NOT NULL, `timeZoneRegion` TEXT NOT NULL, `pmsType` TEXT, `arImages` TEXT NOT NULL, `streetAddress` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `country` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `checkIn` TEXT NOT NULL, `checkOut` TEXT NOT NULL, `applePay` INTEGER NOT NULL, `creditCard` INTEGER NOT NULL, PRIMARY KEY(`hotelId`))");
        // Only the listed columns are copied, so hasGoogleWallet values stay in the old table and
        // are gone once it is dropped; version 76 adds the column back.
        _db.execSQL("INSERT INTO `_new_hotel` (`hotelId`,`name`,`hotelBrand`,`phoneNumber`,`url`,`hasMiniBar`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard`) SELECT `hotelId`,`name`,`hotelBrand`,`phoneNumber`,`url`,`hasMiniBar`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard` FROM `hotel`");
        _db.execSQL("DROP TABLE `hotel`");
        _db.execSQL("ALTER TABLE `_new_hotel` RENAME TO `hotel`");
        callback.onPostMigrate(_db);
    }
}
