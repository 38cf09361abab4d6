/*
 * Steps the schema from version 65 to 66 with an empty migrate, so no table changes on upgrade.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_65_66_Impl extends Migration {
    public AppDatabase_AutoMigration_65_66_Impl() {
        super(65, 66);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
    }
}
