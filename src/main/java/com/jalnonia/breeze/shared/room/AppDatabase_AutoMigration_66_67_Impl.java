/*
 * Moves the schema from version 66 to 67 by rebuilding hotel so that country becomes nullable, the
 * only difference from the hotel layout written at version 65. Rows are copied into _new_hotel,
 * the old table is dropped and the copy is renamed into its place, in that order.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_66_67_Impl extends Migration {
    public AppDatabase_AutoMigration_66_67_Impl() {
        super(66, 67);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_hotel` (`hotelId` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `url` TEXT, `hasMiniBar` INTEGER NOT NULL, `hasMobileKeys` INTEGER NOT NULL, `hasAddons` INTEGER NOT NULL, `timeZoneRegion` TEXT NOT NULL, `pmsType` TEXT, `arImages` TEXT NOT NULL, `streetAddress` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `country` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `checkIn` TEXT NOT NULL, `checkOut` TEXT NOT NULL, `applePay` INTEGER NOT NULL, `creditCard` INTEGER NOT NULL, PRIMARY KEY(`hotelId`))");
        // Every old row already satisfies the looser layout, so the copy cannot fail on country;
        // all twenty columns carry over unchanged.
        _db.execSQL("INSERT INTO `_new_hotel` (`hotelId`,`name`,`phoneNumber`,`url`,`hasMiniBar`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard`) SELECT `hotelId`,`name`,`phoneNumber`,`url`,`hasMiniBar`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard` FROM `hotel`");
        _db.execSQL("DROP TABLE `hotel`");
        // Renaming only after the drop avoids a clash with the old hotel name.
        _db.execSQL("ALTER TABLE `_new_hotel` RENAME TO `hotel`");
    }
}
