/*
 * Moves the schema from version 76 to 77 by adding nullable cancelUntil and nonCancellableReason
 * columns to cancellationInfo, rebuilding the table, and then running the BreezeAutoMigration77
 * spec's onPostMigrate hook.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_76_77_Impl extends Migration {
    private final AutoMigrationSpec callback = new AppDatabase.BreezeAutoMigration77();

    public AppDatabase_AutoMigration_76_77_Impl() {
        super(76, 77);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // These two columns exist in the old table only until the rebuild below, which does not
        // read them.
        _db.execSQL("ALTER TABLE `cancellationInfo` ADD COLUMN `cancelUntil` TEXT DEFAULT NULL");
        _db.execSQL("ALTER TABLE `cancellationInfo` ADD COLUMN `nonCancellableReason` TEXT DEFAULT NULL");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_cancellationInfo` (`bookingNumber` TEXT NOT NULL, `cancelable` INTEGER NOT NULL, `cancelUntil` TEXT, `nonCancellableReason` TEXT, PRIMARY KEY(`bookingNumber`))");
        // Only bookingNumber and cancelable are copied, so the two columns added above are NULL in
        // every row of the rebuilt table.
        _db.execSQL("INSERT INTO `_new_cancellationInfo` (`bookingNumber`,`cancelable`) SELECT `bookingNumber`,`cancelable` FROM `cancellationInfo`");
        _db.execSQL("DROP TABLE `cancellationInfo`");
        _db.execSQL("ALTER TABLE `_new_cancellationInfo` RENAME TO `cancellationInfo`");
        callback.onPostMigrate(_db);
    }
}
