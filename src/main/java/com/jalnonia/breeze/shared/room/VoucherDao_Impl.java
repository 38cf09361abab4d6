/*
 * Stores and reads voucher rows through Room. Both insert overloads share one INSERT OR REPLACE
 * adapter, and each call runs in its own transaction. nukeTable clears the table with a reusable
 * DELETE statement, while deleteVouchers builds its DELETE per call to fit the number of ids. The
 * two read methods return Flows that rerun their query whenever the voucher table changes, and
 * both map rows with readVoucherList.
 */
package com.jalnonia.breeze.shared.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.myStays.model.Voucher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the voucher table (restaurant vouchers of the member's bookings).
 */
public final class VoucherDao_Impl implements VoucherDao {
  /**
   * Database that all statements and queries here run against; the adapter and the delete
   * statement are built on it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * One adapter serves both insert overloads, binding a single Voucher or each Voucher of a list.
   */
  private final EntityInsertionAdapter<Voucher> __insertionAdapterOfVoucher;

  /**
   * Shared DELETE statement that nukeTable borrows with acquire and returns with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public VoucherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucher = new EntityInsertionAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        // A second insert with a conflicting key replaces the stored row instead of failing. The
        // eleven column names must stay in the order of the bind indexes.
        return "INSERT OR REPLACE INTO `voucher` (`voucherId`,`bookingId`,`amount`,`currency`,`memberId`,`memberLevel`,`redeemedAt`,`status`,`validFrom`,`validUntil`,`expireDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Voucher value) {
        // Only redeemedAt is tested for null and may be stored as NULL; every other field is bound
        // directly, and readVoucherList reads those back without NULL checks.
        statement.bindString(1, value.getVoucherId());
        statement.bindString(2, value.getBookingId());
        // amount is bound with bindLong but read back with getInt; expireDate is bound and read as
        // a long.
        statement.bindLong(3, value.getAmount());
        statement.bindString(4, value.getCurrency());
        statement.bindString(5, value.getMemberId());
        statement.bindString(6, value.getMemberLevel());
        if (value.getRedeemedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRedeemedAt());
        }
        statement.bindString(8, value.getStatus());
        statement.bindString(9, value.getValidFrom());
        statement.bindString(10, value.getValidUntil());
        statement.bindLong(11, value.getExpireDate());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM voucher";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Voucher> vouchers, final Continuation<? super Unit> $completion) {
    // The whole list goes in inside one transaction, so if any row fails nothing from this call is
    // kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoucher.insert(vouchers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Voucher voucher, final Continuation<? super Unit> $completion) {
    // Same transaction pattern as the list overload, for a single row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoucher.insert(voucher);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void nukeTable() {
    // Blocking delete on the caller's thread; the assert forbids calling it from inside a
    // suspending Room transaction.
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
      // Returned in finally so the shared statement can be reused even after a failed delete.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Flow<List<Voucher>> getVouchersByBookingIdFlow(final String bookingId) {
    final String _sql = "SELECT * FROM voucher WHERE bookingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // bookingId is bound once here, so this Flow always queries that id; a different booking needs
    // a new call.
    _statement.bindString(1, bookingId);
    // createFlow observes the whole voucher table, so a change to any voucher, of this booking or
    // another, reruns the query and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"voucher"}, new Callable<List<Voucher>>() {
      @Override
      public List<Voucher> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readVoucherList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every rerun of the query, so it is released only when the callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Voucher>> getAllVouchersFlow() {
    final String _sql = "SELECT * FROM voucher";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"voucher"}, new Callable<List<Voucher>>() {
      @Override
      public List<Voucher> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readVoucherList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One placeholder per id; an empty list deletes nothing.
   */
  @Override
  public Object deleteVouchers(final List<String> vouchers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built inside each call because the number of ? placeholders depends on the
        // list: three ids give DELETE FROM voucher WHERE voucherId in (?,?,?), bound as 1, 2 and
        // 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM voucher WHERE voucherId in (");
        final int _inputSize = vouchers.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh for each call and never shared, since its text changes with the list
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding follows list order; a repeated id binds the same value twice and still matches
        // the same rows.
        for (String _item : vouchers) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  private List<Voucher> readVoucherList(final Cursor _cursor) {
    final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
    final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
    final int _cursorIndexOfMemberLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLevel");
    final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
    final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
    // Sized from the row count. moveToNext starts before the first row, so every row is visited,
    // and an empty result gives an empty list, never null.
    final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Voucher(
          _cursor.getString(_cursorIndexOfVoucherId),
          _cursor.getString(_cursorIndexOfBookingId),
          _cursor.getInt(_cursorIndexOfAmount),
          _cursor.getString(_cursorIndexOfCurrency),
          _cursor.getString(_cursorIndexOfMemberId),
          _cursor.getString(_cursorIndexOfMemberLevel),
          _cursor.isNull(_cursorIndexOfRedeemedAt) ? null : _cursor.getString(_cursorIndexOfRedeemedAt),
          _cursor.getString(_cursorIndexOfStatus),
          _cursor.getString(_cursorIndexOfValidFrom),
          _cursor.getString(_cursorIndexOfValidUntil),
          _cursor.getLong(_cursorIndexOfExpireDate)));
    }
    return _result;
  }

  /**
   * No converters are needed: every voucher column is read as a String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
