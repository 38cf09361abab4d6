package com.jalnonia.breeze.shared.room;

import migration.SchemaMigration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_61_62_Impl extends SchemaMigration {
    public AppDatabase_AutoMigration_61_62_Impl() {
        // Handles only the single step from schema 61 to 62.
        super(61, 62);
    }

    /**
     * No statements run: the version advances and every table stays as it is.
     */
    @Override
    public void migrate(SupportSQLiteDatabase _db) {
    }
}
