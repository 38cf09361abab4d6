/*
 * Stores CancellationInfo rows keyed by booking number in the cancellationinfo table through Room.
 * The constructor sets up one insertion adapter and two reusable statements on the shared
 * RoomDatabase. insert and delete put their transactional work in a Callable handed to b_2 and
 * return it as a Completable. nukeTable runs its delete directly on the calling thread.
 * getCancellationInfo returns a LiveData built from a Callable passed to the invalidation tracker
 * along with the cancellationinfo table name. A CancellationInfo's HotelInfo is flattened into the
 * timeStamp column on write and rebuilt from it on read.
 */
package com.jalnonia.breeze.shared.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.myStays.model.CancellationInfo;
import com.jalnonia.breeze.myStays.model.HotelInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.b_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import h2.a_2;

public final class CancellationInfoDao_Impl implements CancellationInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CancellationInfo> __insertionAdapterOfCancellationInfo;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * The constructor only builds the objects that hold the SQL text; no statement runs here.
   */
  public CancellationInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCancellationInfo = new EntityInsertionAdapter<CancellationInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflicting insert overwrite the existing row instead of
        // failing. SQLite matches table names without regard to case, so cancellationInfo here and
        // cancellationinfo elsewhere name the same table.
        return "INSERT OR REPLACE INTO `cancellationInfo` (`bookingNumber`,`availableUntil`,`cancelable`,`timeStamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CancellationInfo value) {
        // Positions 1 to 4 follow the column list in the INSERT text; a null booking number or
        // availableUntil goes to X, and other values go to G.
        if (value.getBookingNumber() == null) {
          stmt.X(1);
        } else {
          stmt.G(1, value.getBookingNumber());
        }
        if (value.getAvailableUntil() == null) {
          stmt.X(2);
        } else {
          stmt.G(2, value.getAvailableUntil());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and the read
        // path turns any non-zero value back into true.
        _tmp = value.getCancelable() ? 1 : 0;
        stmt.N(3, _tmp);
        // HotelInfo has no column of its own: only its timeStamp is written, and a null HotelInfo
        // is bound the same way as a HotelInfo whose timeStamp is null.
        final HotelInfo _tmpHotelInfo = value.getHotelInfo();
        if (_tmpHotelInfo != null) {
          if (_tmpHotelInfo.getTimeStamp() == null) {
            stmt.X(4);
          } else {
            stmt.G(4, _tmpHotelInfo.getTimeStamp());
          }
        } else {
          stmt.X(4);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cancellationinfo WHERE bookingNumber=?";
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cancellationinfo";
      }
    };
  }

  /**
   * The SQL sits inside call(), so calling insert itself touches no table; the row is written only
   * when call() runs.
   */
  @Override
  public Completable insert(final CancellationInfo cancellationInfo) {
    return new b_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction closes the
        // transaction without committing the insert.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCancellationInfo.insert(cancellationInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String bookingNumber) {
    return new b_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared delete statement is acquired per call and released in the outer finally, so
        // it is returned even when the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The binding happens before the transaction opens; a null booking number is passed to X
        // rather than G.
        if (bookingNumber == null) {
          _stmt.X(1);
        } else {
          _stmt.G(1, bookingNumber);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.q();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public void nukeTable() {
    // Unlike insert and delete, this runs synchronously on the caller's thread, and
    // assertNotSuspendingTransaction is checked before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row in one transaction; on an empty table it commits with nothing removed.
        _stmt.q();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<CancellationInfo> getCancellationInfo(final String bookingNumber) {
    // The query and its binding are built once per getCancellationInfo call and reused each time
    // the Callable's call() runs.
    final String _sql = "SELECT * FROM cancellationinfo WHERE bookingNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(1, _sql);
    if (bookingNumber == null) {
      _statement.X(1);
    } else {
      _statement.G(1, bookingNumber);
    }
    return __db.getInvalidationTracker().b(new String[]{"cancellationinfo"}, false, new Callable<CancellationInfo>() {
      @Override
      public CancellationInfo call() throws Exception {
        final Cursor _cursor = h2.b_2.c(__db, _statement, false);
        try {
          final int _cursorIndexOfBookingNumber = a_2.b(_cursor, "bookingNumber");
          final int _cursorIndexOfAvailableUntil = a_2.b(_cursor, "availableUntil");
          final int _cursorIndexOfCancelable = a_2.b(_cursor, "cancelable");
          final int _cursorIndexOfTimeStamp = a_2.b(_cursor, "timeStamp");
          final CancellationInfo _result;
          // Only the first row is read; when no row matches the booking number, the result is
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpBookingNumber;
            if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
              _tmpBookingNumber = null;
            } else {
              _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
            }
            final String _tmpAvailableUntil;
            if (_cursor.isNull(_cursorIndexOfAvailableUntil)) {
              _tmpAvailableUntil = null;
            } else {
              _tmpAvailableUntil = _cursor.getString(_cursorIndexOfAvailableUntil);
            }
            final boolean _tmpCancelable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCancelable);
            _tmpCancelable = _tmp != 0;
            // HotelInfo is rebuilt only when timeStamp is non-null, so a CancellationInfo written
            // with a HotelInfo whose timeStamp is null reads back with getHotelInfo() returning
            // null.
            final HotelInfo _tmpHotelInfo;
            if (!_cursor.isNull(_cursorIndexOfTimeStamp)) {
              final String _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
              }
              _tmpHotelInfo = new HotelInfo(_tmpTimeStamp);
            }  else  {
              _tmpHotelInfo = null;
            }
            _result = new CancellationInfo(_tmpBookingNumber,_tmpAvailableUntil,_tmpCancelable,_tmpHotelInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the bound query stays alive for the next
          // run.
          _cursor.close();
        }
      }

      // The bound query is released only when this Callable is garbage-collected, because call()
      // may run many times against the same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list; the columns above hold only Strings and an integer-encoded boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
