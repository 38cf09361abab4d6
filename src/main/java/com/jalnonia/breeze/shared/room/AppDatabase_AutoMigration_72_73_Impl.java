/*
 * Moves the schema from version 72 to 73 by rebuilding booking into the twenty-six-column layout
 * given here, then calls the BreezeAutoMigration73 spec's onPostMigrate hook. Rows move through
 * _new_booking: create, copy every row, drop the old table, rename the copy. The hook runs last,
 * so it sees the final booking table.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_72_73_Impl extends Migration {
    /**
     * Spec held for the whole migration; only its onPostMigrate is called.
     */
    private final AutoMigrationSpec callback = new AppDatabase.BreezeAutoMigration73();

    public AppDatabase_AutoMigration_72_73_Impl() {
        super(72, 73);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // isViewBooking keeps NOT NULL DEFAULT 0 as it was added at version 70, while memberId and
        // hasPaymentImpediment stay nullable as they were added at 65 and 64.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_booking` (`bookingId` TEXT NOT NULL, `memberId` TEXT, `arrivalDate` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `isViewBooking` INTEGER NOT NULL DEFAULT 0, `status` TEXT NOT NULL, `hotelId` TEXT NOT NULL, `isVoucherAvailable` INTEGER NOT NULL, `isDayBooking` INTEGER NOT NULL, `hasPaymentImpediment` INTEGER, `serviceLink` TEXT, `hasMobileCheckIn` INTEGER NOT NULL, `hasMobileCheckOut` INTEGER NOT NULL, `rooms` TEXT, `partialContent` TEXT, `total_cost_cents` REAL, `total_cost_currency` TEXT, `remaining_balance_cents` REAL, `remaining_balance_currency` TEXT, `cancel_booking_availableUntil` TEXT, `check_in_availableFrom` TEXT, `check_in_availableUntil` TEXT, `check_out_availableFrom` TEXT, `check_out_availableUntil` TEXT, `receipt_isReceiptAvailable` INTEGER, `receipt_timespan` TEXT, PRIMARY KEY(`bookingId`))");
        // Each selected column is read from the old booking table, so all must exist there; values
        // go across by position, for example the fifth selected column fills isViewBooking.
        _db.execSQL("INSERT INTO `_new_booking` (`bookingId`,`memberId`,`arrivalDate`,`departureDate`,`isViewBooking`,`status`,`hotelId`,`isVoucherAvailable`,`isDayBooking`,`hasPaymentImpediment`,`serviceLink`,`hasMobileCheckIn`,`hasMobileCheckOut`,`rooms`,`partialContent`,`total_cost_cents`,`total_cost_currency`,`remaining_balance_cents`,`remaining_balance_currency`,`cancel_booking_availableUntil`,`check_in_availableFrom`,`check_in_availableUntil`,`check_out_availableFrom`,`check_out_availableUntil`,`receipt_isReceiptAvailable`,`receipt_timespan`) SELECT `bookingId`,`memberId`,`arrivalDate`,`departureDate`,`isViewBooking`,`status`,`hotelId`,`isVoucherAvailable`,`isDayBooking`,`hasPaymentImpediment`,`serviceLink`,`hasMobileCheckIn`,`hasMobileCheckOut`,`rooms`,`partialContent`,`total_cost_cents`,`total_cost_currency`,`remaining_balance_cents`,`remaining_balance_currency`,`cancel_booking_availableUntil`,`check_in_availableFrom`,`check_in_availableUntil`,`check_out_availableFrom`,`check_out_availableUntil`,`receipt_isReceiptAvailable`,`receipt_timespan` FROM `booking`");
        _db.execSQL("DROP TABLE `booking`");
        _db.execSQL("ALTER TABLE `_new_booking` RENAME TO `booking`");
        callback.onPostMigrate(_db);
    }
}
