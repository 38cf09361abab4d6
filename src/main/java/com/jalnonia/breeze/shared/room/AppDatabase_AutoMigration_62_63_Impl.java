/*
 * Steps the database schema from version 62 to 63 without running any SQL; migrate changes
 * nothing.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_62_63_Impl extends Migration {
    public AppDatabase_AutoMigration_62_63_Impl() {
        super(62, 63);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
    }
}
