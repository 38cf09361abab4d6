/*
 * Stores FacilityEntity objects in the SQLite table `facility` through Room and reads them back,
 * flattening each entity into 26 columns. The optional Parking value becomes 14 columns prefixed
 * `parking_`, and list or object fields are turned into strings by three converter objects. Writes
 * go through an upsertion adapter that pairs an INSERT with an UPDATE keyed on facilityId, and two
 * shared statements delete rows by expiry or empty the table. The four read methods bind their
 * arguments once, then give Room a Callable that it re-runs inside a transaction each time the
 * `facility` table changes, emitting a fresh result on the returned Flow. Reads and both write
 * adapters share one column layout, so column names, bind indexes and read order must change
 * together.
 */
package com.jalnonia.breeze.core.database.dao

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.core.database.model.FacilityEntity.ChargerType
import com.jalnonia.breeze.core.database.model.FacilityEntity.Contact
import com.jalnonia.breeze.core.database.model.FacilityEntity.OpeningHour
import com.jalnonia.breeze.core.database.model.FacilityEntity.PayType
import com.jalnonia.breeze.core.database.model.FacilityEntity.SiteType
import com.jalnonia.breeze.core.database.model.Parking
import com.jalnonia.breeze.shared.room.FacilityConverter
import com.jalnonia.breeze.shared.room.ListConverter
import com.jalnonia.breeze.shared.room.StringListTypeConverter

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

/**
 * DAO implementation bound to one RoomDatabase. Every adapter, shared statement and converter is
 * built once in init and reused by all later calls, so this instance is meant to live as long as
 * the database it wraps. The blocking methods run on the caller's thread. insertAll suspends, and
 * the read methods return Flows that do their work only while collected.
 */
class PropertiesDao_Impl(
  __db: RoomDatabase,
) : PropertiesDao {
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. For each entity, upsert tries the INSERT first
   * and, when that fails with a unique-constraint conflict, runs the UPDATE for the same entity
   * instead. Saving a facility whose key already exists therefore rewrites that row rather than
   * throwing.
   */
  private val __upsertionAdapterOfFacilityEntity: EntityUpsertionAdapter<FacilityEntity>

  /**
   * Turns the Contact object into the single `contact` text column and back again; both bind
   * methods and all four reads use this same instance.
   */
  private val __facilityConverter: FacilityConverter = FacilityConverter()

  /**
   * Encodes the three OpeningHour lists and the ChargerType, PayType and SiteType lists as strings
   * for storage, and decodes them on every read.
   */
  private val __listConverter: ListConverter = ListConverter()

  /**
   * Used only for the parking comments, the one plain List<String> field in the layout.
   */
  private val __stringListTypeConverter: StringListTypeConverter = StringListTypeConverter()

  /**
   * Shared statement for the expiry delete. acquire hands out one reusable compiled statement when
   * it is free, so each caller must release it afterwards or later calls fall back to compiling
   * new ones.
   */
  private val __preparedStmtOfDeleteFacilitiesOlderThan: SharedSQLiteStatement

  /**
   * Same acquire and release sharing scheme, used by nukeTable for the unconditional delete.
   */
  private val __preparedStmtOfNukeTable: SharedSQLiteStatement

  /**
   * Builds each adapter and shared statement once per DAO instance. The SQL text from each
   * createQuery is only compiled later, when the adapter or statement first needs a compiled
   * statement.
   */
  init {
    this.__db = __db
    // The first object supplies the INSERT used for new rows. The second supplies the UPDATE that
    // the upsertion adapter falls back to when the INSERT conflicts on a unique key.
    this.__upsertionAdapterOfFacilityEntity = EntityUpsertionAdapter<FacilityEntity>(object :
        EntityInsertionAdapter<FacilityEntity>(__db) {
      // The column order here fixes every bind index below: 1 is facilityId, 8 is contact, 9 to 11
      // are the opening-hour lists, 12 is expiresAt and 13 to 26 are the parking columns. Adding
      // or reordering a column means renumbering both bind methods and the UPDATE text.
      public override fun createQuery(): String =
          "INSERT INTO `facility` (`facilityId`,`propertyCode`,`facilityCode`,`facilityOrder`,`facilityName`,`imageUrl`,`description`,`contact`,`primary`,`secondary`,`exceptions`,`expiresAt`,`parking_hasChargingStation`,`parking_hasDirectLobbyConnection`,`parking_isAccessible`,`parking_hasFreeParking`,`parking_parkingDistanceInMeters`,`parking_currencyCode`,`parking_dailyPriceOnWeekday`,`parking_dailyPriceOnWeekend`,`parking_hourlyPriceOnWeekday`,`parking_hourlyPriceOnWeekend`,`parking_comments`,`parking_chargerTypes`,`parking_payTypes`,`parking_siteTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies one entity into the 26 placeholders. Each nullable value becomes SQL NULL when
      // absent, and converted values are bound as whatever string the converter returns.
      public override fun bind(statement: SupportSQLiteStatement, entity: FacilityEntity) {
        if (entity.facilityId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.facilityId)
        }
        if (entity.propertyCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.propertyCode)
        }
        if (entity.facilityCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.facilityCode)
        }
        if (entity.facilityOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.facilityOrder)
        }
        if (entity.facilityName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.facilityName)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.imageUrl)
        }
        if (entity.description == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.description)
        }
        // Contact is stored as one converter-produced string. If the converter returns null, the
        // column is written as SQL NULL, and reads hand that null back to the converter.
        val _tmp: String? = __facilityConverter.fromContact(entity.contact)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp)
        }
        // Each of the three opening-hour lists gets its own column, all encoded by the same list
        // converter. The read side decodes them back in the same primary, secondary and exceptions
        // order.
        val _tmp_1: String? = __listConverter.fromOpeningHourList(entity.primary)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_1)
        }
        val _tmp_2: String? = __listConverter.fromOpeningHourList(entity.secondary)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_2)
        }
        val _tmp_3: String? = __listConverter.fromOpeningHourList(entity.exceptions)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_3)
        }
        // expiresAt is bound directly as an integer with no null branch; it is the value the
        // expiry delete compares against.
        statement.bindLong(12, entity.expiresAt)
        // A null Parking writes NULL to all 14 parking columns. A present Parking always writes
        // non-null integers to columns 13 to 17, since the four flags and the distance have no
        // null branch, and reads rely on this difference to decide whether parking exists.
        val parking: Parking? = entity.parking
        if (parking != null) {
          // Booleans are stored as integers, 1 for true and 0 for false. For example,
          // hasChargingStation = true binds 1 at index 13, and the read side turns any non-zero
          // value back into true.
          val _tmp_4: Int = if (parking.hasChargingStation) 1 else 0
          statement.bindLong(13, _tmp_4.toLong())
          val _tmp_5: Int = if (parking.hasDirectLobbyConnection) 1 else 0
          statement.bindLong(14, _tmp_5.toLong())
          val _tmp_6: Int = if (parking.isAccessible) 1 else 0
          statement.bindLong(15, _tmp_6.toLong())
          val _tmp_7: Int = if (parking.hasFreeParking) 1 else 0
          statement.bindLong(16, _tmp_7.toLong())
          // Distance is widened from Int to Long because bindLong is the integer binder; 250
          // metres binds as 250L and is read back with getInt.
          statement.bindLong(17, parking.parkingDistanceInMeters.toLong())
          if (parking.currencyCode == null) {
            statement.bindNull(18)
          } else {
            statement.bindString(18, parking.currencyCode)
          }
          // A price is bound as REAL when present and as NULL when absent. In storage, a missing
          // weekday daily price is therefore distinct from a price of 0.0.
          val _price19: Double? = parking.dailyPriceOnWeekday
          if (_price19 == null) {
            statement.bindNull(19)
          } else {
            statement.bindDouble(19, _price19)
          }
          val _price20: Double? = parking.dailyPriceOnWeekend
          if (_price20 == null) {
            statement.bindNull(20)
          } else {
            statement.bindDouble(20, _price20)
          }
          val _price21: Double? = parking.hourlyPriceOnWeekday
          if (_price21 == null) {
            statement.bindNull(21)
          } else {
            statement.bindDouble(21, _price21)
          }
          val _price22: Double? = parking.hourlyPriceOnWeekend
          if (_price22 == null) {
            statement.bindNull(22)
          } else {
            statement.bindDouble(22, _price22)
          }
          // The comments and the three type lists are each encoded to a single string, and a null
          // from the converter leaves that column NULL.
          val _tmp_8: String? = __stringListTypeConverter.fromStringList(parking.comments)
          if (_tmp_8 == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmp_8)
          }
          val _tmp_9: String? = __listConverter.fromChargerTypeList(parking.chargerTypes)
          if (_tmp_9 == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmp_9)
          }
          val _tmp_10: String? = __listConverter.fromPayTypeList(parking.payTypes)
          if (_tmp_10 == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmp_10)
          }
          val _tmp_11: String? = __listConverter.fromSiteTypeList(parking.siteTypes)
          if (_tmp_11 == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmp_11)
          }
        } else {
          // No parking: columns 13 to 26 are all set to NULL explicitly. The insert adapter reuses
          // one compiled statement across the entities of a list, and SQLite keeps a previous
          // binding until it is replaced. Reads treat an all-NULL group as no parking.
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<FacilityEntity>(__db) {
      // Same 26 SET columns in the same order as the INSERT, plus a 27th placeholder in the WHERE
      // clause that picks the row by facilityId.
      public override fun createQuery(): String =
          "UPDATE `facility` SET `facilityId` = ?,`propertyCode` = ?,`facilityCode` = ?,`facilityOrder` = ?,`facilityName` = ?,`imageUrl` = ?,`description` = ?,`contact` = ?,`primary` = ?,`secondary` = ?,`exceptions` = ?,`expiresAt` = ?,`parking_hasChargingStation` = ?,`parking_hasDirectLobbyConnection` = ?,`parking_isAccessible` = ?,`parking_hasFreeParking` = ?,`parking_parkingDistanceInMeters` = ?,`parking_currencyCode` = ?,`parking_dailyPriceOnWeekday` = ?,`parking_dailyPriceOnWeekend` = ?,`parking_hourlyPriceOnWeekday` = ?,`parking_hourlyPriceOnWeekend` = ?,`parking_comments` = ?,`parking_chargerTypes` = ?,`parking_payTypes` = ?,`parking_siteTypes` = ? WHERE `facilityId` = ?"

      // Binds indexes 1 to 26 exactly as the insert adapter does, then binds facilityId again at
      // 27. For an entity with id "A", this sets facilityId to "A" on the row where facilityId =
      // "A", so the key itself never changes through this path.
      public override fun bind(statement: SupportSQLiteStatement, entity: FacilityEntity) {
        if (entity.facilityId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.facilityId)
        }
        if (entity.propertyCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.propertyCode)
        }
        if (entity.facilityCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.facilityCode)
        }
        if (entity.facilityOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.facilityOrder)
        }
        if (entity.facilityName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.facilityName)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.imageUrl)
        }
        if (entity.description == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.description)
        }
        val _tmp: String? = __facilityConverter.fromContact(entity.contact)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp)
        }
        val _tmp_1: String? = __listConverter.fromOpeningHourList(entity.primary)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_1)
        }
        val _tmp_2: String? = __listConverter.fromOpeningHourList(entity.secondary)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_2)
        }
        val _tmp_3: String? = __listConverter.fromOpeningHourList(entity.exceptions)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_3)
        }
        // expiresAt is rewritten on every upsert, so saving a facility again moves its expiry to
        // the new value rather than keeping the old one.
        statement.bindLong(12, entity.expiresAt)
        val parking: Parking? = entity.parking
        if (parking != null) {
          val _tmp_4: Int = if (parking.hasChargingStation) 1 else 0
          statement.bindLong(13, _tmp_4.toLong())
          val _tmp_5: Int = if (parking.hasDirectLobbyConnection) 1 else 0
          statement.bindLong(14, _tmp_5.toLong())
          val _tmp_6: Int = if (parking.isAccessible) 1 else 0
          statement.bindLong(15, _tmp_6.toLong())
          val _tmp_7: Int = if (parking.hasFreeParking) 1 else 0
          statement.bindLong(16, _tmp_7.toLong())
          statement.bindLong(17, parking.parkingDistanceInMeters.toLong())
          if (parking.currencyCode == null) {
            statement.bindNull(18)
          } else {
            statement.bindString(18, parking.currencyCode)
          }
          val _price19: Double? = parking.dailyPriceOnWeekday
          if (_price19 == null) {
            statement.bindNull(19)
          } else {
            statement.bindDouble(19, _price19)
          }
          val _price20: Double? = parking.dailyPriceOnWeekend
          if (_price20 == null) {
            statement.bindNull(20)
          } else {
            statement.bindDouble(20, _price20)
          }
          val _price21: Double? = parking.hourlyPriceOnWeekday
          if (_price21 == null) {
            statement.bindNull(21)
          } else {
            statement.bindDouble(21, _price21)
          }
          val _price22: Double? = parking.hourlyPriceOnWeekend
          if (_price22 == null) {
            statement.bindNull(22)
          } else {
            statement.bindDouble(22, _price22)
          }
          val _tmp_8: String? = __stringListTypeConverter.fromStringList(parking.comments)
          if (_tmp_8 == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmp_8)
          }
          val _tmp_9: String? = __listConverter.fromChargerTypeList(parking.chargerTypes)
          if (_tmp_9 == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmp_9)
          }
          val _tmp_10: String? = __listConverter.fromPayTypeList(parking.payTypes)
          if (_tmp_10 == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmp_10)
          }
          val _tmp_11: String? = __listConverter.fromSiteTypeList(parking.siteTypes)
          if (_tmp_11 == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmp_11)
          }
        } else {
          // As in the insert, all parking columns are nulled, so an update that drops parking
          // leaves no stale parking values behind for the reads to pick up.
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        // Index 27 follows the same null rule as index 1. A null facilityId binds NULL here, and
        // in SQL `facilityId = NULL` matches no row, so the update then changes nothing.
        if (entity.facilityId == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.facilityId)
        }
      }
    })
    // Deletes each row whose expiresAt is strictly below the bound value; a row with expiresAt
    // equal to that value is kept.
    this.__preparedStmtOfDeleteFacilitiesOlderThan = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM facility WHERE expiresAt < ?"
    }
    // Removes every row but keeps the table and its schema.
    this.__preparedStmtOfNukeTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM facility"
    }
  }

  /**
   * Suspends while Room runs the upsert on the executor it uses for transactions, since the second
   * argument is true. The explicit transaction makes the whole list atomic: if any entity fails,
   * every row written earlier in the same call is rolled back.
   */
  public override suspend fun insertAll(facilities: List<FacilityEntity>) {
    return run {
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
          public override fun call() {
          // Each call opens its own transaction. An empty list commits without writing anything,
          // but it still goes through begin and end.
          this@PropertiesDao_Impl.__db.beginTransaction()
          try {
            // Handles entities in list order. If two entities share a key that the table keeps
            // unique, the second one conflicts on INSERT and falls into the UPDATE, so the later
            // one in the list wins.
            __upsertionAdapterOfFacilityEntity.upsert(facilities)
            // Only marking success before endTransaction commits. An exception from upsert skips
            // this line, and endTransaction in the finally block then rolls back.
            this@PropertiesDao_Impl.__db.setTransactionSuccessful()
          } finally {
            this@PropertiesDao_Impl.__db.endTransaction()
          }
        }
      })
    }
  }

  /**
   * Blocks the calling thread until the delete commits. With rows expiring at 100, 200 and 300,
   * passing 200 deletes only the row at 100, because the comparison is strict.
   */
  public override fun deleteFacilitiesOlderThan(expiresAt: Long) {
    // Room throws here when a suspending transaction is open on the database and this blocking
    // call comes from a thread outside it.
    __db.assertNotSuspendingTransaction()
    // The shared statement may be the same object an earlier call used, so the argument is bound
    // again every time after acquiring it.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFacilitiesOlderThan.acquire()
    var _argIndex: Int = 1
    // The query has one placeholder, and SQLite bind indexes start at 1, not 0.
    _stmt.bindLong(_argIndex, expiresAt)
    try {
      // A single statement still gets its own transaction. Ending it lets Room's invalidation
      // tracking see the change, so Flows open on `facility` re-query after the commit.
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        // A thrown delete skips this line, so endTransaction rolls back instead of committing.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Released in the outer finally so the statement goes back to the shared slot even when the
      // delete throws.
      __preparedStmtOfDeleteFacilitiesOlderThan.release(_stmt)
    }
  }

  /**
   * Deletes every facility row while blocking the caller. Collected Flows then re-run their
   * queries and emit empty lists, or null from getFacility.
   */
  public override fun nukeTable() {
    __db.assertNotSuspendingTransaction()
    // There are no arguments, so the shared statement runs exactly as compiled.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfNukeTable.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Returned to the shared slot whether or not the delete succeeded, as in
      // deleteFacilitiesOlderThan.
      __preparedStmtOfNukeTable.release(_stmt)
    }
  }

  /**
   * Returns a cold Flow. The argument is bound now, but no SQL runs until the Flow is collected,
   * and it runs again after each committed change to `facility`.
   */
  public override fun getFacilities(propertyCode: String): Flow<List<FacilityEntity>> {
    val _sql: String = "SELECT * FROM facility WHERE propertyCode = ?"
    // Takes a query object from Room's shared pool, sized for one argument. The finalize method at
    // the end of the Callable returns it to the pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (propertyCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, propertyCode)
    }
    // The true flag runs each query on Room's transaction executor. The table array tells the
    // invalidation tracker that changes to `facility` should trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, arrayOf("facility"), object : Callable<List<FacilityEntity>> {
      public override fun call(): List<FacilityEntity> {
        // The read transaction keeps a multi-row read on one consistent snapshot, so a writer
        // cannot commit between two cursor steps of the same run.
        this@PropertiesDao_Impl.__db.beginTransaction()
        try {
          // The false argument requests no cancellation signal, so a query already running
          // finishes even if the collector is cancelled meanwhile.
          val _cursor: Cursor = query(__db, _statement, false)
          try {
            // Column positions are looked up by name once per run rather than once per row. A
            // missing column throws IllegalArgumentException before any row is decoded.
            val _cursorIndexOfFacilityId: Int = getColumnIndexOrThrow(_cursor, "facilityId")
            val _cursorIndexOfPropertyCode: Int = getColumnIndexOrThrow(_cursor, "propertyCode")
            val _cursorIndexOfFacilityCode: Int = getColumnIndexOrThrow(_cursor, "facilityCode")
            val _cursorIndexOfFacilityOrder: Int = getColumnIndexOrThrow(_cursor, "facilityOrder")
            val _cursorIndexOfFacilityName: Int = getColumnIndexOrThrow(_cursor, "facilityName")
            val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfContact: Int = getColumnIndexOrThrow(_cursor, "contact")
            val _cursorIndexOfPrimary: Int = getColumnIndexOrThrow(_cursor, "primary")
            val _cursorIndexOfSecondary: Int = getColumnIndexOrThrow(_cursor, "secondary")
            val _cursorIndexOfExceptions: Int = getColumnIndexOrThrow(_cursor, "exceptions")
            val _cursorIndexOfExpiresAt: Int = getColumnIndexOrThrow(_cursor, "expiresAt")
            val _cursorIndexOfParkingHasChargingStation: Int = getColumnIndexOrThrow(_cursor, "parking_hasChargingStation")
            val _cursorIndexOfParkingHasDirectLobbyConnection: Int = getColumnIndexOrThrow(_cursor, "parking_hasDirectLobbyConnection")
            val _cursorIndexOfParkingIsAccessible: Int = getColumnIndexOrThrow(_cursor, "parking_isAccessible")
            val _cursorIndexOfParkingHasFreeParking: Int = getColumnIndexOrThrow(_cursor, "parking_hasFreeParking")
            val _cursorIndexOfParkingParkingDistanceInMeters: Int = getColumnIndexOrThrow(_cursor, "parking_parkingDistanceInMeters")
            val _cursorIndexOfParkingCurrencyCode: Int = getColumnIndexOrThrow(_cursor, "parking_currencyCode")
            val _cursorIndexOfParkingDailyPriceOnWeekday: Int = getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekday")
            val _cursorIndexOfParkingDailyPriceOnWeekend: Int = getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekend")
            val _cursorIndexOfParkingHourlyPriceOnWeekday: Int = getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekday")
            val _cursorIndexOfParkingHourlyPriceOnWeekend: Int = getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekend")
            val _cursorIndexOfParkingComments: Int = getColumnIndexOrThrow(_cursor, "parking_comments")
            val _cursorIndexOfParkingChargerTypes: Int = getColumnIndexOrThrow(_cursor, "parking_chargerTypes")
            val _cursorIndexOfParkingPayTypes: Int = getColumnIndexOrThrow(_cursor, "parking_payTypes")
            val _cursorIndexOfParkingSiteTypes: Int = getColumnIndexOrThrow(_cursor, "parking_siteTypes")
            // Presized to the cursor's row count, so the list does not grow during the loop. No
            // matching rows gives an empty list, never null.
            val _result: ArrayList<FacilityEntity> = ArrayList<FacilityEntity>(_cursor.getCount())
            // Decodes one row per pass. Each nullable column is checked with isNull before
            // getString, so a NULL column becomes Kotlin null.
            while (_cursor.moveToNext()) {
              val facilityId: String?
              if (_cursor.isNull(_cursorIndexOfFacilityId)) {
                facilityId = null
              } else {
                facilityId = _cursor.getString(_cursorIndexOfFacilityId)
              }
              val propertyCode_1: String?
              if (_cursor.isNull(_cursorIndexOfPropertyCode)) {
                propertyCode_1 = null
              } else {
                propertyCode_1 = _cursor.getString(_cursorIndexOfPropertyCode)
              }
              val facilityCode: String?
              if (_cursor.isNull(_cursorIndexOfFacilityCode)) {
                facilityCode = null
              } else {
                facilityCode = _cursor.getString(_cursorIndexOfFacilityCode)
              }
              val facilityOrder: String?
              if (_cursor.isNull(_cursorIndexOfFacilityOrder)) {
                facilityOrder = null
              } else {
                facilityOrder = _cursor.getString(_cursorIndexOfFacilityOrder)
              }
              val facilityName: String?
              if (_cursor.isNull(_cursorIndexOfFacilityName)) {
                facilityName = null
              } else {
                facilityName = _cursor.getString(_cursorIndexOfFacilityName)
              }
              val imageUrl: String?
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                imageUrl = null
              } else {
                imageUrl = _cursor.getString(_cursorIndexOfImageUrl)
              }
              val description: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                description = null
              } else {
                description = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfContact)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContact)
              }
              // The converter receives null when the contact column is NULL. Whatever it returns
              // is forced non-null when the entity is built below.
              val contact: Contact? = __facilityConverter.toContact(_tmp)
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfPrimary)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPrimary)
              }
              // Opening-hour lists come back as non-null Lists from the converter, so the
              // converter decides what a NULL column turns into.
              val primary: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_1)
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfSecondary)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSecondary)
              }
              val secondary: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_2)
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfExceptions)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfExceptions)
              }
              val exceptions: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_3)
              // Read as a plain long without a null check; the write path binds expiresAt
              // unconditionally.
              val expiresAt: Long = _cursor.getLong(_cursorIndexOfExpiresAt)
              val _tmp_4: Parking?
              // The embedded parking is null only when all of its columns are null
              if (_cursor.isNull(_cursorIndexOfParkingHasChargingStation) && _cursor.isNull(_cursorIndexOfParkingHasDirectLobbyConnection) && _cursor.isNull(_cursorIndexOfParkingIsAccessible) && _cursor.isNull(_cursorIndexOfParkingHasFreeParking) && _cursor.isNull(_cursorIndexOfParkingParkingDistanceInMeters) && _cursor.isNull(_cursorIndexOfParkingCurrencyCode) && _cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekday) && _cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekend) && _cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekday) && _cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekend) && _cursor.isNull(_cursorIndexOfParkingComments) && _cursor.isNull(_cursorIndexOfParkingChargerTypes) && _cursor.isNull(_cursorIndexOfParkingPayTypes) && _cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                // All 14 parking columns are NULL, which is what the write path produces for
                // parking = null, so the entity gets no Parking.
                _tmp_4 = null
              } else {
                // At least one parking column holds a value, so a Parking is built. Each flag
                // decodes as non-zero equals true, so a stored 1 gives true and a stored 0 gives
                // false.
                val _tmp_5: Int = _cursor.getInt(_cursorIndexOfParkingHasChargingStation)
                val hasChargingStation: Boolean = _tmp_5 != 0
                val _tmp_6: Int = _cursor.getInt(_cursorIndexOfParkingHasDirectLobbyConnection)
                val hasDirectLobbyConnection: Boolean = _tmp_6 != 0
                val _tmp_7: Int = _cursor.getInt(_cursorIndexOfParkingIsAccessible)
                val isAccessible: Boolean = _tmp_7 != 0
                val _tmp_8: Int = _cursor.getInt(_cursorIndexOfParkingHasFreeParking)
                val hasFreeParking: Boolean = _tmp_8 != 0
                // Read back as Int, matching the widening to Long that was done when binding.
                val parkingDistanceInMeters: Int = _cursor.getInt(_cursorIndexOfParkingParkingDistanceInMeters)
                val _tmp_9: String?
                if (_cursor.isNull(_cursorIndexOfParkingCurrencyCode)) {
                  _tmp_9 = null
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfParkingCurrencyCode)
                }
                // Prices are read with getDouble, with no separate null check unlike the text
                // columns.
                val dailyPriceOnWeekday: Double = _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekday)
                val dailyPriceOnWeekend: Double = _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekend)
                val hourlyPriceOnWeekday: Double = _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekday)
                val hourlyPriceOnWeekend: Double = _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekend)
                val _tmp_10: String?
                if (_cursor.isNull(_cursorIndexOfParkingComments)) {
                  _tmp_10 = null
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfParkingComments)
                }
                // The comments converter receives null when parking_comments is NULL, and it must
                // return a List either way.
                val comments: List<String> = __stringListTypeConverter.toStringList(_tmp_10)
                val _tmp_11: String?
                if (_cursor.isNull(_cursorIndexOfParkingChargerTypes)) {
                  _tmp_11 = null
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfParkingChargerTypes)
                }
                val chargerTypes: List<ChargerType> = __listConverter.toChargerTypeList(_tmp_11)
                val _tmp_12: String?
                if (_cursor.isNull(_cursorIndexOfParkingPayTypes)) {
                  _tmp_12 = null
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfParkingPayTypes)
                }
                val payTypes: List<PayType> = __listConverter.toPayTypeList(_tmp_12)
                val _tmp_13: String?
                if (_cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                  _tmp_13 = null
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfParkingSiteTypes)
                }
                val siteTypes: List<SiteType> = __listConverter.toSiteTypeList(_tmp_13)
                // Rebuilds Parking in constructor order. The currency code is forced non-null, so
                // a row with parking values but a NULL parking_currencyCode throws
                // NullPointerException, which leaves call(), rolls back in finally and reaches the
                // Flow's collector.
                _tmp_4 = Parking(hasChargingStation, hasDirectLobbyConnection, isAccessible, hasFreeParking, parkingDistanceInMeters, _tmp_9!!, dailyPriceOnWeekday, dailyPriceOnWeekend, hourlyPriceOnWeekday, hourlyPriceOnWeekend, comments, chargerTypes, payTypes, siteTypes)
              }
              // The seven text columns and the contact are all forced non-null with !!. A NULL in
              // any of them throws NullPointerException for the whole query run instead of
              // skipping that row.
              _result.add(FacilityEntity(facilityId!!, propertyCode_1!!, facilityCode!!, facilityOrder!!, facilityName!!, imageUrl!!, description!!, contact!!, _tmp_4, primary, secondary, exceptions, expiresAt))
            }
            // Success is marked only after every row has decoded. The transaction writes nothing,
            // but this lets it end with a commit rather than a rollback.
            this@PropertiesDao_Impl.__db.setTransactionSuccessful()
            return _result
          } finally {
            // Closing the cursor before the transaction ends frees it even when decoding throws
            // partway through the rows.
            _cursor.close()
          }
        } finally {
          // Always ends the read transaction, committing if success was marked and rolling back
          // otherwise.
          this@PropertiesDao_Impl.__db.endTransaction()
        }
      }

      // The pooled query is returned only when this Callable is garbage collected. The Flow may
      // call call() any number of times while collected, and each run needs the bound statement.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Selects facilities whose id is in the list. For ids [a, b, c], this builds `... IN (?,?,?)`,
   * sizes the query for 3 arguments and binds a, b and c at indexes 1, 2 and 3.
   */
  public override fun getFacilities(facilityIds: List<String>): Flow<List<FacilityEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM facility WHERE facilityId IN (")
    val _inputSize: Int = facilityIds.size
    // Writes one ? per element, separated by commas. An empty list writes none, giving `IN ()`,
    // which SQLite accepts and which matches no rows, so the Flow emits empty lists.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The zero is the count of fixed arguments before the list, and the pooled query is sized to
    // that count plus one per element.
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds in list order starting at 1. Duplicate ids only repeat a value inside IN, so each
    // matching row still appears once in the result.
    for (_item: String in facilityIds) {
      val _tmp: String? = _item
      if (_tmp == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _tmp)
      }
      // Advances once per element, keeping the indexes aligned with the placeholders appended
      // above.
      _argIndex++
    }
    // Result order is whatever order SQLite returns the rows in, not the order of facilityIds.
    // Re-querying follows the same rules as the propertyCode query.
    return CoroutinesRoom.createFlow(__db, true, arrayOf("facility"), object : Callable<List<FacilityEntity>> {
          public override fun call(): List<FacilityEntity> {
            this@PropertiesDao_Impl.__db.beginTransaction()
            try {
              val _cursor: Cursor = query(__db, _statement, false)
              try {
                // Same lookup by column name as the other queries; a schema without one of these
                // columns throws before any row is read.
                val _cursorIndexOfFacilityId: Int = getColumnIndexOrThrow(_cursor, "facilityId")
                val _cursorIndexOfPropertyCode: Int = getColumnIndexOrThrow(_cursor, "propertyCode")
                val _cursorIndexOfFacilityCode: Int = getColumnIndexOrThrow(_cursor,
                    "facilityCode")
                val _cursorIndexOfFacilityOrder: Int = getColumnIndexOrThrow(_cursor,
                    "facilityOrder")
                val _cursorIndexOfFacilityName: Int = getColumnIndexOrThrow(_cursor, "facilityName")
                val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
                val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfContact: Int = getColumnIndexOrThrow(_cursor, "contact")
                val _cursorIndexOfPrimary: Int = getColumnIndexOrThrow(_cursor, "primary")
                val _cursorIndexOfSecondary: Int = getColumnIndexOrThrow(_cursor, "secondary")
                val _cursorIndexOfExceptions: Int = getColumnIndexOrThrow(_cursor, "exceptions")
                val _cursorIndexOfExpiresAt: Int = getColumnIndexOrThrow(_cursor, "expiresAt")
                val _cursorIndexOfParkingHasChargingStation: Int = getColumnIndexOrThrow(_cursor,
                    "parking_hasChargingStation")
                val _cursorIndexOfParkingHasDirectLobbyConnection: Int =
                    getColumnIndexOrThrow(_cursor, "parking_hasDirectLobbyConnection")
                val _cursorIndexOfParkingIsAccessible: Int = getColumnIndexOrThrow(_cursor,
                    "parking_isAccessible")
                val _cursorIndexOfParkingHasFreeParking: Int = getColumnIndexOrThrow(_cursor,
                    "parking_hasFreeParking")
                val _cursorIndexOfParkingParkingDistanceInMeters: Int =
                    getColumnIndexOrThrow(_cursor, "parking_parkingDistanceInMeters")
                val _cursorIndexOfParkingCurrencyCode: Int = getColumnIndexOrThrow(_cursor,
                    "parking_currencyCode")
                val _cursorIndexOfParkingDailyPriceOnWeekday: Int =
                    getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekday")
                val _cursorIndexOfParkingDailyPriceOnWeekend: Int =
                    getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekend")
                val _cursorIndexOfParkingHourlyPriceOnWeekday: Int =
                    getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekday")
                val _cursorIndexOfParkingHourlyPriceOnWeekend: Int =
                    getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekend")
                val _cursorIndexOfParkingComments: Int = getColumnIndexOrThrow(_cursor,
                    "parking_comments")
                val _cursorIndexOfParkingChargerTypes: Int = getColumnIndexOrThrow(_cursor,
                    "parking_chargerTypes")
                val _cursorIndexOfParkingPayTypes: Int = getColumnIndexOrThrow(_cursor,
                    "parking_payTypes")
                val _cursorIndexOfParkingSiteTypes: Int = getColumnIndexOrThrow(_cursor,
                    "parking_siteTypes")
                // Presized to the row count; an empty IN list leaves it empty.
                val _result: ArrayList<FacilityEntity> = ArrayList<FacilityEntity>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                  val facilityId: String?
                  if (_cursor.isNull(_cursorIndexOfFacilityId)) {
                    facilityId = null
                  } else {
                    facilityId = _cursor.getString(_cursorIndexOfFacilityId)
                  }
                  val propertyCode: String?
                  if (_cursor.isNull(_cursorIndexOfPropertyCode)) {
                    propertyCode = null
                  } else {
                    propertyCode = _cursor.getString(_cursorIndexOfPropertyCode)
                  }
                  val facilityCode: String?
                  if (_cursor.isNull(_cursorIndexOfFacilityCode)) {
                    facilityCode = null
                  } else {
                    facilityCode = _cursor.getString(_cursorIndexOfFacilityCode)
                  }
                  val facilityOrder: String?
                  if (_cursor.isNull(_cursorIndexOfFacilityOrder)) {
                    facilityOrder = null
                  } else {
                    facilityOrder = _cursor.getString(_cursorIndexOfFacilityOrder)
                  }
                  val facilityName: String?
                  if (_cursor.isNull(_cursorIndexOfFacilityName)) {
                    facilityName = null
                  } else {
                    facilityName = _cursor.getString(_cursorIndexOfFacilityName)
                  }
                  val imageUrl: String?
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    imageUrl = null
                  } else {
                    imageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                  }
                  val description: String?
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                    description = null
                  } else {
                    description = _cursor.getString(_cursorIndexOfDescription)
                  }
                  val _tmp: String?
                  if (_cursor.isNull(_cursorIndexOfContact)) {
                    _tmp = null
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfContact)
                  }
                  // Contact decoding and the non-null rule on it are the same as in the other
                  // three queries.
                  val contact: Contact? = __facilityConverter.toContact(_tmp)
                  val _tmp_1: String?
                  if (_cursor.isNull(_cursorIndexOfPrimary)) {
                    _tmp_1 = null
                  } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPrimary)
                  }
                  val primary: List<OpeningHour> =
                      __listConverter.toOpeningHourList(_tmp_1)
                  val _tmp_2: String?
                  if (_cursor.isNull(_cursorIndexOfSecondary)) {
                    _tmp_2 = null
                  } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSecondary)
                  }
                  val secondary: List<OpeningHour> =
                      __listConverter.toOpeningHourList(_tmp_2)
                  val _tmp_3: String?
                  if (_cursor.isNull(_cursorIndexOfExceptions)) {
                    _tmp_3 = null
                  } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExceptions)
                  }
                  val exceptions: List<OpeningHour> =
                      __listConverter.toOpeningHourList(_tmp_3)
                  val expiresAt: Long = _cursor.getLong(_cursorIndexOfExpiresAt)
                  // Declared var because the value is set in two places: the all-NULL path inside
                  // the nested checks, and the full decode after them.
                  var _tmp_4: Parking?
                  // The embedded parking is null only when all of its columns are null
                  if (_cursor.isNull(_cursorIndexOfParkingHasChargingStation)) {
                    // Each nested check goes on only while the previous parking column is NULL.
                    // The first non-NULL column drops out of the nest to the full decode below,
                    // giving the same result as the single combined condition the other queries
                    // use.
                    if (_cursor.isNull(_cursorIndexOfParkingHasDirectLobbyConnection)) {
                      if (_cursor.isNull(_cursorIndexOfParkingIsAccessible)) {
                        if (_cursor.isNull(_cursorIndexOfParkingHasFreeParking)) {
                          if (_cursor.isNull(_cursorIndexOfParkingParkingDistanceInMeters)) {
                            if (_cursor.isNull(_cursorIndexOfParkingCurrencyCode)) {
                              if (_cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekday)) {
                                if (_cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekend)) {
                                  if (_cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekday)) {
                                    if (_cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekend)) {
                                      if (_cursor.isNull(_cursorIndexOfParkingComments)) {
                                        if (_cursor.isNull(_cursorIndexOfParkingChargerTypes)) {
                                          if (_cursor.isNull(_cursorIndexOfParkingPayTypes)) {
                                            if (_cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                                              _tmp_4 = null
                                              // All 14 parking columns are NULL, so the row is
                                              // added here with no Parking. The continue skips the
                                              // decode below, which would otherwise build a
                                              // Parking out of NULL columns.
                                              _result.add(FacilityEntity(facilityId!!, propertyCode!!,
                                                  facilityCode!!, facilityOrder!!, facilityName!!,
                                                  imageUrl!!, description!!, contact!!, _tmp_4, primary,
                                                  secondary, exceptions, expiresAt))
                                              continue
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  // Reached whenever at least one parking column holds a value, whether or not the
                  // others do.
                  val _tmp_5: Int = _cursor.getInt(_cursorIndexOfParkingHasChargingStation)
                  val hasChargingStation: Boolean
                  hasChargingStation = _tmp_5 != 0
                  val _tmp_6: Int = _cursor.getInt(_cursorIndexOfParkingHasDirectLobbyConnection)
                  val hasDirectLobbyConnection: Boolean
                  hasDirectLobbyConnection = _tmp_6 != 0
                  val _tmp_7: Int = _cursor.getInt(_cursorIndexOfParkingIsAccessible)
                  val isAccessible: Boolean
                  isAccessible = _tmp_7 != 0
                  val _tmp_8: Int = _cursor.getInt(_cursorIndexOfParkingHasFreeParking)
                  val hasFreeParking: Boolean
                  hasFreeParking = _tmp_8 != 0
                  val parkingDistanceInMeters: Int =
                      _cursor.getInt(_cursorIndexOfParkingParkingDistanceInMeters)
                  val _tmp_9: String?
                  if (_cursor.isNull(_cursorIndexOfParkingCurrencyCode)) {
                    _tmp_9 = null
                  } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfParkingCurrencyCode)
                  }
                  val dailyPriceOnWeekday: Double =
                      _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekday)
                  val dailyPriceOnWeekend: Double =
                      _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekend)
                  val hourlyPriceOnWeekday: Double =
                      _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekday)
                  val hourlyPriceOnWeekend: Double =
                      _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekend)
                  val _tmp_10: String?
                  if (_cursor.isNull(_cursorIndexOfParkingComments)) {
                    _tmp_10 = null
                  } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfParkingComments)
                  }
                  val comments: List<String> =
                      __stringListTypeConverter.toStringList(_tmp_10)
                  val _tmp_11: String?
                  if (_cursor.isNull(_cursorIndexOfParkingChargerTypes)) {
                    _tmp_11 = null
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfParkingChargerTypes)
                  }
                  val chargerTypes: List<ChargerType> =
                      __listConverter.toChargerTypeList(_tmp_11)
                  val _tmp_12: String?
                  if (_cursor.isNull(_cursorIndexOfParkingPayTypes)) {
                    _tmp_12 = null
                  } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfParkingPayTypes)
                  }
                  val payTypes: List<PayType> = __listConverter.toPayTypeList(_tmp_12)
                  val _tmp_13: String?
                  if (_cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                    _tmp_13 = null
                  } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfParkingSiteTypes)
                  }
                  val siteTypes: List<SiteType> = __listConverter.toSiteTypeList(_tmp_13)
                  // The non-null rule on the currency code is the same as in the other queries, so
                  // a NULL parking_currencyCode with other parking values present throws here.
                  _tmp_4 = Parking(hasChargingStation, hasDirectLobbyConnection, isAccessible,
                      hasFreeParking, parkingDistanceInMeters, _tmp_9!!, dailyPriceOnWeekday,
                      dailyPriceOnWeekend, hourlyPriceOnWeekday, hourlyPriceOnWeekend, comments,
                      chargerTypes, payTypes, siteTypes)
                  // Adds the row with its decoded Parking, under the same non-null rules for the
                  // text columns and the contact as the all-NULL path above.
                  _result.add(FacilityEntity(facilityId!!, propertyCode!!, facilityCode!!, facilityOrder!!,
                      facilityName!!, imageUrl!!, description!!, contact!!, _tmp_4, primary, secondary,
                      exceptions, expiresAt))
                }
                // Reached only after the loop has completed, so any row that fails to decode
                // leaves the transaction unmarked and it rolls back.
                this@PropertiesDao_Impl.__db.setTransactionSuccessful()
                return _result
              } finally {
                _cursor.close()
              }
            } finally {
              this@PropertiesDao_Impl.__db.endTransaction()
            }
          }

          // The pooled query is returned on garbage collection, as in the single-property query.
          public fun finalize() {
            _statement.release()
          }
        })
  }

  /**
   * Filters on both columns together. For example ("P1", "SPA") returns only rows whose
   * propertyCode is P1 and facilityCode is SPA, so the same facility code under another property
   * is left out.
   */
  public override fun getFacilitiesByCodes(propertyCode: String, facilityCode: String): Flow<List<FacilityEntity>> {
    val _sql: String = "SELECT * FROM facility WHERE propertyCode = ? AND facilityCode = ?"
    // The pooled query is sized for exactly the two placeholders in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (propertyCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, propertyCode)
    }
    // The second placeholder is index 2. The order of the ? marks in the SQL decides which
    // argument goes where.
    _argIndex = 2
    if (facilityCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, facilityCode)
    }
    // Re-queries on each change to `facility`, exactly like the other Flow reads.
    return CoroutinesRoom.createFlow(__db, true, arrayOf("facility"), object : Callable<List<FacilityEntity>> {
      public override fun call(): List<FacilityEntity> {
        this@PropertiesDao_Impl.__db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false)
          try {
            val _cursorIndexOfFacilityId: Int = getColumnIndexOrThrow(_cursor, "facilityId")
            val _cursorIndexOfPropertyCode: Int = getColumnIndexOrThrow(_cursor, "propertyCode")
            val _cursorIndexOfFacilityCode: Int = getColumnIndexOrThrow(_cursor, "facilityCode")
            val _cursorIndexOfFacilityOrder: Int = getColumnIndexOrThrow(_cursor, "facilityOrder")
            val _cursorIndexOfFacilityName: Int = getColumnIndexOrThrow(_cursor, "facilityName")
            val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfContact: Int = getColumnIndexOrThrow(_cursor, "contact")
            val _cursorIndexOfPrimary: Int = getColumnIndexOrThrow(_cursor, "primary")
            val _cursorIndexOfSecondary: Int = getColumnIndexOrThrow(_cursor, "secondary")
            val _cursorIndexOfExceptions: Int = getColumnIndexOrThrow(_cursor, "exceptions")
            val _cursorIndexOfExpiresAt: Int = getColumnIndexOrThrow(_cursor, "expiresAt")
            val _cursorIndexOfParkingHasChargingStation: Int = getColumnIndexOrThrow(_cursor, "parking_hasChargingStation")
            val _cursorIndexOfParkingHasDirectLobbyConnection: Int = getColumnIndexOrThrow(_cursor, "parking_hasDirectLobbyConnection")
            val _cursorIndexOfParkingIsAccessible: Int = getColumnIndexOrThrow(_cursor, "parking_isAccessible")
            val _cursorIndexOfParkingHasFreeParking: Int = getColumnIndexOrThrow(_cursor, "parking_hasFreeParking")
            val _cursorIndexOfParkingParkingDistanceInMeters: Int = getColumnIndexOrThrow(_cursor, "parking_parkingDistanceInMeters")
            val _cursorIndexOfParkingCurrencyCode: Int = getColumnIndexOrThrow(_cursor, "parking_currencyCode")
            val _cursorIndexOfParkingDailyPriceOnWeekday: Int = getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekday")
            val _cursorIndexOfParkingDailyPriceOnWeekend: Int = getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekend")
            val _cursorIndexOfParkingHourlyPriceOnWeekday: Int = getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekday")
            val _cursorIndexOfParkingHourlyPriceOnWeekend: Int = getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekend")
            val _cursorIndexOfParkingComments: Int = getColumnIndexOrThrow(_cursor, "parking_comments")
            val _cursorIndexOfParkingChargerTypes: Int = getColumnIndexOrThrow(_cursor, "parking_chargerTypes")
            val _cursorIndexOfParkingPayTypes: Int = getColumnIndexOrThrow(_cursor, "parking_payTypes")
            val _cursorIndexOfParkingSiteTypes: Int = getColumnIndexOrThrow(_cursor, "parking_siteTypes")
            // Presized to the matching rows; no match gives an empty list.
            val _result: ArrayList<FacilityEntity> = ArrayList<FacilityEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val facilityId: String?
              if (_cursor.isNull(_cursorIndexOfFacilityId)) {
                facilityId = null
              } else {
                facilityId = _cursor.getString(_cursorIndexOfFacilityId)
              }
              // Row values carry the _1 suffix so they do not shadow the method's propertyCode and
              // facilityCode parameters, which stay bound to the query.
              val propertyCode_1: String?
              if (_cursor.isNull(_cursorIndexOfPropertyCode)) {
                propertyCode_1 = null
              } else {
                propertyCode_1 = _cursor.getString(_cursorIndexOfPropertyCode)
              }
              val facilityCode_1: String?
              if (_cursor.isNull(_cursorIndexOfFacilityCode)) {
                facilityCode_1 = null
              } else {
                facilityCode_1 = _cursor.getString(_cursorIndexOfFacilityCode)
              }
              val facilityOrder: String?
              if (_cursor.isNull(_cursorIndexOfFacilityOrder)) {
                facilityOrder = null
              } else {
                facilityOrder = _cursor.getString(_cursorIndexOfFacilityOrder)
              }
              val facilityName: String?
              if (_cursor.isNull(_cursorIndexOfFacilityName)) {
                facilityName = null
              } else {
                facilityName = _cursor.getString(_cursorIndexOfFacilityName)
              }
              val imageUrl: String?
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                imageUrl = null
              } else {
                imageUrl = _cursor.getString(_cursorIndexOfImageUrl)
              }
              val description: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                description = null
              } else {
                description = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfContact)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContact)
              }
              val contact: Contact? = __facilityConverter.toContact(_tmp)
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfPrimary)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPrimary)
              }
              val primary: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_1)
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfSecondary)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSecondary)
              }
              val secondary: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_2)
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfExceptions)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfExceptions)
              }
              val exceptions: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_3)
              val expiresAt: Long = _cursor.getLong(_cursorIndexOfExpiresAt)
              val _tmp_4: Parking?
              // The embedded parking is null only when all of its columns are null
              if (_cursor.isNull(_cursorIndexOfParkingHasChargingStation) && _cursor.isNull(_cursorIndexOfParkingHasDirectLobbyConnection) && _cursor.isNull(_cursorIndexOfParkingIsAccessible) && _cursor.isNull(_cursorIndexOfParkingHasFreeParking) && _cursor.isNull(_cursorIndexOfParkingParkingDistanceInMeters) && _cursor.isNull(_cursorIndexOfParkingCurrencyCode) && _cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekday) && _cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekend) && _cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekday) && _cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekend) && _cursor.isNull(_cursorIndexOfParkingComments) && _cursor.isNull(_cursorIndexOfParkingChargerTypes) && _cursor.isNull(_cursorIndexOfParkingPayTypes) && _cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                _tmp_4 = null
              } else {
                val _tmp_5: Int = _cursor.getInt(_cursorIndexOfParkingHasChargingStation)
                val hasChargingStation: Boolean = _tmp_5 != 0
                val _tmp_6: Int = _cursor.getInt(_cursorIndexOfParkingHasDirectLobbyConnection)
                val hasDirectLobbyConnection: Boolean = _tmp_6 != 0
                val _tmp_7: Int = _cursor.getInt(_cursorIndexOfParkingIsAccessible)
                val isAccessible: Boolean = _tmp_7 != 0
                val _tmp_8: Int = _cursor.getInt(_cursorIndexOfParkingHasFreeParking)
                val hasFreeParking: Boolean = _tmp_8 != 0
                val parkingDistanceInMeters: Int = _cursor.getInt(_cursorIndexOfParkingParkingDistanceInMeters)
                val _tmp_9: String?
                if (_cursor.isNull(_cursorIndexOfParkingCurrencyCode)) {
                  _tmp_9 = null
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfParkingCurrencyCode)
                }
                val dailyPriceOnWeekday: Double = _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekday)
                val dailyPriceOnWeekend: Double = _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekend)
                val hourlyPriceOnWeekday: Double = _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekday)
                val hourlyPriceOnWeekend: Double = _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekend)
                val _tmp_10: String?
                if (_cursor.isNull(_cursorIndexOfParkingComments)) {
                  _tmp_10 = null
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfParkingComments)
                }
                val comments: List<String> = __stringListTypeConverter.toStringList(_tmp_10)
                val _tmp_11: String?
                if (_cursor.isNull(_cursorIndexOfParkingChargerTypes)) {
                  _tmp_11 = null
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfParkingChargerTypes)
                }
                val chargerTypes: List<ChargerType> = __listConverter.toChargerTypeList(_tmp_11)
                val _tmp_12: String?
                if (_cursor.isNull(_cursorIndexOfParkingPayTypes)) {
                  _tmp_12 = null
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfParkingPayTypes)
                }
                val payTypes: List<PayType> = __listConverter.toPayTypeList(_tmp_12)
                val _tmp_13: String?
                if (_cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                  _tmp_13 = null
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfParkingSiteTypes)
                }
                val siteTypes: List<SiteType> = __listConverter.toSiteTypeList(_tmp_13)
                // A NULL currency code with other parking values present throws
                // NullPointerException here, as in the other queries.
                _tmp_4 = Parking(hasChargingStation, hasDirectLobbyConnection, isAccessible, hasFreeParking, parkingDistanceInMeters, _tmp_9!!, dailyPriceOnWeekday, dailyPriceOnWeekend, hourlyPriceOnWeekday, hourlyPriceOnWeekend, comments, chargerTypes, payTypes, siteTypes)
              }
              // The row's own codes, not the parameters, go into the entity, though the WHERE
              // clause makes them equal.
              _result.add(FacilityEntity(facilityId!!, propertyCode_1!!, facilityCode_1!!, facilityOrder!!, facilityName!!, imageUrl!!, description!!, contact!!, _tmp_4, primary, secondary, exceptions, expiresAt))
            }
            this@PropertiesDao_Impl.__db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          this@PropertiesDao_Impl.__db.endTransaction()
        }
      }

      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits at most one entity per query run, or null when no row has that id, and re-emits after
   * each change to the table.
   */
  public override fun getFacility(facilityId: String): Flow<FacilityEntity?> {
    val _sql: String = "SELECT * FROM facility WHERE facilityId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (facilityId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, facilityId)
    }
    return CoroutinesRoom.createFlow(__db, true, arrayOf("facility"), object : Callable<FacilityEntity?> {
      public override fun call(): FacilityEntity? {
        this@PropertiesDao_Impl.__db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false)
          try {
            val _cursorIndexOfFacilityId: Int = getColumnIndexOrThrow(_cursor, "facilityId")
            val _cursorIndexOfPropertyCode: Int = getColumnIndexOrThrow(_cursor, "propertyCode")
            val _cursorIndexOfFacilityCode: Int = getColumnIndexOrThrow(_cursor, "facilityCode")
            val _cursorIndexOfFacilityOrder: Int = getColumnIndexOrThrow(_cursor, "facilityOrder")
            val _cursorIndexOfFacilityName: Int = getColumnIndexOrThrow(_cursor, "facilityName")
            val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfContact: Int = getColumnIndexOrThrow(_cursor, "contact")
            val _cursorIndexOfPrimary: Int = getColumnIndexOrThrow(_cursor, "primary")
            val _cursorIndexOfSecondary: Int = getColumnIndexOrThrow(_cursor, "secondary")
            val _cursorIndexOfExceptions: Int = getColumnIndexOrThrow(_cursor, "exceptions")
            val _cursorIndexOfExpiresAt: Int = getColumnIndexOrThrow(_cursor, "expiresAt")
            val _cursorIndexOfParkingHasChargingStation: Int = getColumnIndexOrThrow(_cursor, "parking_hasChargingStation")
            val _cursorIndexOfParkingHasDirectLobbyConnection: Int = getColumnIndexOrThrow(_cursor, "parking_hasDirectLobbyConnection")
            val _cursorIndexOfParkingIsAccessible: Int = getColumnIndexOrThrow(_cursor, "parking_isAccessible")
            val _cursorIndexOfParkingHasFreeParking: Int = getColumnIndexOrThrow(_cursor, "parking_hasFreeParking")
            val _cursorIndexOfParkingParkingDistanceInMeters: Int = getColumnIndexOrThrow(_cursor, "parking_parkingDistanceInMeters")
            val _cursorIndexOfParkingCurrencyCode: Int = getColumnIndexOrThrow(_cursor, "parking_currencyCode")
            val _cursorIndexOfParkingDailyPriceOnWeekday: Int = getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekday")
            val _cursorIndexOfParkingDailyPriceOnWeekend: Int = getColumnIndexOrThrow(_cursor, "parking_dailyPriceOnWeekend")
            val _cursorIndexOfParkingHourlyPriceOnWeekday: Int = getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekday")
            val _cursorIndexOfParkingHourlyPriceOnWeekend: Int = getColumnIndexOrThrow(_cursor, "parking_hourlyPriceOnWeekend")
            val _cursorIndexOfParkingComments: Int = getColumnIndexOrThrow(_cursor, "parking_comments")
            val _cursorIndexOfParkingChargerTypes: Int = getColumnIndexOrThrow(_cursor, "parking_chargerTypes")
            val _cursorIndexOfParkingPayTypes: Int = getColumnIndexOrThrow(_cursor, "parking_payTypes")
            val _cursorIndexOfParkingSiteTypes: Int = getColumnIndexOrThrow(_cursor, "parking_siteTypes")
            // Nullable because a query that matches nothing still completes and emits a value.
            val _result: FacilityEntity?
            if (_cursor.moveToFirst()) {
              // Named facilityId_1 so the row value does not shadow the method parameter that is
              // bound to the query.
              val facilityId_1: String?
              if (_cursor.isNull(_cursorIndexOfFacilityId)) {
                facilityId_1 = null
              } else {
                facilityId_1 = _cursor.getString(_cursorIndexOfFacilityId)
              }
              val propertyCode: String?
              if (_cursor.isNull(_cursorIndexOfPropertyCode)) {
                propertyCode = null
              } else {
                propertyCode = _cursor.getString(_cursorIndexOfPropertyCode)
              }
              val facilityCode: String?
              if (_cursor.isNull(_cursorIndexOfFacilityCode)) {
                facilityCode = null
              } else {
                facilityCode = _cursor.getString(_cursorIndexOfFacilityCode)
              }
              val facilityOrder: String?
              if (_cursor.isNull(_cursorIndexOfFacilityOrder)) {
                facilityOrder = null
              } else {
                facilityOrder = _cursor.getString(_cursorIndexOfFacilityOrder)
              }
              val facilityName: String?
              if (_cursor.isNull(_cursorIndexOfFacilityName)) {
                facilityName = null
              } else {
                facilityName = _cursor.getString(_cursorIndexOfFacilityName)
              }
              val imageUrl: String?
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                imageUrl = null
              } else {
                imageUrl = _cursor.getString(_cursorIndexOfImageUrl)
              }
              val description: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                description = null
              } else {
                description = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfContact)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfContact)
              }
              val contact: Contact? = __facilityConverter.toContact(_tmp)
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfPrimary)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPrimary)
              }
              val primary: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_1)
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfSecondary)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSecondary)
              }
              val secondary: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_2)
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfExceptions)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfExceptions)
              }
              val exceptions: List<OpeningHour> = __listConverter.toOpeningHourList(_tmp_3)
              val expiresAt: Long = _cursor.getLong(_cursorIndexOfExpiresAt)
              val _tmp_4: Parking?
              // The embedded parking is null only when all of its columns are null
              if (_cursor.isNull(_cursorIndexOfParkingHasChargingStation) && _cursor.isNull(_cursorIndexOfParkingHasDirectLobbyConnection) && _cursor.isNull(_cursorIndexOfParkingIsAccessible) && _cursor.isNull(_cursorIndexOfParkingHasFreeParking) && _cursor.isNull(_cursorIndexOfParkingParkingDistanceInMeters) && _cursor.isNull(_cursorIndexOfParkingCurrencyCode) && _cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekday) && _cursor.isNull(_cursorIndexOfParkingDailyPriceOnWeekend) && _cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekday) && _cursor.isNull(_cursorIndexOfParkingHourlyPriceOnWeekend) && _cursor.isNull(_cursorIndexOfParkingComments) && _cursor.isNull(_cursorIndexOfParkingChargerTypes) && _cursor.isNull(_cursorIndexOfParkingPayTypes) && _cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                _tmp_4 = null
              } else {
                val _tmp_5: Int = _cursor.getInt(_cursorIndexOfParkingHasChargingStation)
                val hasChargingStation: Boolean = _tmp_5 != 0
                val _tmp_6: Int = _cursor.getInt(_cursorIndexOfParkingHasDirectLobbyConnection)
                val hasDirectLobbyConnection: Boolean = _tmp_6 != 0
                val _tmp_7: Int = _cursor.getInt(_cursorIndexOfParkingIsAccessible)
                val isAccessible: Boolean = _tmp_7 != 0
                val _tmp_8: Int = _cursor.getInt(_cursorIndexOfParkingHasFreeParking)
                val hasFreeParking: Boolean = _tmp_8 != 0
                val parkingDistanceInMeters: Int = _cursor.getInt(_cursorIndexOfParkingParkingDistanceInMeters)
                val _tmp_9: String?
                if (_cursor.isNull(_cursorIndexOfParkingCurrencyCode)) {
                  _tmp_9 = null
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfParkingCurrencyCode)
                }
                val dailyPriceOnWeekday: Double = _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekday)
                val dailyPriceOnWeekend: Double = _cursor.getDouble(_cursorIndexOfParkingDailyPriceOnWeekend)
                val hourlyPriceOnWeekday: Double = _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekday)
                val hourlyPriceOnWeekend: Double = _cursor.getDouble(_cursorIndexOfParkingHourlyPriceOnWeekend)
                val _tmp_10: String?
                if (_cursor.isNull(_cursorIndexOfParkingComments)) {
                  _tmp_10 = null
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfParkingComments)
                }
                val comments: List<String> = __stringListTypeConverter.toStringList(_tmp_10)
                val _tmp_11: String?
                if (_cursor.isNull(_cursorIndexOfParkingChargerTypes)) {
                  _tmp_11 = null
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfParkingChargerTypes)
                }
                val chargerTypes: List<ChargerType> = __listConverter.toChargerTypeList(_tmp_11)
                val _tmp_12: String?
                if (_cursor.isNull(_cursorIndexOfParkingPayTypes)) {
                  _tmp_12 = null
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfParkingPayTypes)
                }
                val payTypes: List<PayType> = __listConverter.toPayTypeList(_tmp_12)
                val _tmp_13: String?
                if (_cursor.isNull(_cursorIndexOfParkingSiteTypes)) {
                  _tmp_13 = null
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfParkingSiteTypes)
                }
                val siteTypes: List<SiteType> = __listConverter.toSiteTypeList(_tmp_13)
                // A NULL currency code with other parking values present throws
                // NullPointerException here, as in the list queries.
                _tmp_4 = Parking(hasChargingStation, hasDirectLobbyConnection, isAccessible, hasFreeParking, parkingDistanceInMeters, _tmp_9!!, dailyPriceOnWeekday, dailyPriceOnWeekend, hourlyPriceOnWeekday, hourlyPriceOnWeekend, comments, chargerTypes, payTypes, siteTypes)
              }
              // The same !! rules apply as in the list queries: a NULL text column or contact
              // fails the whole run rather than yielding null.
              _result = FacilityEntity(facilityId_1!!, propertyCode!!, facilityCode!!, facilityOrder!!, facilityName!!, imageUrl!!, description!!, contact!!, _tmp_4, primary, secondary, exceptions, expiresAt)
            } else {
              // No matching row yields null, and the Flow still emits it, so a collector sees the
              // facility disappear after a delete or nukeTable.
              _result = null
            }
            // Marked successful whether or not a row was found; only an exception during decoding
            // causes a rollback.
            this@PropertiesDao_Impl.__db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          this@PropertiesDao_Impl.__db.endTransaction()
        }
      }

      // Returns the pooled query once this Callable is garbage collected, after the Flow can no
      // longer re-run it.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Holds the static converter report for this DAO; it keeps no state.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> {
      // Reports no converters to be supplied from outside; the three converters this class uses
      // are created as its own fields.
      return emptyList()
    }
  }
}
