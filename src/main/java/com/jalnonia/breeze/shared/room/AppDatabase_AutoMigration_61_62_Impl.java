/*
 * Steps the database schema from version 61 to 62 without running any SQL, since migrate is empty.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_61_62_Impl extends Migration {
    public AppDatabase_AutoMigration_61_62_Impl() {
        super(61, 62);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
    }
}
