/*
 * Moves the schema from version 71 to 72 by dropping the facility table, then runs the
 * BreezeAutoMigration72 spec's onPostMigrate hook.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_71_72_Impl extends Migration {
    private final AutoMigrationSpec callback = new AppDatabase.BreezeAutoMigration72();

    public AppDatabase_AutoMigration_71_72_Impl() {
        super(71, 72);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // Without IF EXISTS, this statement fails when facility is missing.
        _db.execSQL("DROP TABLE `facility`");
        callback.onPostMigrate(_db);
    }
}
