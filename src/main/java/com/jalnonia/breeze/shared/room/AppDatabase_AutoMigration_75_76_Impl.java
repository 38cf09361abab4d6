/*
 * Moves the schema from version 75 to 76 by adding hasGoogleWallet back to hotel, set to 0 on
 * every existing row.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_75_76_Impl extends Migration {
    public AppDatabase_AutoMigration_75_76_Impl() {
        super(75, 76);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("ALTER TABLE `hotel` ADD COLUMN `hasGoogleWallet` INTEGER NOT NULL DEFAULT 0");
    }
}
