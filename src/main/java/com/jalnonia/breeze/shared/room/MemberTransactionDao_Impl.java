/*
 * Caches a member's point transaction summary in the pointTransactionBody table. insert returns an
 * RxJava Completable that, once subscribed, writes one body with INSERT OR IGNORE inside a
 * transaction. nukeTable deletes every row in a blocking transaction. getTransaction is LiveData
 * that re-reads the first row whenever the table changes. The transaction list is stored as a
 * single text column through PointTransactionConverter, whose pointTransactionList method is used
 * in both directions.
 */
package com.jalnonia.breeze.shared.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction;
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the pointTransactionBody table. The transactions are stored as text through
 * PointTransactionConverter.
 */
public final class MemberTransactionDao_Impl implements MemberTransactionDao {
  private final RoomDatabase __db;

  /**
   * With OR IGNORE, a body that conflicts with a stored row's key is dropped. New data for the
   * same key only lands after nukeTable.
   */
  private final EntityInsertionAdapter<PointTransactionBody> __insertionAdapterOfPointTransactionBody;

  /**
   * One converter instance serves both directions: list to text when binding, and text to list in
   * getTransaction.
   */
  private final PointTransactionConverter __pointTransactionConverter = new PointTransactionConverter();

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MemberTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointTransactionBody = new EntityInsertionAdapter<PointTransactionBody>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `pointTransactionBody` (`id`,`expiryDate`,`pointsToExpire`,`transactions`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PointTransactionBody value) {
        statement.bindString(1, value.getId());
        // id and expiryDate are bound as text without null checks, and pointsToExpire is bound as
        // a long.
        statement.bindString(2, value.getExpiryDate());
        statement.bindLong(3, value.getPointsToExpire());
        // An empty or null list is stored as NULL.
        final String _tmp = __pointTransactionConverter.pointTransactionList(value.getTransactions());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pointTransactionBody";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final PointTransactionBody pointTransactionBody) {
    // Deferred until subscription. Each subscription inserts again; for a row already stored under
    // the same key, OR IGNORE makes that a no-op.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPointTransactionBody.insert(pointTransactionBody);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void nukeTable() {
    // Room checks that this blocking delete is not made from inside a suspending transaction. The
    // shared statement is released even if the delete throws.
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
  public LiveData<PointTransactionBody> getTransaction() {
    final String _sql = "SELECT * FROM pointTransactionBody";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only pointTransactionBody. After nukeTable, observers receive null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"pointTransactionBody"}, false, new Callable<PointTransactionBody>() {
      @Override
      public PointTransactionBody call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfPointsToExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsToExpire");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final PointTransactionBody _result;
          if (_cursor.moveToFirst()) {
            // A NULL column is passed to the converter as null, instead of being read with
            // getString. The converter decides which list that becomes.
            final String _tmp = _cursor.isNull(_cursorIndexOfTransactions) ? null : _cursor.getString(_cursorIndexOfTransactions);
            final List<PointTransaction> _tmpTransactions = __pointTransactionConverter.pointTransactionList(_tmp);
            _result = new PointTransactionBody(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfExpiryDate),
                _cursor.getInt(_cursorIndexOfPointsToExpire),
                _tmpTransactions);
          } else {
            // An empty table gives a null body, so observers have to handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because every re-query reuses this
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * The converter is created in a field above, so there is nothing to supply at runtime.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
