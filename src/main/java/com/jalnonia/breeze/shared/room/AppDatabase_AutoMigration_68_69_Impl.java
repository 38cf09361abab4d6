/*
 * Moves the schema from version 68 to 69 by rebuilding user with the sixteen columns listed here
 * and copying every row across. The steps must run as create, copy, drop, rename: dropping before
 * the copy would lose the rows, and renaming earlier would clash with the existing user name.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**@noinspection unused*/
final class AppDatabase_AutoMigration_68_69_Impl extends Migration {
    public AppDatabase_AutoMigration_68_69_Impl() {
        super(68, 69);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_user` (`userId` TEXT NOT NULL, `birthdate` TEXT, `emailAddress` TEXT NOT NULL, `firstName` TEXT NOT NULL, `gender` TEXT NOT NULL, `hasMasterCard` INTEGER NOT NULL, `language` TEXT NOT NULL, `lastName` TEXT NOT NULL, `mobilePhoneNumber` TEXT NOT NULL, `userType` TEXT NOT NULL, `memberLevel` TEXT NOT NULL, `isMemberAnEmployee` INTEGER NOT NULL, `address_streetAddress` TEXT, `address_zipCode` TEXT, `address_city` TEXT, `address_country` TEXT, PRIMARY KEY(`userId`))");
        // The SELECT reads each of the sixteen columns from the old user table, so all must
        // already exist there or the statement fails; values go across by position.
        _db.execSQL("INSERT INTO `_new_user` (`userId`,`birthdate`,`emailAddress`,`firstName`,`gender`,`hasMasterCard`,`language`,`lastName`,`mobilePhoneNumber`,`userType`,`memberLevel`,`isMemberAnEmployee`,`address_streetAddress`,`address_zipCode`,`address_city`,`address_country`) SELECT `userId`,`birthdate`,`emailAddress`,`firstName`,`gender`,`hasMasterCard`,`language`,`lastName`,`mobilePhoneNumber`,`userType`,`memberLevel`,`isMemberAnEmployee`,`address_streetAddress`,`address_zipCode`,`address_city`,`address_country` FROM `user`");
        _db.execSQL("DROP TABLE `user`");
        _db.execSQL("ALTER TABLE `_new_user` RENAME TO `user`");
    }
}
