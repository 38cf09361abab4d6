/*
 * Writes maintenance notices into the maintenanceInfo table through an RxJava Completable. The
 * constructor builds one insertion adapter that spreads each entity's key and its nested
 * MaintenanceInfo over seven bound columns. insertAllMaintenanceInfo runs that adapter over the
 * whole list inside one transaction when the Completable is subscribed.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity;
import com.jalnonia.breeze.core.network.model.MaintenanceInfo;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the maintenanceInfo table of the in-memory database. The notice is stored in the
 * maintenance_info_ columns; its channel list goes through StringListTypeConverter.
 */
public final class InMemoryCopyDao_Impl implements InMemoryCopyDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert. It prepares the INSERT OR REPLACE statement once and calls bind for
   * each entity, so a notice that conflicts with a stored row's key replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<MaintenanceInfoEntity> __insertionAdapterOfMaintenanceInfoEntity;

  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  public InMemoryCopyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenanceInfoEntity = new EntityInsertionAdapter<MaintenanceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `maintenanceInfo` (`key`,`maintenance_info_title`,`maintenance_info_domain`,`maintenance_info_messageTitle`,`maintenance_info_message`,`maintenance_info_severity`,`maintenance_info_chanel`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MaintenanceInfoEntity value) {
        statement.bindString(1, value.getKey());
        final MaintenanceInfo _tmpValue = value.getValue();
        statement.bindString(2, _tmpValue.getTitle());
        // SQLite has no boolean type, so domain is stored as 1 for true and 0 for false.
        statement.bindLong(3, _tmpValue.getDomain() ? 1 : 0);
        statement.bindString(4, _tmpValue.getMessageTitle());
        statement.bindString(5, _tmpValue.getMessage());
        statement.bindDouble(6, _tmpValue.getSeverity());
        // The channel list becomes one text value. A null from the converter is bound as SQL NULL,
        // because bindString does not accept null.
        final String _tmp = __stringListTypeConverter.fromStringList(_tmpValue.getChanel());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
  }

  @Override
  public Completable insertAllMaintenanceInfo(final List<MaintenanceInfoEntity> copy) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the insert.
    // One transaction wraps the whole list, so if any row throws, setTransactionSuccessful is
    // skipped, no row is committed, and the error reaches the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaintenanceInfoEntity.insert(copy);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * No converter has to be supplied at runtime; StringListTypeConverter is created directly in the
   * field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
