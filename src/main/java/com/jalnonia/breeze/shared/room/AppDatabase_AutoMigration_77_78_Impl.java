/*
 * Moves the schema from version 77 to 78 by creating an empty table keyed by the integer id, with
 * six required columns.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_77_78_Impl extends Migration {
    public AppDatabase_AutoMigration_77_78_Impl() {
        super(77, 78);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // Other tables are untouched, and IF NOT EXISTS leaves an existing table of this name as
        // it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `review` (`id` INTEGER NOT NULL, `number_of_app_starts` INTEGER NOT NULL, `booking_ids` TEXT NOT NULL, `dialog_trigger` INTEGER NOT NULL, `cooldown_stamp` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
}
