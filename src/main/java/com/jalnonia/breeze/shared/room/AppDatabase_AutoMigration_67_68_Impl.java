/*
 * Moves the schema from version 67 to 68: hotel gains a nullable hotelBrand, and a new
 * memberAgreement table keyed by companyName is created empty.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_67_68_Impl extends Migration {
    public AppDatabase_AutoMigration_67_68_Impl() {
        super(67, 68);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("ALTER TABLE `hotel` ADD COLUMN `hotelBrand` TEXT DEFAULT NULL");
        // An existing memberAgreement table is left as it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memberAgreement` (`companyName` TEXT NOT NULL, `corporateId` INTEGER NOT NULL, PRIMARY KEY(`companyName`))");
    }
}
