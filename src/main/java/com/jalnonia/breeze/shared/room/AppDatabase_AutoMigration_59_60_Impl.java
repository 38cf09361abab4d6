/*
 * Moves the schema from version 59 to 60 by adding the informationCard table. It is keyed by a
 * text id and has a required integer createdAt, and its other fields are nullable text.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_59_60_Impl extends Migration {
  public AppDatabase_AutoMigration_59_60_Impl() {
    super(59, 60);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `informationCard` (`id` TEXT NOT NULL, `title` TEXT, `intro` TEXT, `ctaUrl` TEXT, `url` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
