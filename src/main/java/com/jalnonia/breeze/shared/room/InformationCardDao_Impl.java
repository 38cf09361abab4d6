/*
 * Stores, deletes and reads offer cards in the informationCard table through suspend functions.
 * The constructor prepares an INSERT OR REPLACE adapter and a DELETE adapter that matches on id.
 * The insert and delete methods run their adapter over an array inside one write transaction
 * through CoroutinesRoom. loadInformationCards maps every row of a plain SELECT back into
 * InformationCard objects. Nullable text fields are written and read as SQL NULL in both
 * directions, so a card with a null title still has a null title when it is loaded back.
 */
package com.jalnonia.breeze.shared.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.mypage.model.InformationCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the informationCard table (the cached offer cards).
 */
public final class InformationCardDao_Impl implements InformationCardDao {
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, a card that conflicts with a stored row's key overwrites that row, so saving
   * a fresh copy of a card updates it in place.
   */
  private final EntityInsertionAdapter<InformationCard> __insertionAdapterOfInformationCard;

  private final EntityDeletionOrUpdateAdapter<InformationCard> __deletionAdapterOfInformationCard;

  public InformationCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInformationCard = new EntityInsertionAdapter<InformationCard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `informationCard` (`id`,`title`,`intro`,`ctaUrl`,`url`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InformationCard value) {
        statement.bindString(1, value.getId());
        // title, intro, ctaUrl and url may be null and are then bound as SQL NULL, because
        // bindString does not accept null. id is bound without a check.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getIntro() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIntro());
        }
        if (value.getCtaUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCtaUrl());
        }
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
        statement.bindLong(6, value.getCreatedAt());
      }
    };
    // The DELETE matches on id alone, so the other fields of the passed card do not have to equal
    // the stored row.
    this.__deletionAdapterOfInformationCard = new EntityDeletionOrUpdateAdapter<InformationCard>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `informationCard` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InformationCard value) {
        statement.bindString(1, value.getId());
      }
    };
  }

  @Override
  public Object insertInformationCards(final InformationCard[] informationCards,
      final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom run the callable on the database's transaction executor. The whole
    // array goes into one transaction, so an exception on any card leaves none of them committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInformationCard.insert(informationCards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteInformationCards(final InformationCard[] informationCards,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once for each card. A card whose id is not stored
          // deletes nothing and causes no error.
          __deletionAdapterOfInformationCard.handleMultiple(informationCards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadInformationCards(final Continuation<? super List<InformationCard>> $completion) {
    // There is no ORDER BY, so the order of the list is whatever order SQLite returns.
    final String _sql = "SELECT * FROM informationCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps this read outside a transaction. The cancellation signal lets a cancelled
    // coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<InformationCard>>() {
      @Override
      public List<InformationCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<InformationCard> _result = new ArrayList<InformationCard>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new InformationCard(
                _cursor.getString(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro),
                _cursor.isNull(_cursorIndexOfCtaUrl) ? null : _cursor.getString(_cursorIndexOfCtaUrl),
                _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
                _cursor.getLong(_cursorIndexOfCreatedAt)));
          }
          return _result;
        } finally {
          _cursor.close();
          // The query holder is released after this single run, because the query is not reused
          // the way the LiveData queries in this package reuse theirs.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
