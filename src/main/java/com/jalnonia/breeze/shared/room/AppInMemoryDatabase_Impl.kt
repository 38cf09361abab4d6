/*
 * Implements the in-memory database declared by AppInMemoryDatabase. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, validates and opens the single maintenanceInfo
 * table, then hands that delegate to the configured SQLite helper factory. On open, the database
 * is stored in mDatabase and the invalidation tracker starts. The tracker watches only
 * maintenanceInfo, so observers of InMemoryCopyDao queries are told of changes there. The DAO is
 * built on first access and reused afterwards, and schema version 1 has no migrations.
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

@Suppress("UNCHECKED_CAST")
public class AppInMemoryDatabase_Impl : AppInMemoryDatabase() {
  /**
   * The DAO is built on the first inMemoryCopyDao() call. Kotlin's lazy is synchronized by
   * default, so concurrent first calls still share one instance.
   */
  private val _inMemoryCopyDao: Lazy<InMemoryCopyDao> = lazy {
    InMemoryCopyDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The identity hash passed after the delegate must equal the value that createAllTables writes
    // into room_master_table. RoomOpenHelper compares the two when it opens a database that
    // already exists.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // The table has the same columns as maintenanceInfo in AppDatabase.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `maintenanceInfo` (`key` TEXT NOT NULL, `maintenance_info_title` TEXT NOT NULL, `maintenance_info_domain` INTEGER NOT NULL, `maintenance_info_messageTitle` TEXT NOT NULL, `maintenance_info_message` TEXT NOT NULL, `maintenance_info_severity` REAL NOT NULL, `maintenance_info_chanel` TEXT, PRIMARY KEY(`key`))")
        // Room keeps the schema identity in a row with id 42. INSERT OR REPLACE keeps that as one
        // row if the tables are created again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98c82352348664c8c424a5f8b991b658')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        // This runs for a destructive migration. Registered callbacks are told only after the
        // table is gone.
        db.execSQL("DROP TABLE IF EXISTS `maintenanceInfo`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The database is stored and change tracking is set up before the callbacks run, so
      // callbacks see a database that is ready to observe.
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

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drops FTS sync triggers before a migration. This database declares no FTS table, so
        // there is nothing of its own for this to remove.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The expected table is built column by column: name, SQL type, NOT NULL flag and position
        // in the primary key. key is 1 and every other column is 0. This is then compared with the
        // table as it exists in db.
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
        // maintenance_info_chanel is the only nullable column, matching the CREATE statement
        // above.
        _columnsMaintenanceInfo.put("maintenance_info_chanel",
            TableInfo.Column("maintenance_info_chanel", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected. An index added to the entity must appear both
        // here and in createAllTables, or validation fails.
        val _foreignKeysMaintenanceInfo: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMaintenanceInfo: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMaintenanceInfo: TableInfo = TableInfo("maintenanceInfo",
            _columnsMaintenanceInfo, _foreignKeysMaintenanceInfo, _indicesMaintenanceInfo)
        val _existingMaintenanceInfo: TableInfo = TableInfo.read(db, "maintenanceInfo")
        // Any difference returns a failed result whose message shows the expected and the found
        // table. RoomOpenHelper then throws instead of opening a database that does not match the
        // entity.
        if (!_infoMaintenanceInfo.equals(_existingMaintenanceInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |maintenanceInfo(com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity).
              | Expected:
              |""".trimMargin() + _infoMaintenanceInfo + """
              |
              | Found:
              |""".trimMargin() + _existingMaintenanceInfo)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "98c82352348664c8c424a5f8b991b658", "98c82352348664c8c424a5f8b991b658")
    // The name comes from config. The in-memory builder leaves it null, and the SQLite helper then
    // keeps the database in memory only.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // With no shadow tables and no views, only writes to maintenanceInfo invalidate observers.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "maintenanceInfo")
  }

  /**
   * This must run off the main thread. Rows are deleted in one transaction. Afterwards a full WAL
   * checkpoint writes the log back, and VACUUM runs only if no outer transaction is still open,
   * since SQLite refuses VACUUM inside a transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `maintenanceInfo`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the DAO interface to the converters it expects to be supplied from outside. The list
   * itself comes from InMemoryCopyDao_Impl.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(InMemoryCopyDao::class.java, InMemoryCopyDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Both this set and the list below are empty, because version 1 is the only schema this database
   * has.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun inMemoryCopyDao(): InMemoryCopyDao = _inMemoryCopyDao.value
}
