/*
 * Moves the schema from version 64 to 65: booking gains a nullable memberId, and hotel is rebuilt
 * from a copy table, the usual way to change a table's definition in SQLite. The rebuild must run
 * in order (create, copy, drop, rename), and only then is the BreezeAutoMigration65 spec's
 * onPostMigrate called, so the hook sees the finished hotel table.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_64_65_Impl extends Migration {
    /**
     * Spec held for the whole migration; migrate calls only onPostMigrate on it, once, after all
     * SQL has run.
     */
    private final AutoMigrationSpec callback = new AppDatabase.BreezeAutoMigration65();

    public AppDatabase_AutoMigration_64_65_Impl() {
        super(64, 65);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("ALTER TABLE `booking` ADD COLUMN `memberId` TEXT DEFAULT NULL");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_hotel` (`hotelId` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `url` TEXT, `hasMiniBar` INTEGER NOT NULL, `hasMobileKeys` INTEGER NOT NULL, `hasAddons` INTEGER NOT NULL, `timeZoneRegion` TEXT NOT NULL, `pmsType` TEXT, `arImages` TEXT NOT NULL, `streetAddress` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `checkIn` TEXT NOT NULL, `checkOut` TEXT NOT NULL, `applePay` INTEGER NOT NULL, `creditCard` INTEGER NOT NULL, PRIMARY KEY(`hotelId`))");
        // Values are copied by position, so the INSERT column list and the SELECT list must stay
        // in the same order, all twenty columns each.
        _db.execSQL("INSERT INTO `_new_hotel` (`hotelId`,`name`,`phoneNumber`,`url`,`hasMiniBar`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard`) SELECT `hotelId`,`name`,`phoneNumber`,`url`,`hasMiniBar`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard` FROM `hotel`");
        _db.execSQL("DROP TABLE `hotel`");
        _db.execSQL("ALTER TABLE `_new_hotel` RENAME TO `hotel`");
        callback.onPostMigrate(_db);
    }
}
