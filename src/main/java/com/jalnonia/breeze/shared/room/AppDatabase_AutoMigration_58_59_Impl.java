/*
 * Moves the schema from version 58 to 59 by adding three nullable text columns to facility.
 * Existing rows get NULL in each new column.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_58_59_Impl extends Migration {
  public AppDatabase_AutoMigration_58_59_Impl() {
    super(58, 59);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // SQLite's ALTER TABLE adds a single column per statement, so each column gets its own call.
    database.execSQL("ALTER TABLE `facility` ADD COLUMN `facilityCode` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `facility` ADD COLUMN `facilityOrder` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `facility` ADD COLUMN `facilityDescription` TEXT DEFAULT NULL");
  }
}
