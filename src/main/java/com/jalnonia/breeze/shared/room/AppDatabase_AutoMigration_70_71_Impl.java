/*
 * Moves the schema from version 70 to 71 by creating a facilities table keyed by facilityId, with
 * thirteen required columns.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_70_71_Impl extends Migration {
    public AppDatabase_AutoMigration_70_71_Impl() {
        super(70, 71);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // The table starts empty with no data copied in; `primary` is quoted because it is an SQL
        // keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `facilities` (`facilityId` TEXT NOT NULL, `propertyCode` TEXT NOT NULL, `facilityCode` TEXT NOT NULL, `facilityOrder` TEXT NOT NULL, `facilityName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `bookingLink` TEXT NOT NULL, `contact` TEXT NOT NULL, `primary` TEXT NOT NULL, `secondary` TEXT NOT NULL, `exceptions` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`facilityId`))");
    }
}
