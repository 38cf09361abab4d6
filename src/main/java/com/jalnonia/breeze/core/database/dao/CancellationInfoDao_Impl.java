/*
 * Room-backed data access for the cancellationInfo table, with rows looked up by bookingNumber.
 * The constructor prepares two reusable DELETE statements and an upsert adapter that pairs an
 * INSERT with an UPDATE. delete and insert run these as suspending calls inside a transaction.
 * getCancellationInfo returns a Flow that re-runs its SELECT whenever the table changes, and
 * nukeTable clears every row on the calling thread.
 */
package com.jalnonia.breeze.core.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.core.database.model.CancellationInfoEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CancellationInfoDao_Impl implements CancellationInfoDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityUpsertionAdapter<CancellationInfoEntity> __upsertionAdapterOfCancellationInfoEntity;

  public CancellationInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The statement is compiled once and then reused through acquire and release, so repeated
    // clears do not prepare the SQL again.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cancellationInfo";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cancellationInfo WHERE bookingNumber = ?";
        return _query;
      }
    };
    // The upsert adapter tries the INSERT first; if that fails on a unique-key conflict, it runs
    // the UPDATE below for the same entity instead.
    this.__upsertionAdapterOfCancellationInfoEntity = new EntityUpsertionAdapter<CancellationInfoEntity>(new EntityInsertionAdapter<CancellationInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `cancellationInfo` (`bookingNumber`,`cancelable`,`cancelUntil`,`nonCancellableReason`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CancellationInfoEntity entity) {
        // Parameters 1 to 4 follow the order of the column list, and a null string field is bound
        // as SQL NULL rather than passed to bindString.
        if (entity.getBookingNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookingNumber());
        }
        // SQLite has no boolean type, so cancelable is stored as 1 for true and 0 for false.
        final int _tmp = entity.getCancelable() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getCancelUntil() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCancelUntil());
        }
        if (entity.getNonCancellableReason() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNonCancellableReason());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CancellationInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `cancellationInfo` SET `bookingNumber` = ?,`cancelable` = ?,`cancelUntil` = ?,`nonCancellableReason` = ? WHERE `bookingNumber` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CancellationInfoEntity entity) {
        if (entity.getBookingNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookingNumber());
        }
        final int _tmp = entity.getCancelable() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getCancelUntil() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCancelUntil());
        }
        if (entity.getNonCancellableReason() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNonCancellableReason());
        }
        // Slot 5 is the WHERE key and gets the same bookingNumber as slot 1, so the update
        // rewrites the other columns of the matching row without moving its key.
        if (entity.getBookingNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBookingNumber());
        }
      }
    });
  }

  /**
   * Suspends until the row for bookingId is gone; a missing row is not an error, because the
   * DELETE then simply affects zero rows.
   */
  @Override
  public Object delete(final String bookingId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null bookingId binds NULL, and bookingNumber = NULL is never true in SQL, so nothing
        // is deleted.
        if (bookingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookingId);
        }
        try {
          // setTransactionSuccessful must come before endTransaction, or endTransaction rolls the
          // delete back; if executeUpdateDelete throws, the flag is never set and the change is
          // undone.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the shared statement goes back for reuse even
          // when the transaction fails.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Emits the row for bookingId, then emits again each time the cancellationInfo table changes;
   * when no row matches, the emitted value is null.
   */
  @Override
  public Flow<CancellationInfoEntity> getCancellationInfo(final String bookingId) {
    final String _sql = "SELECT * FROM cancellationInfo WHERE bookingNumber = ?";
    // The arguments are bound once here, outside the callable, so every re-run of the Flow reuses
    // the same bookingId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingId);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"cancellationInfo"}, new Callable<CancellationInfoEntity>() {
      @Override
      public CancellationInfoEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingNumber");
            final int _cursorIndexOfCancelable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelable");
            final int _cursorIndexOfCancelUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelUntil");
            final int _cursorIndexOfNonCancellableReason = CursorUtil.getColumnIndexOrThrow(_cursor, "nonCancellableReason");
            final CancellationInfoEntity _result;
            // Only the first row is read; for example, if no row exists for the id, moveToFirst
            // returns false and null is emitted.
            if (_cursor.moveToFirst()) {
              final String _tmpBookingNumber;
              if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
                _tmpBookingNumber = null;
              } else {
                _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
              }
              final boolean _tmpCancelable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCancelable);
              // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
              _tmpCancelable = _tmp != 0;
              final String _tmpCancelUntil;
              if (_cursor.isNull(_cursorIndexOfCancelUntil)) {
                _tmpCancelUntil = null;
              } else {
                _tmpCancelUntil = _cursor.getString(_cursorIndexOfCancelUntil);
              }
              final String _tmpNonCancellableReason;
              if (_cursor.isNull(_cursorIndexOfNonCancellableReason)) {
                _tmpNonCancellableReason = null;
              } else {
                _tmpNonCancellableReason = _cursor.getString(_cursorIndexOfNonCancellableReason);
              }
              _result = new CancellationInfoEntity(_tmpBookingNumber,_tmpCancelable,_tmpCancelUntil,_tmpNonCancellableReason);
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

      // Returns the query to RoomSQLiteQuery's pool only when the callable is finalized, because
      // the Flow may re-run the bound query until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes through the upsert adapter, so an entity whose key already exists updates that row
   * instead of failing the insert.
   */
  @Override
  public Object insert(final CancellationInfoEntity cancellationInfoEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfCancellationInfoEntity.upsert(cancellationInfoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs on the calling thread; assertNotSuspendingTransaction throws if this blocking call is
   * made inside a suspending Room transaction.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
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
   * No type converters are needed, because every column maps to a String or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
