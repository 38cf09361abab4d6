/*
 * Keeps one review-prompt record in a Room table named review: an app start counter, a list of
 * booking ids, a dialog trigger flag, a cooldown timestamp and a source string. Writes go through
 * a whole-row upsert or through six fixed statements prepared in the constructor, and five of
 * these touch only the row whose id is 1. Reads take the first row found. Suspend methods hand
 * their work to CoroutinesRoom.execute and run it inside a transaction, while nukeTable,
 * triggerDialog and getReviewEntityValue block the calling thread. getReviewEntity re-runs its
 * query each time the review table changes.
 */
package com.jalnonia.breeze.core.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.core.database.model.ReviewEntity;
import com.jalnonia.breeze.shared.room.StringListTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl implements ReviewDao {
  // Every method runs its transactions and queries through this one database handle, and Room uses
  // it to track invalidation for the Flow.
  private final RoomDatabase __db;

  // Pairs an INSERT adapter with an UPDATE adapter keyed on id, so one call either adds the row or
  // rewrites the existing row with the same id.
  private final EntityUpsertionAdapter<ReviewEntity> __upsertionAdapterOfReviewEntity;

  // Both bind methods and both readers share this one converter instance, which turns the booking
  // id list into a single text column value and back again.
  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  // Each shared statement is compiled once and handed out by acquire. Every method returns it with
  // release in a finally block, so a later call can reuse it even after a failed execution.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfIncrementAppStarts;

  private final SharedSQLiteStatement __preparedStmtOfTriggerDialog;

  private final SharedSQLiteStatement __preparedStmtOfResetTrigger;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCooldownStamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReviewSource;

  public ReviewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM review";
        return _query;
      }
    };
    // Only the row with id 1 is changed, and 4 becomes 5. On an empty table, or when the only row
    // has another id, the UPDATE matches nothing and the ignored row count hides this.
    this.__preparedStmtOfIncrementAppStarts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE review SET number_of_app_starts = number_of_app_starts + 1 WHERE id = 1";
        return _query;
      }
    };
    // The flag is stored as an integer. This sets it to 1, and resetTrigger below sets it back to
    // 0, both on row id 1 only.
    this.__preparedStmtOfTriggerDialog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE review SET dialog_trigger = 1 WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfResetTrigger = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE review SET dialog_trigger = 0 WHERE id = 1";
        return _query;
      }
    };
    // The single placeholder is bound anew on each call before execution. A bound value stays on
    // the shared statement until it is bound again.
    this.__preparedStmtOfUpdateCooldownStamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE review SET cooldown_stamp = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReviewSource = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE review SET source = ? WHERE id = 1";
        return _query;
      }
    };
    this.__upsertionAdapterOfReviewEntity = new EntityUpsertionAdapter<ReviewEntity>(new EntityInsertionAdapter<ReviewEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The six placeholders follow this column order, and the bind method below must fill
        // positions 1 to 6 in the same order.
        return "INSERT INTO `review` (`id`,`number_of_app_starts`,`booking_ids`,`dialog_trigger`,`cooldown_stamp`,`source`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNumberOfAppStarts());
        // A null result from the converter is written as SQL NULL rather than as text.
        final String _tmp = __stringListTypeConverter.fromStringList(entity.getBookingIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_1 = entity.getDialogTrigger() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getCooldownStamp());
        if (entity.getSource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSource());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ReviewEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement has seven placeholders. The id appears both in SET and in WHERE, so the
        // first six bind exactly as in the insert.
        return "UPDATE `review` SET `id` = ?,`number_of_app_starts` = ?,`booking_ids` = ?,`dialog_trigger` = ?,`cooldown_stamp` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNumberOfAppStarts());
        final String _tmp = __stringListTypeConverter.fromStringList(entity.getBookingIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1 = entity.getDialogTrigger() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getCooldownStamp());
        if (entity.getSource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSource());
        }
        // Position 7 is the WHERE id, so the update targets the entity's own id. An entity with id
        // 2 rewrites row 2 and leaves row 1 untouched.
        statement.bindLong(7, entity.getId());
      }
    });
  }

  @Override
  public Object insert(final ReviewEntity reviewEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction wraps the insert attempt and any fallback update, so either the whole
        // row is written or nothing is.
        __db.beginTransaction();
        try {
          // Inserts the row, falling back to an update when it already exists
          __upsertionAdapterOfReviewEntity.upsert(reviewEntity);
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
    // This method blocks and runs on the caller's thread. The assertion fails fast if that thread
    // is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // This removes every row, not only id 1. After that the id-1 updates change nothing until
        // insert adds a row again.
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
  public Object incrementAppStarts(final Continuation<? super Unit> $completion) {
    // The true argument asks CoroutinesRoom.execute to run the callable on Room's transaction
    // executor. The statement is acquired only once the callable runs there.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementAppStarts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfIncrementAppStarts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void triggerDialog() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTriggerDialog.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfTriggerDialog.release(_stmt);
    }
  }

  @Override
  public Object resetTrigger(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTrigger.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetTrigger.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCooldownStamp(final long millis,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCooldownStamp.acquire();
        // The millis value is stored unchanged, so passing 5000 leaves cooldown_stamp at 5000 on
        // row id 1.
        _stmt.bindLong(1, millis);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCooldownStamp.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateReviewSource(final String source, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReviewSource.acquire();
        // A null source clears the column to SQL NULL instead of binding a string.
        if (source == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, source);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateReviewSource.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object countRows(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM review";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to the query, so cancelling the calling coroutine can abort a query
    // that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final Integer _result;
            // The result is null when the cursor has no row or column 0 is NULL. Otherwise it is
            // the count read as an int.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This one-shot query is released together with its cursor, unlike the statement kept
            // by the Flow in getReviewEntity.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public ReviewEntity getReviewEntityValue() {
    // LIMIT 1 has no ORDER BY, so if several rows exist SQLite decides which one comes back. It
    // need not be the id-1 row that the update statements change.
    final String _sql = "SELECT * FROM review LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Column indexes are looked up before moving to the first row. A missing column throws
        // even when the result has no rows.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfNumberOfAppStarts = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_app_starts");
        final int _cursorIndexOfBookingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_ids");
        final int _cursorIndexOfDialogTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_trigger");
        final int _cursorIndexOfCooldownStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_stamp");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final ReviewEntity _result;
        if (_cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpNumberOfAppStarts;
          _tmpNumberOfAppStarts = _cursor.getInt(_cursorIndexOfNumberOfAppStarts);
          final String _tmpBookingIds;
          if (_cursor.isNull(_cursorIndexOfBookingIds)) {
            _tmpBookingIds = null;
          } else {
            _tmpBookingIds = _cursor.getString(_cursorIndexOfBookingIds);
          }
          // When the column is NULL, the converter receives null and its own result becomes the
          // entity's list.
          final List<String> _tmpBookingIds_1 = __stringListTypeConverter.toStringList(_tmpBookingIds);
          final boolean _tmpDialogTrigger;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDialogTrigger);
          // Any nonzero stored value reads as true, so a stored 2 also gives true.
          _tmpDialogTrigger = _tmp != 0;
          final long _tmpCooldownStamp;
          _tmpCooldownStamp = _cursor.getLong(_cursorIndexOfCooldownStamp);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result = new ReviewEntity(_tmpId,_tmpNumberOfAppStarts,_tmpBookingIds_1,_tmpDialogTrigger,_tmpCooldownStamp,_tmpSource);
        } else {
          // An empty table yields null, so callers must handle a missing row.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<ReviewEntity> getReviewEntity() {
    final String _sql = "SELECT * FROM review LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs call once when collection starts and again after each invalidation of the
    // review table. Because it runs inside a transaction, each emission sees a consistent row.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"review"}, new Callable<ReviewEntity>() {
      @Override
      public void finalize() {
        // The same query object serves every emission. It is therefore released only when this
        // callable is finalized, not after each run.
        _statement.release();
      }

      @Override
      @Nullable
      public ReviewEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumberOfAppStarts = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_app_starts");
            final int _cursorIndexOfBookingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_ids");
            final int _cursorIndexOfDialogTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_trigger");
            final int _cursorIndexOfCooldownStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_stamp");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final ReviewEntity _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpNumberOfAppStarts;
              _tmpNumberOfAppStarts = _cursor.getInt(_cursorIndexOfNumberOfAppStarts);
              final String _tmpBookingIds;
              if (_cursor.isNull(_cursorIndexOfBookingIds)) {
                _tmpBookingIds = null;
              } else {
                _tmpBookingIds = _cursor.getString(_cursorIndexOfBookingIds);
              }
              final List<String> _tmpBookingIds_1 = __stringListTypeConverter.toStringList(_tmpBookingIds);
              final boolean _tmpDialogTrigger;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDialogTrigger);
              _tmpDialogTrigger = _tmp != 0;
              final long _tmpCooldownStamp;
              _tmpCooldownStamp = _cursor.getLong(_cursorIndexOfCooldownStamp);
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _result = new ReviewEntity(_tmpId,_tmpNumberOfAppStarts,_tmpBookingIds_1,_tmpDialogTrigger,_tmpCooldownStamp,_tmpSource);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run, because the statement must stay usable for
            // the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This reports an empty list, because the converter this class needs is built in its own field
    // rather than supplied from outside.
    return Collections.emptyList();
  }
}
