/*
 * Persists and observes loyalty data in three tables: links, per-level requirements and lifetime
 * level requirements. Each table has an INSERT OR IGNORE adapter, driven by a suspend insert
 * method that writes a whole list in one transaction. Each table also has a LiveData getter that
 * reruns its SELECT whenever the InvalidationTracker reports a change to that table, so later
 * inserts and nukeTable reach observers without extra calls. nukeTable is a blocking call that
 * deletes the links in its own transaction.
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

import com.jalnonia.breeze.mypage.model.LevelRequirement;
import com.jalnonia.breeze.mypage.model.LifetimeLevelRequirement;
import com.jalnonia.breeze.mypage.model.LoyaltyLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the loyalty tables: loyaltylink, levelrequirement and lifetimelevelrequirement.
 */
public final class LoyaltyDao_Impl implements LoyaltyDao {
  private final RoomDatabase __db;

  /**
   * With OR IGNORE, a link that conflicts with a stored row's key is dropped silently. A stored
   * link can therefore only change if it is deleted first, for example with nukeTable.
   */
  private final EntityInsertionAdapter<LoyaltyLink> __insertionAdapterOfLoyaltyLink;

  /**
   * Same ignore rule. Nothing in this class deletes levelrequirement rows, so a level that is
   * already stored keeps its first points and days.
   */
  private final EntityInsertionAdapter<LevelRequirement> __insertionAdapterOfLevelRequirement;

  /**
   * Same ignore rule. lifetimelevelrequirement rows are never deleted here either, so the first
   * points stored for a level stay.
   */
  private final EntityInsertionAdapter<LifetimeLevelRequirement> __insertionAdapterOfLifetimeLevelRequirement;

  /**
   * The DELETE is compiled once and shared by every nukeTable call. Each acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public LoyaltyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyLink = new EntityInsertionAdapter<LoyaltyLink>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `loyaltylink` (`id`,`name`,`url`,`priority`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LoyaltyLink value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getUrl());
        // priority is bound as a long; getLoyaltyLinks reads it back with getInt.
        statement.bindLong(4, value.getPriority());
      }
    };
    this.__insertionAdapterOfLevelRequirement = new EntityInsertionAdapter<LevelRequirement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `levelrequirement` (`level`,`points`,`days`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LevelRequirement value) {
        statement.bindString(1, value.getLevel());
        statement.bindLong(2, value.getPoints());
        statement.bindLong(3, value.getDays());
      }
    };
    this.__insertionAdapterOfLifetimeLevelRequirement = new EntityInsertionAdapter<LifetimeLevelRequirement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `lifetimelevelrequirement` (`level`,`points`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LifetimeLevelRequirement value) {
        statement.bindString(1, value.getLevel());
        statement.bindLong(2, value.getPoints());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the links are cleared; the level requirements are the same for every member.
        final String _query = "DELETE FROM loyaltylink";
        return _query;
      }
    };
  }

  @Override
  public Object insertLoyaltyLink(final List<LoyaltyLink> loyaltyLink,
      final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction executor. One transaction covers the whole list, so an exception
    // on any element rolls back all of them. An empty list only opens and commits an empty
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoyaltyLink.insert(loyaltyLink);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLevelRequirement(final List<LevelRequirement> levelRequirement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLevelRequirement.insert(levelRequirement);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLifetimeLevelRequirement(
      final List<LifetimeLevelRequirement> lifetimeLevelRequirement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLifetimeLevelRequirement.insert(lifetimeLevelRequirement);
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
    // Room checks that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally returns it even if the
    // delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored. When the transaction ends, the tracker sees that
        // loyaltylink changed, and active getLoyaltyLinks LiveData re-query and emit an empty
        // list.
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
  public LiveData<List<LoyaltyLink>> getLoyaltyLinks() {
    final String _sql = "SELECT * FROM loyaltylink";
    // The statement is acquired once for each LiveData and reused on every re-query. That is why
    // it is released in finalize rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array of table names tells the tracker which changes trigger a rerun. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"loyaltylink"}, false, new Callable<List<LoyaltyLink>>() {
      @Override
      public List<LoyaltyLink> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<LoyaltyLink> _result = new ArrayList<LoyaltyLink>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // No column is null-checked, in line with the insert binding, which binds id, name and
            // url with bindString.
            _result.add(new LoyaltyLink(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfUrl),
                _cursor.getInt(_cursorIndexOfPriority)));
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

  @Override
  public LiveData<List<LevelRequirement>> getLevelRequirements() {
    final String _sql = "SELECT * FROM levelrequirement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries whenever levelrequirement changes and emits the whole table each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"levelrequirement"}, false, new Callable<List<LevelRequirement>>() {
      @Override
      public List<LevelRequirement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final List<LevelRequirement> _result = new ArrayList<LevelRequirement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // level is read as text, and points and days as ints, in the same order as the
            // LevelRequirement constructor arguments.
            _result.add(new LevelRequirement(
                _cursor.getString(_cursorIndexOfLevel),
                _cursor.getInt(_cursorIndexOfPoints),
                _cursor.getInt(_cursorIndexOfDays)));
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

  @Override
  public LiveData<List<LifetimeLevelRequirement>> getLifetimeLevelRequirements() {
    final String _sql = "SELECT * FROM lifetimelevelrequirement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern for lifetimelevelrequirement. An empty table emits an empty list, not null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"lifetimelevelrequirement"}, false, new Callable<List<LifetimeLevelRequirement>>() {
      @Override
      public List<LifetimeLevelRequirement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final List<LifetimeLevelRequirement> _result = new ArrayList<LifetimeLevelRequirement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new LifetimeLevelRequirement(
                _cursor.getString(_cursorIndexOfLevel),
                _cursor.getInt(_cursorIndexOfPoints)));
          }
          // Rows come back in SQLite's own order, because the query has no ORDER BY.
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
   * No runtime converters are needed; every column here is plain text or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
