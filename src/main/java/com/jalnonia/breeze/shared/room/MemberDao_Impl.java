/*
 * Keeps the signed-in member's point and night totals in the member table and exposes them as
 * LiveData. insert writes one Member in a suspend transaction, and nukeTable deletes every row.
 * getMember reruns its SELECT whenever the member table changes and emits the first row, or null
 * when the table is empty. Inserts ignore a row that already exists with the same key, so
 * refreshing the totals takes nukeTable followed by insert. Observers may briefly see null between
 * those two calls.
 */
package com.jalnonia.breeze.shared.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.mypage.model.Member;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the member table (points and nights of the signed-in member).
 */
public final class MemberDao_Impl implements MemberDao {
  private final RoomDatabase __db;

  /**
   * Binds memberId as text and every other field as a long, including the boolean flag.
   */
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps a stored row whose memberId is inserted again.
        return "INSERT OR IGNORE INTO `member` (`memberId`,`availablePoints`,`collectedNightsInPeriod`,`collectedPointsInPeriod`,`eligibleForBonusNightByPoints`,`lifetimePoints`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Member value) {
        statement.bindString(1, value.getMemberId());
        statement.bindLong(2, value.getAvailablePoints());
        statement.bindLong(3, value.getCollectedNightsInPeriod());
        statement.bindLong(4, value.getCollectedPointsInPeriod());
        // Stored as 1 or 0. getMember turns any non-zero value back into true, so 1 becomes true
        // and 0 becomes false.
        final int _tmp = value.getEligibleForBonusNightByPoints() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getLifetimePoints());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM member";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Member member, final Continuation<? super Unit> $completion) {
    // One row, one transaction, on the transaction executor. With OR IGNORE a conflict is not an
    // error, so the call completes normally even when nothing is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMember.insert(member);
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
    // Room checks that this blocking delete is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // When the transaction ends, the tracker marks member as changed and active getMember
        // LiveData re-query and emit null.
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
  public LiveData<Member> getMember() {
    final String _sql = "SELECT * FROM member";
    // Acquired once for each LiveData and reused on every re-query, so it is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the member table trigger a re-query. false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"member"}, false, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their position in the table does not matter. A
          // missing column throws here.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfAvailablePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "availablePoints");
          final int _cursorIndexOfCollectedNightsInPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedNightsInPeriod");
          final int _cursorIndexOfCollectedPointsInPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedPointsInPeriod");
          final int _cursorIndexOfEligibleForBonusNightByPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForBonusNightByPoints");
          final int _cursorIndexOfLifetimePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetimePoints");
          final Member _result;
          // Only the first row is read, and no row gives a null result.
          if (_cursor.moveToFirst()) {
            // The values are passed in the order of the Member constructor arguments. The points
            // and nights fields are read with getInt, although they were bound as longs.
            _result = new Member(
                _cursor.getString(_cursorIndexOfMemberId),
                _cursor.getInt(_cursorIndexOfAvailablePoints),
                _cursor.getInt(_cursorIndexOfCollectedNightsInPeriod),
                _cursor.getInt(_cursorIndexOfCollectedPointsInPeriod),
                _cursor.getInt(_cursorIndexOfEligibleForBonusNightByPoints) != 0,
                _cursor.getInt(_cursorIndexOfLifetimePoints));
          } else {
            _result = null;
          }
          return _result;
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
   * No runtime converters; the boolean is converted inline above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
