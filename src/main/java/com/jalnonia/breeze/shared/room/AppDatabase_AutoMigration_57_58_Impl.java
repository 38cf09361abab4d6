/*
 * Moves the schema from version 57 to 58 by creating the facility table. id is the primary key,
 * propertyCode and createdAt are required, and every other column is nullable. IF NOT EXISTS keeps
 * the step from failing when the table is already present.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_57_58_Impl extends Migration {
  public AppDatabase_AutoMigration_57_58_Impl() {
    super(57, 58);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `facility` (`id` TEXT NOT NULL, `propertyCode` TEXT NOT NULL, `amenities` TEXT, `bookingLink` TEXT, `disabledFacility` INTEGER, `email` TEXT, `facilityType` TEXT, `facilityUrl` TEXT, `facilityName` TEXT, `phoneNumber` TEXT, `createdAt` INTEGER NOT NULL, `address` TEXT, `coordinates` TEXT, PRIMARY KEY(`id`))");
  }
}
