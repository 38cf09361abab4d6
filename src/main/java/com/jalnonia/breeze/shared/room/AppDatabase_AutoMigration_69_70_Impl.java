/*
 * Moves the schema from version 69 to 70 by adding an isViewBooking flag to booking.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_69_70_Impl extends Migration {
    public AppDatabase_AutoMigration_69_70_Impl() {
        super(69, 70);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // A NOT NULL column needs a default here, so existing rows get 0.
        _db.execSQL("ALTER TABLE `booking` ADD COLUMN `isViewBooking` INTEGER NOT NULL DEFAULT 0");
    }
}
