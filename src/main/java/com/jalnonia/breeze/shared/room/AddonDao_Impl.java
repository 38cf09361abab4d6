/*
 * Room data access for the addon table, which stores one row per booking id with its available and
 * purchased addon lists turned into text by AddonConverter. Inserts go through an insertion
 * adapter wrapped in an Rx Completable. Reads come back as LiveData or a coroutine Flow that rerun
 * the same query each time the addon table changes. nukeTable empties the table synchronously.
 * Every database step runs between beginTransaction and endTransaction and is marked successful
 * only after it completes, so a thrown error rolls it back.
 */
package com.jalnonia.breeze.shared.room;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.myStays.booking.addon.model.Addon;
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class AddonDao_Impl implements AddonDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and binds one AddonsBody per call.
   */
  private final EntityInsertionAdapter<AddonsBody> __insertionAdapterOfAddonsBody;

  /**
   * One converter shared by the insert and both reads to turn addon lists into text columns and
   * back.
   */
  private final AddonConverter __addonConverter = new AddonConverter();

  /**
   * DELETE statement compiled once and reused by every nukeTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public AddonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddonsBody = new EntityInsertionAdapter<AddonsBody>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key replaces the old row
        // rather than aborting the insert.
        return "INSERT OR REPLACE INTO `addon` (`bookingId`,`availableAddons`,`purchasedAddons`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AddonsBody value) {
        // Placeholders are 1-based and follow the column order of the INSERT. Nulls go through
        // bindNull because bindString is never given a null.
        if (value.getBookingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBookingId());
        }
        final String _tmp;
        // Each list becomes one string. If the converter returns null, the column is stored as SQL
        // NULL.
        _tmp = __addonConverter.fromAddonList(value.getAvailableAddons());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __addonConverter.fromAddonList(value.getPurchasedAddons());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in addon is removed.
        final String _query = "DELETE FROM addon";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(AddonsBody addons) {
    // Nothing runs until the Completable is subscribed, and each subscription performs its own
    // insert.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls back, and
          // the Completable signals the error.
          __insertionAdapterOfAddonsBody.insert(addons);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<AddonsBody> getAddons(final String bookingId) {
    final String _sql = "SELECT * FROM addon WHERE bookingId = ?";
    // Takes a pooled query with one argument slot. It is returned only by release() in the
    // callable's finalize, so the query lives as long as the LiveData keeps the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookingId binds NULL. Since NULL = NULL is not true in SQL, no row matches and the
    // result is null.
    if (bookingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingId);
    }
    final Callable<AddonsBody> _callable = new Callable<AddonsBody>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public AddonsBody call() throws Exception {
        // The transaction gives the cursor read one consistent view, and endTransaction runs even
        // if the cursor work throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Columns are looked up by name, so the order of SELECT * does not matter; a missing
            // column throws.
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
            final int _cursorIndexOfAvailableAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAddons");
            final int _cursorIndexOfPurchasedAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAddons");
            final AddonsBody _result;
            // Only the first row is read. With no match the result is null, and the LiveData emits
            // that null.
            if (_cursor.moveToFirst()) {
              final String _tmpBookingId;
              if (_cursor.isNull(_cursorIndexOfBookingId)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAvailableAddons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAvailableAddons);
              }
              final List<Addon> _tmpAvailableAddons;
              // toAddonList receives null whenever the stored column is NULL.
              _tmpAvailableAddons = __addonConverter.toAddonList(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPurchasedAddons)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPurchasedAddons);
              }
              final List<Addon> _tmpPurchasedAddons;
              _tmpPurchasedAddons = __addonConverter.toAddonList(_tmp_1);
              _result = new AddonsBody(_tmpBookingId,_tmpAvailableAddons,_tmpPurchasedAddons);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    };
    // The true flag runs the callable inside a transaction. Any write to addon invalidates the
    // LiveData, which reruns the callable while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"addon"}, true, _callable);
  }

  @Override
  public Flow<AddonsBody> getAddonsFlow(final String bookingId) {
    final String _sql = "SELECT * FROM addon WHERE bookingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingId);
    }
    // Same query and row mapping as getAddons, delivered as a Flow that emits again whenever the
    // addon table is invalidated while it is being collected.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"addon"}, new Callable<AddonsBody>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public AddonsBody call() throws Exception {
        // The read runs in a transaction, so a thrown error rolls back and still ends the
        // transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
            final int _cursorIndexOfAvailableAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAddons");
            final int _cursorIndexOfPurchasedAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAddons");
            final AddonsBody _result;
            // At most one AddonsBody is emitted per run. When no row matches, null is emitted.
            if (_cursor.moveToFirst()) {
              final String _tmpBookingId;
              if (_cursor.isNull(_cursorIndexOfBookingId)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAvailableAddons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAvailableAddons);
              }
              final List<Addon> _tmpAvailableAddons;
              _tmpAvailableAddons = __addonConverter.toAddonList(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPurchasedAddons)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPurchasedAddons);
              }
              final List<Addon> _tmpPurchasedAddons;
              _tmpPurchasedAddons = __addonConverter.toAddonList(_tmp_1);
              _result = new AddonsBody(_tmpBookingId,_tmpAvailableAddons,_tmpPurchasedAddons);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void nukeTable() {
    // Throws if called inside a suspending transaction, because this method runs the delete as a
    // blocking call.
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out here, and the outer finally gives it back even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Empty because the only converter is created in this class with new, so none has to be supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
