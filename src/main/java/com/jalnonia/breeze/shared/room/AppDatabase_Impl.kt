/*
 * Defines the SQLite schema for seventeen tables and ties it into the open-helper lifecycle. A
 * fresh file gets every table, an older file is upgraded through the listed auto migrations, and
 * the result is then checked column by column against the expected shape. createOpenHelper gives a
 * RoomOpenHelper delegate to the configured SQLite factory, and that delegate handles creation,
 * destructive dropping, open-time setup and validation. The same seventeen table names appear in
 * five places (create, drop, validate, invalidation tracking and clearAllTables), and all five
 * must change together when a table is added, renamed or removed. Each DAO is built on first
 * request and then reused, bound to this database instance.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jalnonia.breeze.core.database.dao.CancellationInfoDao
import com.jalnonia.breeze.core.database.dao.CancellationInfoDao_Impl
import com.jalnonia.breeze.core.database.dao.PropertiesDao
import com.jalnonia.breeze.core.database.dao.PropertiesDao_Impl
import com.jalnonia.breeze.core.database.dao.ReviewDao
import com.jalnonia.breeze.core.database.dao.ReviewDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default, so even when several threads ask at
   * once, only one PropertiesDao_Impl is built for this database. Every later propertiesDao() call
   * returns that same object. Passing this binds the DAO to this instance's open helper and
   * transaction methods.
   */
  private val _propertiesDao: Lazy<PropertiesDao> = lazy {
    PropertiesDao_Impl(this)
  }

  /**
   * Uses the same lazy pattern as the field above. The fourteen DAO holders are independent, so
   * fetching one never forces construction of any other.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _memberDao: Lazy<MemberDao> = lazy {
    MemberDao_Impl(this)
  }

  private val _memberAgreementDao: Lazy<MemberAgreementDao> = lazy {
    MemberAgreementDao_Impl(this)
  }

  private val _loyaltyDao: Lazy<LoyaltyDao> = lazy {
    LoyaltyDao_Impl(this)
  }

  private val _benefitDao: Lazy<BenefitDao> = lazy {
    BenefitDao_Impl(this)
  }

  private val _memberTransactionDao: Lazy<MemberTransactionDao> = lazy {
    MemberTransactionDao_Impl(this)
  }

  /**
   * CancellationInfoDao and ReviewDao come from the imported core database package. The other DAO
   * types are used without imports, so they resolve from this file's own package.
   */
  private val _cancellationInfoDao: Lazy<CancellationInfoDao> = lazy {
    CancellationInfoDao_Impl(this)
  }

  private val _bookingDao: Lazy<BookingDao> = lazy {
    BookingDao_Impl(this)
  }

  private val _hotelDao: Lazy<HotelDao> = lazy {
    HotelDao_Impl(this)
  }

  private val _voucherDao: Lazy<VoucherDao> = lazy {
    VoucherDao_Impl(this)
  }

  private val _addonDao: Lazy<AddonDao> = lazy {
    AddonDao_Impl(this)
  }

  private val _informationCardDao: Lazy<InformationCardDao> = lazy {
    InformationCardDao_Impl(this)
  }

  private val _reviewDao: Lazy<ReviewDao> = lazy {
    ReviewDao_Impl(this)
  }

  /**
   * Builds the helper that all reads and writes go through; nothing touches the disk until the
   * helper first opens a database. At open, RoomOpenHelper compares the stored version with the
   * delegate's version to decide whether migrations run. It then compares the hash stored in
   * room_master_table with the hash strings passed at the end of this call, and a mismatch there
   * is reported as an integrity error instead of silently opening a different schema.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(78) {
      // Runs only when the file has no schema yet. IF NOT EXISTS makes each statement harmless if
      // a table is already present. No table declares a foreign key, so the statement order
      // carries no dependency. NOT NULL here must agree with the notNull flags in
      // onValidateSchema, or a freshly created database would fail its own check.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The fourteen parking_ columns are all nullable, so a facility with no parking data
        // stores NULL in every one of them. The twelve facility columns before them are NOT NULL,
        // and every insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `facility` (`facilityId` TEXT NOT NULL, `propertyCode` TEXT NOT NULL, `facilityCode` TEXT NOT NULL, `facilityOrder` TEXT NOT NULL, `facilityName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `contact` TEXT NOT NULL, `primary` TEXT NOT NULL, `secondary` TEXT NOT NULL, `exceptions` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `parking_hasChargingStation` INTEGER, `parking_hasDirectLobbyConnection` INTEGER, `parking_isAccessible` INTEGER, `parking_hasFreeParking` INTEGER, `parking_parkingDistanceInMeters` INTEGER, `parking_currencyCode` TEXT, `parking_dailyPriceOnWeekday` REAL, `parking_dailyPriceOnWeekend` REAL, `parking_hourlyPriceOnWeekday` REAL, `parking_hourlyPriceOnWeekend` REAL, `parking_comments` TEXT, `parking_chargerTypes` TEXT, `parking_payTypes` TEXT, `parking_siteTypes` TEXT, PRIMARY KEY(`facilityId`))")
        // Keyed by the text column `key`. Only maintenance_info_chanel may be NULL. Severity is
        // stored as REAL and domain as INTEGER, and the validation below expects exactly those
        // types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `maintenanceInfo` (`key` TEXT NOT NULL, `maintenance_info_title` TEXT NOT NULL, `maintenance_info_domain` INTEGER NOT NULL, `maintenance_info_messageTitle` TEXT NOT NULL, `maintenance_info_message` TEXT NOT NULL, `maintenance_info_severity` REAL NOT NULL, `maintenance_info_chanel` TEXT, PRIMARY KEY(`key`))")
        // Flags such as hasMasterCard and isMemberAnEmployee use INTEGER because SQLite has no
        // boolean type. The four address_ columns and birthdate are nullable, so a user without an
        // address is a valid row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `birthdate` TEXT, `emailAddress` TEXT NOT NULL, `firstName` TEXT NOT NULL, `gender` TEXT NOT NULL, `hasMasterCard` INTEGER NOT NULL, `language` TEXT NOT NULL, `lastName` TEXT NOT NULL, `mobilePhoneNumber` TEXT NOT NULL, `userType` TEXT NOT NULL, `memberLevel` TEXT NOT NULL, `isMemberAnEmployee` INTEGER NOT NULL, `address_streetAddress` TEXT, `address_zipCode` TEXT, `address_city` TEXT, `address_country` TEXT, PRIMARY KEY(`userId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`memberId` TEXT NOT NULL, `availablePoints` INTEGER NOT NULL, `collectedNightsInPeriod` INTEGER NOT NULL, `collectedPointsInPeriod` INTEGER NOT NULL, `eligibleForBonusNightByPoints` INTEGER NOT NULL, `lifetimePoints` INTEGER NOT NULL, PRIMARY KEY(`memberId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltylink` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `levelrequirement` (`level` TEXT NOT NULL, `points` INTEGER NOT NULL, `days` INTEGER NOT NULL, PRIMARY KEY(`level`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `lifetimelevelrequirement` (`level` TEXT NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`level`))")
        // transactions is held as one nullable TEXT value in this row, not in a child table.
        // Whatever structure it has must be written and read back as text by the DAO side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pointTransactionBody` (`id` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `pointsToExpire` INTEGER NOT NULL, `transactions` TEXT, PRIMARY KEY(`id`))")
        // Keyed by bookingNumber. That column is distinct from the booking table's bookingId and
        // is not linked to it by any foreign key, so deleting a booking leaves its cancellation
        // row in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cancellationInfo` (`bookingNumber` TEXT NOT NULL, `cancelable` INTEGER NOT NULL, `cancelUntil` TEXT, `nonCancellableReason` TEXT, PRIMARY KEY(`bookingNumber`))")
        // isViewBooking and breakfastIncluded carry DEFAULT 0, so an insert that omits them stores
        // 0, not an error. SQLite also requires such a default whenever a NOT NULL column is added
        // to an existing table with ALTER TABLE. The *_cents and *_currency pairs are nullable
        // independently, so a row may hold an amount without a currency.
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`bookingId` TEXT NOT NULL, `memberId` TEXT, `arrivalDate` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `isViewBooking` INTEGER NOT NULL DEFAULT 0, `status` TEXT NOT NULL, `hotelId` TEXT NOT NULL, `isVoucherAvailable` INTEGER NOT NULL, `breakfastIncluded` INTEGER NOT NULL DEFAULT 0, `isDayBooking` INTEGER NOT NULL, `hasPaymentImpediment` INTEGER, `serviceLink` TEXT, `hasMobileCheckIn` INTEGER NOT NULL, `hasMobileCheckOut` INTEGER NOT NULL, `rooms` TEXT, `partialContent` TEXT, `total_cost_cents` REAL, `total_cost_currency` TEXT, `remaining_balance_cents` REAL, `remaining_balance_currency` TEXT, `cancel_booking_availableUntil` TEXT, `check_in_availableFrom` TEXT, `check_in_availableUntil` TEXT, `check_out_availableFrom` TEXT, `check_out_availableUntil` TEXT, `receipt_isReceiptAvailable` INTEGER, `receipt_timespan` TEXT, PRIMARY KEY(`bookingId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `benefit` (`id` TEXT NOT NULL, `heading` TEXT NOT NULL, `body` TEXT NOT NULL, `benefitLevel` TEXT NOT NULL, `icon` TEXT NOT NULL, `media` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // hasGoogleWallet has DEFAULT 0, like the two defaulted booking columns. latitude and
        // longitude are REAL NOT NULL, so every stored hotel must carry coordinates. arImages is
        // required even though most address parts are optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hotel` (`hotelId` TEXT NOT NULL, `name` TEXT NOT NULL, `hotelBrand` TEXT, `phoneNumber` TEXT NOT NULL, `url` TEXT, `hasMiniBar` INTEGER NOT NULL, `hasGoogleWallet` INTEGER NOT NULL DEFAULT 0, `hasMobileKeys` INTEGER NOT NULL, `hasAddons` INTEGER NOT NULL, `timeZoneRegion` TEXT NOT NULL, `pmsType` TEXT, `arImages` TEXT NOT NULL, `streetAddress` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `country` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `checkIn` TEXT NOT NULL, `checkOut` TEXT NOT NULL, `applePay` INTEGER NOT NULL, `creditCard` INTEGER NOT NULL, PRIMARY KEY(`hotelId`))")
        // expireDate is an INTEGER, while validFrom, validUntil and redeemedAt are TEXT. Queries
        // that compare voucher times must treat the two representations differently.
        db.execSQL("CREATE TABLE IF NOT EXISTS `voucher` (`voucherId` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `amount` INTEGER NOT NULL, `currency` TEXT NOT NULL, `memberId` TEXT NOT NULL, `memberLevel` TEXT NOT NULL, `redeemedAt` TEXT, `status` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validUntil` TEXT NOT NULL, `expireDate` INTEGER NOT NULL, PRIMARY KEY(`voucherId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `addon` (`bookingId` TEXT NOT NULL, `availableAddons` TEXT, `purchasedAddons` TEXT, PRIMARY KEY(`bookingId`))")
        // createdAt is the only required column besides id. Title, intro and both URL columns may
        // all be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `informationCard` (`id` TEXT NOT NULL, `title` TEXT, `intro` TEXT, `ctaUrl` TEXT, `url` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `memberAgreement` (`companyName` TEXT NOT NULL, `corporateId` INTEGER NOT NULL, PRIMARY KEY(`companyName`))")
        // With an INTEGER primary key, id acts as SQLite's rowid. It has no AUTOINCREMENT, so
        // inserting a row without an id lets SQLite pick the next rowid, and inserting an existing
        // id conflicts with that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `review` (`id` INTEGER NOT NULL, `number_of_app_starts` INTEGER NOT NULL, `booking_ids` TEXT NOT NULL, `dialog_trigger` INTEGER NOT NULL, `cooldown_stamp` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table records which schema hash the file was built with. It is not listed in
        // dropAllTables, the invalidation tracker or clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE always leaves a single row keyed 42, so running this again overwrites
        // rather than duplicates. The quoted hash must be identical to the first string passed
        // after the delegate; otherwise the next open rejects the file as an integrity mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10dd74684dc65e59a49748117b4bde79')")
      }

      // Called when the helper resets the file instead of migrating it. All seventeen tables are
      // dropped, but room_master_table is kept; the helper then runs createAllTables again, which
      // rewrites the stored hash. Callbacks are told about the destructive reset only after every
      // drop has succeeded.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `facility`")
        db.execSQL("DROP TABLE IF EXISTS `maintenanceInfo`")
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `member`")
        db.execSQL("DROP TABLE IF EXISTS `loyaltylink`")
        db.execSQL("DROP TABLE IF EXISTS `levelrequirement`")
        db.execSQL("DROP TABLE IF EXISTS `lifetimelevelrequirement`")
        db.execSQL("DROP TABLE IF EXISTS `pointTransactionBody`")
        db.execSQL("DROP TABLE IF EXISTS `cancellationInfo`")
        db.execSQL("DROP TABLE IF EXISTS `booking`")
        db.execSQL("DROP TABLE IF EXISTS `benefit`")
        db.execSQL("DROP TABLE IF EXISTS `hotel`")
        db.execSQL("DROP TABLE IF EXISTS `voucher`")
        db.execSQL("DROP TABLE IF EXISTS `addon`")
        db.execSQL("DROP TABLE IF EXISTS `informationCard`")
        db.execSQL("DROP TABLE IF EXISTS `memberAgreement`")
        db.execSQL("DROP TABLE IF EXISTS `review`")
        // Reads mCallbacks once into a local so that the null check and the loop see the same
        // list, even if the field changed between them.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks that seed rows can rely on every
      // table already existing. This hook does no table work itself.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Called on every successful open, after creation or migration. The order matters: mDatabase
      // is set first because the invalidation tracker setup works on that open database, and
      // callbacks run last so that they see a fully initialized object.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step. Dropping FTS sync triggers first keeps migrations from
      // tripping over them while tables are changed. This schema declares no FTS tables, which
      // matches the empty shadow-table map in createInvalidationTracker.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // No step runs after migrations; with no FTS tables or views, there is nothing here to
      // rebuild.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each table's actual structure with the expected structure, one table at a time in
      // creation order. For each table it builds the expected column map, reads the real table
      // from the file, and compares the two. The first difference returns a failed result;
      // RoomOpenHelper treats that as an error when opening the database, and tables after the
      // failing one are not checked.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The initial capacity matches the column count: facility has 12 required columns plus 14
        // parking_ columns, 26 in all. It is only a sizing hint, so a wrong number costs a resize,
        // not correctness.
        val _columnsFacility: HashMap<String, TableInfo.Column> = HashMap(26)
        // TableInfo.Column takes the name, declared type, whether NOT NULL applies, the
        // primary-key position (1 for the first key column, 0 for non-key columns), the default
        // value's SQL text, and where the definition came from. facilityId is the only column here
        // with position 1, matching PRIMARY KEY(`facilityId`).
        _columnsFacility.put("facilityId", TableInfo.Column("facilityId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("propertyCode", TableInfo.Column("propertyCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("facilityCode", TableInfo.Column("facilityCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("facilityOrder", TableInfo.Column("facilityOrder", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("facilityName", TableInfo.Column("facilityName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("contact", TableInfo.Column("contact", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("primary", TableInfo.Column("primary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("secondary", TableInfo.Column("secondary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("exceptions", TableInfo.Column("exceptions", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("expiresAt", TableInfo.Column("expiresAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // From this entry on, every parking_ column is passed false for NOT NULL, matching the
        // nullable columns in the CREATE statement. Flipping one flag without changing the table
        // fails validation.
        _columnsFacility.put("parking_hasChargingStation",
            TableInfo.Column("parking_hasChargingStation", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_hasDirectLobbyConnection",
            TableInfo.Column("parking_hasDirectLobbyConnection", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_isAccessible",
            TableInfo.Column("parking_isAccessible", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_hasFreeParking",
            TableInfo.Column("parking_hasFreeParking", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_parkingDistanceInMeters",
            TableInfo.Column("parking_parkingDistanceInMeters", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_currencyCode",
            TableInfo.Column("parking_currencyCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_dailyPriceOnWeekday",
            TableInfo.Column("parking_dailyPriceOnWeekday", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_dailyPriceOnWeekend",
            TableInfo.Column("parking_dailyPriceOnWeekend", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_hourlyPriceOnWeekday",
            TableInfo.Column("parking_hourlyPriceOnWeekday", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_hourlyPriceOnWeekend",
            TableInfo.Column("parking_hourlyPriceOnWeekend", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_comments", TableInfo.Column("parking_comments", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_chargerTypes",
            TableInfo.Column("parking_chargerTypes", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_payTypes", TableInfo.Column("parking_payTypes", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFacility.put("parking_siteTypes", TableInfo.Column("parking_siteTypes", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because the table declares no foreign keys or indices. A table that
        // gains either one must list it here too, or the comparison with the real table no longer
        // matches.
        val _foreignKeysFacility: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFacility: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFacility: TableInfo = TableInfo("facility", _columnsFacility, _foreignKeysFacility,
            _indicesFacility)
        // Reads the table's real columns, foreign keys and indices from the open file. A missing
        // table comes back with no columns, so it also fails the comparison and is reported with
        // an empty Found section.
        val _existingFacility: TableInfo = TableInfo.read(db, "facility")
        // Returning here skips every table after facility. Fixing one mismatch can therefore
        // reveal another in a later table on the next run.
        if (!_infoFacility.equals(_existingFacility)) {
          // trimMargin removes everything up to and including the leading bar on each line. The
          // message becomes the table name with its model class, then an Expected block with the
          // built TableInfo, a blank line, and a Found block with the table read from disk.
          return RoomOpenHelper.ValidationResult(false, """
              |facility(com.jalnonia.breeze.core.database.model.FacilityEntity).
              | Expected:
              |""".trimMargin() + _infoFacility + """
              |
              | Found:
              |""".trimMargin() + _existingFacility)
        }
        // maintenanceInfo has seven columns; only `key` carries primary-key position 1, and only
        // the chanel column is nullable.
        val _columnsMaintenanceInfo: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsMaintenanceInfo.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaintenanceInfo.put("maintenance_info_title",
            TableInfo.Column("maintenance_info_title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaintenanceInfo.put("maintenance_info_domain",
            TableInfo.Column("maintenance_info_domain", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaintenanceInfo.put("maintenance_info_messageTitle",
            TableInfo.Column("maintenance_info_messageTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaintenanceInfo.put("maintenance_info_message",
            TableInfo.Column("maintenance_info_message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaintenanceInfo.put("maintenance_info_severity",
            TableInfo.Column("maintenance_info_severity", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaintenanceInfo.put("maintenance_info_chanel",
            TableInfo.Column("maintenance_info_chanel", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMaintenanceInfo: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMaintenanceInfo: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMaintenanceInfo: TableInfo = TableInfo("maintenanceInfo",
            _columnsMaintenanceInfo, _foreignKeysMaintenanceInfo, _indicesMaintenanceInfo)
        val _existingMaintenanceInfo: TableInfo = TableInfo.read(db, "maintenanceInfo")
        if (!_infoMaintenanceInfo.equals(_existingMaintenanceInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |maintenanceInfo(com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity).
              | Expected:
              |""".trimMargin() + _infoMaintenanceInfo + """
              |
              | Found:
              |""".trimMargin() + _existingMaintenanceInfo)
        }
        // Sixteen user columns: twelve required ones plus birthdate and the four nullable address_
        // columns. The counts and flags must track the CREATE statement exactly.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap(16)
        _columnsUser.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("birthdate", TableInfo.Column("birthdate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("emailAddress", TableInfo.Column("emailAddress", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("hasMasterCard", TableInfo.Column("hasMasterCard", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("mobilePhoneNumber", TableInfo.Column("mobilePhoneNumber", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userType", TableInfo.Column("userType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("memberLevel", TableInfo.Column("memberLevel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isMemberAnEmployee", TableInfo.Column("isMemberAnEmployee", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("address_streetAddress", TableInfo.Column("address_streetAddress", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("address_zipCode", TableInfo.Column("address_zipCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("address_city", TableInfo.Column("address_city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("address_country", TableInfo.Column("address_country", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(db, "user")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user(com.jalnonia.breeze.mypage.model.User).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // Every member column is NOT NULL, so point and night counters are stored as integers and
        // never as NULL.
        val _columnsMember: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsMember.put("memberId", TableInfo.Column("memberId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMember.put("availablePoints", TableInfo.Column("availablePoints", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMember.put("collectedNightsInPeriod",
            TableInfo.Column("collectedNightsInPeriod", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMember.put("collectedPointsInPeriod",
            TableInfo.Column("collectedPointsInPeriod", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMember.put("eligibleForBonusNightByPoints",
            TableInfo.Column("eligibleForBonusNightByPoints", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMember.put("lifetimePoints", TableInfo.Column("lifetimePoints", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMember: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMember: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMember: TableInfo = TableInfo("member", _columnsMember, _foreignKeysMember,
            _indicesMember)
        val _existingMember: TableInfo = TableInfo.read(db, "member")
        if (!_infoMember.equals(_existingMember)) {
          return RoomOpenHelper.ValidationResult(false, """
              |member(com.jalnonia.breeze.mypage.model.Member).
              | Expected:
              |""".trimMargin() + _infoMember + """
              |
              | Found:
              |""".trimMargin() + _existingMember)
        }
        // loyaltylink stores its priority as INTEGER. Any ordering by priority comes from queries
        // on the DAO side, not from this table's definition.
        val _columnsLoyaltylink: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsLoyaltylink.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoyaltylink.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoyaltylink.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLoyaltylink.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLoyaltylink: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLoyaltylink: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLoyaltylink: TableInfo = TableInfo("loyaltylink", _columnsLoyaltylink,
            _foreignKeysLoyaltylink, _indicesLoyaltylink)
        val _existingLoyaltylink: TableInfo = TableInfo.read(db, "loyaltylink")
        if (!_infoLoyaltylink.equals(_existingLoyaltylink)) {
          return RoomOpenHelper.ValidationResult(false, """
              |loyaltylink(com.jalnonia.breeze.mypage.model.LoyaltyLink).
              | Expected:
              |""".trimMargin() + _infoLoyaltylink + """
              |
              | Found:
              |""".trimMargin() + _existingLoyaltylink)
        }
        // levelrequirement and the lifetime table after it are both keyed by the text column
        // level. They are separate tables, so the same level value can appear once in each.
        val _columnsLevelrequirement: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsLevelrequirement.put("level", TableInfo.Column("level", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLevelrequirement.put("points", TableInfo.Column("points", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLevelrequirement.put("days", TableInfo.Column("days", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLevelrequirement: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLevelrequirement: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLevelrequirement: TableInfo = TableInfo("levelrequirement",
            _columnsLevelrequirement, _foreignKeysLevelrequirement, _indicesLevelrequirement)
        val _existingLevelrequirement: TableInfo = TableInfo.read(db, "levelrequirement")
        if (!_infoLevelrequirement.equals(_existingLevelrequirement)) {
          return RoomOpenHelper.ValidationResult(false, """
              |levelrequirement(com.jalnonia.breeze.mypage.model.LevelRequirement).
              | Expected:
              |""".trimMargin() + _infoLevelrequirement + """
              |
              | Found:
              |""".trimMargin() + _existingLevelrequirement)
        }
        val _columnsLifetimelevelrequirement: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsLifetimelevelrequirement.put("level", TableInfo.Column("level", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLifetimelevelrequirement.put("points", TableInfo.Column("points", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLifetimelevelrequirement: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLifetimelevelrequirement: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLifetimelevelrequirement: TableInfo = TableInfo("lifetimelevelrequirement",
            _columnsLifetimelevelrequirement, _foreignKeysLifetimelevelrequirement,
            _indicesLifetimelevelrequirement)
        val _existingLifetimelevelrequirement: TableInfo = TableInfo.read(db,
            "lifetimelevelrequirement")
        if (!_infoLifetimelevelrequirement.equals(_existingLifetimelevelrequirement)) {
          return RoomOpenHelper.ValidationResult(false, """
              |lifetimelevelrequirement(com.jalnonia.breeze.mypage.model.LifetimeLevelRequirement).
              | Expected:
              |""".trimMargin() + _infoLifetimelevelrequirement + """
              |
              | Found:
              |""".trimMargin() + _existingLifetimelevelrequirement)
        }
        // pointTransactionBody keeps transactions as nullable TEXT; the false flag below must stay
        // in line with the missing NOT NULL in the CREATE statement.
        val _columnsPointTransactionBody: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsPointTransactionBody.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointTransactionBody.put("expiryDate", TableInfo.Column("expiryDate", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPointTransactionBody.put("pointsToExpire",
            TableInfo.Column("pointsToExpire", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointTransactionBody.put("transactions",
            TableInfo.Column("transactions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPointTransactionBody: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPointTransactionBody: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPointTransactionBody: TableInfo = TableInfo("pointTransactionBody",
            _columnsPointTransactionBody, _foreignKeysPointTransactionBody,
            _indicesPointTransactionBody)
        val _existingPointTransactionBody: TableInfo = TableInfo.read(db, "pointTransactionBody")
        if (!_infoPointTransactionBody.equals(_existingPointTransactionBody)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pointTransactionBody(com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody).
              | Expected:
              |""".trimMargin() + _infoPointTransactionBody + """
              |
              | Found:
              |""".trimMargin() + _existingPointTransactionBody)
        }
        // cancellationInfo: only bookingNumber and cancelable are required; cancelUntil and
        // nonCancellableReason may both be absent.
        val _columnsCancellationInfo: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsCancellationInfo.put("bookingNumber", TableInfo.Column("bookingNumber", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCancellationInfo.put("cancelable", TableInfo.Column("cancelable", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCancellationInfo.put("cancelUntil", TableInfo.Column("cancelUntil", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCancellationInfo.put("nonCancellableReason",
            TableInfo.Column("nonCancellableReason", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCancellationInfo: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCancellationInfo: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCancellationInfo: TableInfo = TableInfo("cancellationInfo",
            _columnsCancellationInfo, _foreignKeysCancellationInfo, _indicesCancellationInfo)
        val _existingCancellationInfo: TableInfo = TableInfo.read(db, "cancellationInfo")
        if (!_infoCancellationInfo.equals(_existingCancellationInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cancellationInfo(com.jalnonia.breeze.core.database.model.CancellationInfoEntity).
              | Expected:
              |""".trimMargin() + _infoCancellationInfo + """
              |
              | Found:
              |""".trimMargin() + _existingCancellationInfo)
        }
        // 27 booking columns: 16 before the money and time groups, then the cost, balance,
        // cancellation, check-in, check-out and receipt groups, all of them nullable.
        val _columnsBooking: HashMap<String, TableInfo.Column> = HashMap(27)
        _columnsBooking.put("bookingId", TableInfo.Column("bookingId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("memberId", TableInfo.Column("memberId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("arrivalDate", TableInfo.Column("arrivalDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("departureDate", TableInfo.Column("departureDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The "0" here must match the DEFAULT 0 in the CREATE statement. For columns declared with
        // a default, the expected default text is compared against the default SQLite reports for
        // the column, so dropping either side causes a mismatch.
        _columnsBooking.put("isViewBooking", TableInfo.Column("isViewBooking", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("hotelId", TableInfo.Column("hotelId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("isVoucherAvailable", TableInfo.Column("isVoucherAvailable", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // breakfastIncluded follows the same rule as isViewBooking: NOT NULL with a default of
        // "0".
        _columnsBooking.put("breakfastIncluded", TableInfo.Column("breakfastIncluded", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("isDayBooking", TableInfo.Column("isDayBooking", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("hasPaymentImpediment", TableInfo.Column("hasPaymentImpediment",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("serviceLink", TableInfo.Column("serviceLink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("hasMobileCheckIn", TableInfo.Column("hasMobileCheckIn", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("hasMobileCheckOut", TableInfo.Column("hasMobileCheckOut", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("rooms", TableInfo.Column("rooms", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("partialContent", TableInfo.Column("partialContent", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Amounts named in cents are stored as REAL, not INTEGER. The declared type must stay REAL
        // here as long as the table keeps that column type.
        _columnsBooking.put("total_cost_cents", TableInfo.Column("total_cost_cents", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("total_cost_currency", TableInfo.Column("total_cost_currency", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("remaining_balance_cents",
            TableInfo.Column("remaining_balance_cents", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("remaining_balance_currency",
            TableInfo.Column("remaining_balance_currency", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("cancel_booking_availableUntil",
            TableInfo.Column("cancel_booking_availableUntil", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("check_in_availableFrom", TableInfo.Column("check_in_availableFrom",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("check_in_availableUntil", TableInfo.Column("check_in_availableUntil",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("check_out_availableFrom", TableInfo.Column("check_out_availableFrom",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("check_out_availableUntil", TableInfo.Column("check_out_availableUntil",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_isReceiptAvailable",
            TableInfo.Column("receipt_isReceiptAvailable", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBooking.put("receipt_timespan", TableInfo.Column("receipt_timespan", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBooking: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBooking: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBooking: TableInfo = TableInfo("booking", _columnsBooking, _foreignKeysBooking,
            _indicesBooking)
        val _existingBooking: TableInfo = TableInfo.read(db, "booking")
        if (!_infoBooking.equals(_existingBooking)) {
          return RoomOpenHelper.ValidationResult(false, """
              |booking(com.jalnonia.breeze.myStays.model.Booking).
              | Expected:
              |""".trimMargin() + _infoBooking + """
              |
              | Found:
              |""".trimMargin() + _existingBooking)
        }
        // Every benefit column, media included, is NOT NULL; an entry missing any field cannot be
        // stored.
        val _columnsBenefit: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsBenefit.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBenefit.put("heading", TableInfo.Column("heading", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBenefit.put("body", TableInfo.Column("body", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBenefit.put("benefitLevel", TableInfo.Column("benefitLevel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBenefit.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBenefit.put("media", TableInfo.Column("media", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBenefit: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBenefit: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBenefit: TableInfo = TableInfo("benefit", _columnsBenefit, _foreignKeysBenefit,
            _indicesBenefit)
        val _existingBenefit: TableInfo = TableInfo.read(db, "benefit")
        if (!_infoBenefit.equals(_existingBenefit)) {
          return RoomOpenHelper.ValidationResult(false, """
              |benefit(com.jalnonia.breeze.mypage.model.Benefit).
              | Expected:
              |""".trimMargin() + _infoBenefit + """
              |
              | Found:
              |""".trimMargin() + _existingBenefit)
        }
        // Twenty-two hotel columns. hasGoogleWallet below is the only one with a default value.
        val _columnsHotel: HashMap<String, TableInfo.Column> = HashMap(22)
        _columnsHotel.put("hotelId", TableInfo.Column("hotelId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("hotelBrand", TableInfo.Column("hotelBrand", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("hasMiniBar", TableInfo.Column("hasMiniBar", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Default "0" mirrors DEFAULT 0 on hasGoogleWallet in the CREATE statement; both must
        // change together.
        _columnsHotel.put("hasGoogleWallet", TableInfo.Column("hasGoogleWallet", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("hasMobileKeys", TableInfo.Column("hasMobileKeys", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("hasAddons", TableInfo.Column("hasAddons", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("timeZoneRegion", TableInfo.Column("timeZoneRegion", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("pmsType", TableInfo.Column("pmsType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("arImages", TableInfo.Column("arImages", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("streetAddress", TableInfo.Column("streetAddress", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("city", TableInfo.Column("city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("postalCode", TableInfo.Column("postalCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("checkIn", TableInfo.Column("checkIn", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("checkOut", TableInfo.Column("checkOut", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("applePay", TableInfo.Column("applePay", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHotel.put("creditCard", TableInfo.Column("creditCard", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHotel: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHotel: HashSet<TableInfo.Index> = HashSet(0)
        val _infoHotel: TableInfo = TableInfo("hotel", _columnsHotel, _foreignKeysHotel,
            _indicesHotel)
        val _existingHotel: TableInfo = TableInfo.read(db, "hotel")
        if (!_infoHotel.equals(_existingHotel)) {
          return RoomOpenHelper.ValidationResult(false, """
              |hotel(com.jalnonia.breeze.hotel.model.Hotel).
              | Expected:
              |""".trimMargin() + _infoHotel + """
              |
              | Found:
              |""".trimMargin() + _existingHotel)
        }
        // Voucher has eleven columns. It stores bookingId and memberId as required text, but with
        // no foreign key, so rows are not checked against the booking or member tables.
        val _columnsVoucher: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsVoucher.put("voucherId", TableInfo.Column("voucherId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("bookingId", TableInfo.Column("bookingId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("amount", TableInfo.Column("amount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("memberId", TableInfo.Column("memberId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("memberLevel", TableInfo.Column("memberLevel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("redeemedAt", TableInfo.Column("redeemedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVoucher.put("validUntil", TableInfo.Column("validUntil", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // expireDate is validated as INTEGER while the other voucher dates are TEXT, matching the
        // mixed types in the CREATE statement.
        _columnsVoucher.put("expireDate", TableInfo.Column("expireDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVoucher: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesVoucher: HashSet<TableInfo.Index> = HashSet(0)
        val _infoVoucher: TableInfo = TableInfo("voucher", _columnsVoucher, _foreignKeysVoucher,
            _indicesVoucher)
        val _existingVoucher: TableInfo = TableInfo.read(db, "voucher")
        if (!_infoVoucher.equals(_existingVoucher)) {
          return RoomOpenHelper.ValidationResult(false, """
              |voucher(com.jalnonia.breeze.myStays.model.Voucher).
              | Expected:
              |""".trimMargin() + _infoVoucher + """
              |
              | Found:
              |""".trimMargin() + _existingVoucher)
        }
        // addon is keyed by bookingId, so each booking holds at most one addon row with two
        // nullable text payloads.
        val _columnsAddon: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsAddon.put("bookingId", TableInfo.Column("bookingId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddon.put("availableAddons", TableInfo.Column("availableAddons", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddon.put("purchasedAddons", TableInfo.Column("purchasedAddons", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAddon: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAddon: HashSet<TableInfo.Index> = HashSet(0)
        val _infoAddon: TableInfo = TableInfo("addon", _columnsAddon, _foreignKeysAddon,
            _indicesAddon)
        val _existingAddon: TableInfo = TableInfo.read(db, "addon")
        if (!_infoAddon.equals(_existingAddon)) {
          return RoomOpenHelper.ValidationResult(false, """
              |addon(com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody).
              | Expected:
              |""".trimMargin() + _infoAddon + """
              |
              | Found:
              |""".trimMargin() + _existingAddon)
        }
        // informationCard: only id and createdAt are required, so the four text columns are passed
        // false for NOT NULL.
        val _columnsInformationCard: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsInformationCard.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInformationCard.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInformationCard.put("intro", TableInfo.Column("intro", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInformationCard.put("ctaUrl", TableInfo.Column("ctaUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInformationCard.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInformationCard.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInformationCard: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesInformationCard: HashSet<TableInfo.Index> = HashSet(0)
        val _infoInformationCard: TableInfo = TableInfo("informationCard", _columnsInformationCard,
            _foreignKeysInformationCard, _indicesInformationCard)
        val _existingInformationCard: TableInfo = TableInfo.read(db, "informationCard")
        if (!_infoInformationCard.equals(_existingInformationCard)) {
          return RoomOpenHelper.ValidationResult(false, """
              |informationCard(com.jalnonia.breeze.mypage.model.InformationCard).
              | Expected:
              |""".trimMargin() + _infoInformationCard + """
              |
              | Found:
              |""".trimMargin() + _existingInformationCard)
        }
        // memberAgreement is keyed by companyName, so two agreements with the same company name
        // overwrite or conflict rather than coexist.
        val _columnsMemberAgreement: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsMemberAgreement.put("companyName", TableInfo.Column("companyName", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberAgreement.put("corporateId", TableInfo.Column("corporateId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMemberAgreement: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMemberAgreement: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMemberAgreement: TableInfo = TableInfo("memberAgreement",
            _columnsMemberAgreement, _foreignKeysMemberAgreement, _indicesMemberAgreement)
        val _existingMemberAgreement: TableInfo = TableInfo.read(db, "memberAgreement")
        if (!_infoMemberAgreement.equals(_existingMemberAgreement)) {
          return RoomOpenHelper.ValidationResult(false, """
              |memberAgreement(com.jalnonia.breeze.mypage.model.MemberAgreement).
              | Expected:
              |""".trimMargin() + _infoMemberAgreement + """
              |
              | Found:
              |""".trimMargin() + _existingMemberAgreement)
        }
        // review is the only table validated with an INTEGER primary key; every other key column
        // is TEXT.
        val _columnsReview: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsReview.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReview.put("number_of_app_starts", TableInfo.Column("number_of_app_starts",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReview.put("booking_ids", TableInfo.Column("booking_ids", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReview.put("dialog_trigger", TableInfo.Column("dialog_trigger", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReview.put("cooldown_stamp", TableInfo.Column("cooldown_stamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReview.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReview: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesReview: HashSet<TableInfo.Index> = HashSet(0)
        val _infoReview: TableInfo = TableInfo("review", _columnsReview, _foreignKeysReview,
            _indicesReview)
        val _existingReview: TableInfo = TableInfo.read(db, "review")
        if (!_infoReview.equals(_existingReview)) {
          return RoomOpenHelper.ValidationResult(false, """
              |review(com.jalnonia.breeze.core.database.model.ReviewEntity).
              | Expected:
              |""".trimMargin() + _infoReview + """
              |
              | Found:
              |""".trimMargin() + _existingReview)
        }
        // Reached only when all seventeen tables matched, so the file is accepted as this schema.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "10dd74684dc65e59a49748117b4bde79", "57743bcccc5eff8e9a818d2826ad139a")
    // config.name passes straight through as the database name, and the RoomOpenHelper above
    // becomes the callback. That callback is what drives creation, upgrades and opening.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory comes from the configuration, so a factory supplied to the database builder
    // changes the SQLite implementation without any change to this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the tables whose writes should notify observers. A table missing from this list could
   * still be written, but queries observing it would never refresh.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views whose
    // underlying tables need tracking.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "facility", "maintenanceInfo",
        "user", "member", "loyaltylink", "levelrequirement", "lifetimelevelrequirement",
        "pointTransactionBody", "cancellationInfo", "booking", "benefit", "hotel", "voucher",
        "addon", "informationCard", "memberAgreement", "review")
  }

  /**
   * Deletes every row from all seventeen tables in one transaction, then shrinks the file. If any
   * DELETE throws, the transaction is never marked successful, so endTransaction rolls back every
   * delete. The checkpoint and VACUUM steps still run before the exception propagates.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries,
    // because the deletes and VACUUM are blocking disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The RoomDatabase transaction methods are used rather than _db's own, so the invalidation
      // tracker sees the deletes and observers refresh once the outermost transaction ends.
      super.beginTransaction()
      // A DELETE without WHERE clears the table but keeps its structure. No foreign keys exist, so
      // the order of these statements does not matter.
      _db.execSQL("DELETE FROM `facility`")
      _db.execSQL("DELETE FROM `maintenanceInfo`")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `member`")
      _db.execSQL("DELETE FROM `loyaltylink`")
      _db.execSQL("DELETE FROM `levelrequirement`")
      _db.execSQL("DELETE FROM `lifetimelevelrequirement`")
      _db.execSQL("DELETE FROM `pointTransactionBody`")
      _db.execSQL("DELETE FROM `cancellationInfo`")
      _db.execSQL("DELETE FROM `booking`")
      _db.execSQL("DELETE FROM `benefit`")
      _db.execSQL("DELETE FROM `hotel`")
      _db.execSQL("DELETE FROM `voucher`")
      _db.execSQL("DELETE FROM `addon`")
      _db.execSQL("DELETE FROM `informationCard`")
      _db.execSQL("DELETE FROM `memberAgreement`")
      _db.execSQL("DELETE FROM `review`")
      // Marking the transaction successful is the last step inside try, so the commit happens only
      // if all seventeen deletes succeeded.
      super.setTransactionSuccessful()
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file so that VACUUM can work on
      // it. Only the side effect is needed, so the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within an outer
      // transaction, the rows are still deleted, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each of the fourteen DAO interfaces to the converter classes its implementation needs.
   * The database uses this map to check that converters a DAO depends on were supplied before it
   * is used.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(PropertiesDao::class.java, PropertiesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MemberDao::class.java, MemberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MemberAgreementDao::class.java,
        MemberAgreementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoyaltyDao::class.java, LoyaltyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BenefitDao::class.java, BenefitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MemberTransactionDao::class.java,
        MemberTransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CancellationInfoDao::class.java,
        CancellationInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookingDao::class.java, BookingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HotelDao::class.java, HotelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VoucherDao::class.java, VoucherDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AddonDao::class.java, AddonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InformationCardDao::class.java,
        InformationCardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReviewDao::class.java, ReviewDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because none of the auto migrations below needs a spec, which is why each
   * one is built with no arguments.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns one step per version from 57 to 78, 21 in all, so a database at any version from 57 up
   * is upgraded one version at a time. A file older than 57 has no entry in this list.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Steps must chain without gaps: each one starts at the version the previous one ends at, and
    // the last must end at the delegate's version of 78.
    _autoMigrations.add(AppDatabase_AutoMigration_57_58_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_58_59_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_59_60_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_60_61_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_61_62_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_62_63_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_63_64_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_64_65_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_65_66_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_66_67_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_67_68_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_68_69_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_69_70_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_70_71_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_71_72_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_72_73_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_73_74_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_74_75_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_75_76_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_76_77_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_77_78_Impl())
    return _autoMigrations
  }

  /**
   * Reading .value builds the DAO on the first call only; later calls return the cached instance.
   */
  public override fun propertiesDao(): PropertiesDao = _propertiesDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun memberDao(): MemberDao = _memberDao.value

  public override fun memberAgreementDao(): MemberAgreementDao = _memberAgreementDao.value

  public override fun loyaltyDao(): LoyaltyDao = _loyaltyDao.value

  public override fun benefitDao(): BenefitDao = _benefitDao.value

  /**
   * The accessor is named transactionDao but returns the MemberTransactionDao held in
   * _memberTransactionDao.
   */
  public override fun transactionDao(): MemberTransactionDao = _memberTransactionDao.value

  public override fun cancellationInfoDao(): CancellationInfoDao = _cancellationInfoDao.value

  public override fun bookingDao(): BookingDao = _bookingDao.value

  public override fun hotelDao(): HotelDao = _hotelDao.value

  public override fun voucherDao(): VoucherDao = _voucherDao.value

  public override fun addonDao(): AddonDao = _addonDao.value

  public override fun informationCardDao(): InformationCardDao = _informationCardDao.value

  public override fun reviewDao(): ReviewDao = _reviewDao.value
}
