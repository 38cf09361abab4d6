/*
 * Carries out BenefitDao against the RoomDatabase passed in. One insertion adapter writes each
 * benefit with INSERT OR REPLACE, one shared DELETE statement empties the table, and getBenefits
 * maps every row back into a Benefit. The single converter instance is used for both writing and
 * reading, so icon and media make the same Gson round trip in each direction. Each write runs in
 * its own transaction, and the read is tied to the invalidation tracker, so its LiveData queries
 * again after any change to benefit.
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

import com.jalnonia.breeze.mypage.model.Benefit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the benefit table. Icon and media are stored as text through BenefitConverter.
 */
public final class BenefitDao_Impl implements BenefitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Benefit> __insertionAdapterOfBenefit;

  private final BenefitConverter __benefitConverter = new BenefitConverter();

  /**
   * Reused across nukeTable calls. acquire hands out the one compiled statement while it is free,
   * and release returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public BenefitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBenefit = new EntityInsertionAdapter<Benefit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `benefit` (`id`,`heading`,`body`,`benefitLevel`,`icon`,`media`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Benefit value) {
        // bindString rejects null, so all six values, including the converted icon and media text,
        // must be non-null when a benefit is inserted.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getHeading());
        statement.bindString(3, value.getBody());
        statement.bindString(4, value.getBenefitLevel());
        statement.bindString(5, __benefitConverter.fromIcon(value.getIcon()));
        statement.bindString(6, __benefitConverter.fromMedia(value.getMedia()));
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM benefit";
        return _query;
      }
    };
  }

  /**
   * Runs as a coroutine with inTransaction true. The whole list goes in one transaction, so an
   * exception part way through rolls back every row of the call. A benefit whose id already exists
   * replaces the old row.
   */
  @Override
  public Object insertBenefits(final List<Benefit> benefits,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBenefit.insert(benefits);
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
    // This is a blocking call that refuses to run inside a suspending transaction. The delete
    // commits in its own transaction.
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
      // The statement goes back to the shared slot whether or not the delete succeeded.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Benefit>> getBenefits() {
    final String _sql = "SELECT * FROM benefit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run in a transaction. While the LiveData is active, Room runs
    // the callable again whenever benefit changes. An empty table yields an empty list, not null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"benefit"}, false, new Callable<List<Benefit>>() {
      @Override
      public List<Benefit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfBenefitLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitLevel");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Benefit(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfHeading),
                _cursor.getString(_cursorIndexOfBody),
                _cursor.getString(_cursorIndexOfBenefitLevel),
                __benefitConverter.toIcon(_cursor.getString(_cursorIndexOfIcon)),
                __benefitConverter.toMedia(_cursor.getString(_cursorIndexOfMedia))));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, because every re-run of
      // the LiveData reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converter has to be handed in from outside, since BenefitConverter is created as a field
   * here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
