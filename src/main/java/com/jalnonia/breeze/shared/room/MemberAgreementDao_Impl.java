/*
 * Stores and reads the member's company agreements in the memberAgreement table. insert is a
 * suspend call that writes a list with INSERT OR IGNORE in one transaction. nukeTable is a
 * blocking call that empties the table. getMemberAgreements is a one-shot suspend read that
 * returns every row. Because inserts ignore conflicts, replacing the stored set means calling
 * nukeTable before insert.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.mypage.model.MemberAgreement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the memberAgreement table (the member's company agreements).
 */
public final class MemberAgreementDao_Impl implements MemberAgreementDao {
  private final RoomDatabase __db;

  /**
   * companyName is bound as text and corporateId as a long. Neither is null-checked.
   */
  private final EntityInsertionAdapter<MemberAgreement> __insertionAdapterOfMemberAgreement;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MemberAgreementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberAgreement = new EntityInsertionAdapter<MemberAgreement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `memberAgreement` (`companyName`,`corporateId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MemberAgreement value) {
        statement.bindString(1, value.getCompanyName());
        statement.bindLong(2, value.getCorporateId());
      }
    };
    // The DELETE has no parameters and no WHERE clause, so every agreement row is removed. The
    // compiled statement is shared between calls.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM memberAgreement";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<MemberAgreement> memberAgreements,
      final Continuation<? super Unit> $completion) {
    // true runs the callable on the transaction executor. One transaction covers the whole list,
    // so a failing row leaves none committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMemberAgreement.insert(memberAgreements);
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
    // Room checks that this blocking delete is not made from inside a suspending transaction. The
    // shared statement is returned in the outer finally even if the delete throws.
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

  @Override
  public Object getMemberAgreements(final Continuation<? super List<MemberAgreement>> $completion) {
    final String _sql = "SELECT * FROM memberAgreement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs with a cancellation signal, so cancelling the coroutine can abort the query. false
    // keeps the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<MemberAgreement>>() {
      @Override
      public List<MemberAgreement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCorporateId = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateId");
          // An empty table gives an empty list rather than null.
          final List<MemberAgreement> _result = new ArrayList<MemberAgreement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // corporateId is read with getInt, although it was bound as a long.
            _result.add(new MemberAgreement(_cursor.getString(_cursorIndexOfCompanyName), _cursor.getInt(_cursorIndexOfCorporateId)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, because this query object is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
