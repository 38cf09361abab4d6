/*
 * Moves the schema from version 63 to 64 by adding a nullable hasPaymentImpediment column to
 * booking.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_63_64_Impl extends Migration {
    public AppDatabase_AutoMigration_63_64_Impl() {
        super(63, 64);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // Existing booking rows read NULL for the new column until something writes to it.
        _db.execSQL("ALTER TABLE `booking` ADD COLUMN `hasPaymentImpediment` INTEGER DEFAULT NULL");
    }
}
