/*
 * Moves the schema from version 60 to 61. It drops chatMessage and rebuilds booking by creating a
 * new table, copying every existing row into it, dropping the old table and renaming the new one
 * into place. It then hands the database to the BreezeAutoMigration61 spec through onPostMigrate.
 * The steps depend on this order, because the copy needs the old table to still exist and the
 * rename needs the name booking to be free.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_60_61_Impl extends Migration {
  // Spec whose post-migration hook runs once the schema changes are applied.
  private final AutoMigrationSpec callback = new AppDatabase.BreezeAutoMigration61();

  public AppDatabase_AutoMigration_60_61_Impl() {
    super(60, 61);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // All chatMessage rows are discarded, and nothing copies them elsewhere.
    database.execSQL("DROP TABLE `chatMessage`");
    // The table is built under a temporary name because SQLite cannot redefine existing columns in
    // place. The new table is filled before the old one is dropped.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_booking` (`bookingId` TEXT NOT NULL, `arrivalDate` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `status` TEXT NOT NULL, `hotelId` TEXT NOT NULL, `isVoucherAvailable` INTEGER NOT NULL, `isDayBooking` INTEGER NOT NULL, `serviceLink` TEXT, `hasMobileCheckIn` INTEGER NOT NULL, `hasMobileCheckOut` INTEGER NOT NULL, `rooms` TEXT, `partialContent` TEXT, `total_cost_cents` REAL, `total_cost_currency` TEXT, `remaining_balance_cents` REAL, `remaining_balance_currency` TEXT, `cancel_booking_availableUntil` TEXT, `choose_room_availableFrom` TEXT, `choose_room_availableUntil` TEXT, `check_in_availableFrom` TEXT, `check_in_availableUntil` TEXT, `check_out_availableFrom` TEXT, `check_out_availableUntil` TEXT, `receipt_isReceiptAvailable` INTEGER, `receipt_timespan` TEXT, PRIMARY KEY(`bookingId`))");
    // Columns are copied by name, so each listed column must exist in the old booking table. Any
    // column of the old table not named here is left behind.
    database.execSQL("INSERT INTO `_new_booking` (`bookingId`,`arrivalDate`,`departureDate`,`status`,`hotelId`,`isVoucherAvailable`,`isDayBooking`,`serviceLink`,`hasMobileCheckIn`,`hasMobileCheckOut`,`rooms`,`partialContent`,`total_cost_cents`,`total_cost_currency`,`remaining_balance_cents`,`remaining_balance_currency`,`cancel_booking_availableUntil`,`choose_room_availableFrom`,`choose_room_availableUntil`,`check_in_availableFrom`,`check_in_availableUntil`,`check_out_availableFrom`,`check_out_availableUntil`,`receipt_isReceiptAvailable`,`receipt_timespan`) SELECT `bookingId`,`arrivalDate`,`departureDate`,`status`,`hotelId`,`isVoucherAvailable`,`isDayBooking`,`serviceLink`,`hasMobileCheckIn`,`hasMobileCheckOut`,`rooms`,`partialContent`,`total_cost_cents`,`total_cost_currency`,`remaining_balance_cents`,`remaining_balance_currency`,`cancel_booking_availableUntil`,`choose_room_availableFrom`,`choose_room_availableUntil`,`check_in_availableFrom`,`check_in_availableUntil`,`check_out_availableFrom`,`check_out_availableUntil`,`receipt_isReceiptAvailable`,`receipt_timespan` FROM `booking`");
    database.execSQL("DROP TABLE `booking`");
    // The rename works only after the drop, because the name booking must be free first.
    database.execSQL("ALTER TABLE `_new_booking` RENAME TO `booking`");
    // Runs last, so the spec's hook sees the final schema.
    callback.onPostMigrate(database);
  }
}
