/*
 * Reads and writes the member record kept in the user table through Room. Writes use an insert
 * adapter and a reusable DELETE statement, each inside an explicit transaction. The object reads
 * run SELECT * FROM user and map only the first row: getUserLiveData and getUser through readUser,
 * and getUserId reads the id column alone. The same query is offered as LiveData and as a suspend
 * call, the id as an RxJava Single, and userExist only tests whether any row is there.
 */
package com.jalnonia.breeze.shared.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.mypage.model.User;
import com.jalnonia.breeze.shared.model.Address;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the user table. The member's address is stored in the four address_ columns.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database that every statement and query below runs against; the adapter and the delete
   * statement are built on it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert; it supplies the INSERT OR REPLACE text from createQuery and
   * binds one User per call.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * One DELETE statement shared across calls; nukeTable borrows it with acquire and must hand it
   * back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A second insert with a conflicting key replaces the stored row instead of failing. The
        // sixteen columns listed here must stay in the same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `user` (`userId`,`birthdate`,`emailAddress`,`firstName`,`gender`,`hasMasterCard`,`language`,`lastName`,`mobilePhoneNumber`,`userType`,`memberLevel`,`isMemberAnEmployee`,`address_streetAddress`,`address_zipCode`,`address_city`,`address_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // Index n fills the n-th ? of createQuery. Only birthdate and the four address parts are
        // tested for null and can be stored as NULL; every other field is bound directly.
        statement.bindString(1, value.getUserId());
        if (value.getBirthdate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBirthdate());
        }
        statement.bindString(3, value.getEmailAddress());
        statement.bindString(4, value.getFirstName());
        statement.bindString(5, value.getGender());
        // Booleans are stored as 1 or 0, and readUser turns them back with != 0, so hasMasterCard
        // true binds 1 and reads back as true.
        final int _tmp = value.getHasMasterCard() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindString(7, value.getLanguage());
        statement.bindString(8, value.getLastName());
        statement.bindString(9, value.getMobilePhoneNumber());
        statement.bindString(10, value.getUserType());
        statement.bindString(11, value.getMemberLevel());
        final int _tmp_1 = value.isMemberAnEmployee() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        // getAddress() is dereferenced without a check, so every User saved here must carry an
        // Address object, even one whose four parts are all null.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress.getStreetAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpAddress.getStreetAddress());
        }
        if (_tmpAddress.getZipCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpAddress.getZipCode());
        }
        if (_tmpAddress.getCity() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpAddress.getCity());
        }
        if (_tmpAddress.getCountry() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpAddress.getCountry());
        }
      }
    };
    // DELETE without WHERE clears every row, and since the text has no arguments one compiled copy
    // can be shared between calls.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final User user, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the block as a transactional write. The body still opens its
    // own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        // endTransaction in finally commits only if setTransactionSuccessful was reached; an
        // exception from the insert rolls the write back and reaches the caller's coroutine.
        try {
          __insertionAdapterOfUser.insert(user);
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
    // nukeTable blocks on the caller's thread; the assert stops it being called from inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally even if the delete
    // throws, so later calls can reuse it.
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
  public LiveData<User> getUserLiveData() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the user table: the callable runs when the LiveData becomes active
    // and again after writes to that table, emitting the mapped row or null. The false flag runs
    // the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUser(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query can run many times over the LiveData's life, so the statement is released only
        // when the callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getUser(final Continuation<? super User> $completion) {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once off the caller's thread; the cancellation signal lets a cancelled
    // coroutine abort the cursor query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUser(_cursor);
        } finally {
          _cursor.close();
          // A one-shot query, so the statement is released right after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Single<String> getUserId() {
    final String _sql = "SELECT userId FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable again for each subscription, so the statement stays
    // with the callable and is released in finalize.
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only column 0 of the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // No row, or a NULL id, fails the Single.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Object userExist(final Continuation<? super Boolean> $completion) {
    // EXISTS yields one row holding 0 or 1: an empty table gives 0, so false, and one or more rows
    // give 1, so true.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM user)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // A cursor with no row also maps to false rather than null.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The first row, or null when the table is empty.
   */
  private User readUser(final Cursor _cursor) {
    // All sixteen indexes are looked up before the cursor moves, so a result missing any of these
    // columns throws even when the table is empty.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
    final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfHasMasterCard = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMasterCard");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhoneNumber");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
    final int _cursorIndexOfMemberLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLevel");
    final int _cursorIndexOfIsMemberAnEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "isMemberAnEmployee");
    final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address_streetAddress");
    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipCode");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
    // Only the first row is mapped; any rows after it are never visited.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // Only the columns that bind can store as NULL are checked here; the others are read with
    // getString directly.
    final String _tmpBirthdate = _cursor.isNull(_cursorIndexOfBirthdate) ? null : _cursor.getString(_cursorIndexOfBirthdate);
    final String _tmpStreetAddress = _cursor.isNull(_cursorIndexOfStreetAddress) ? null : _cursor.getString(_cursorIndexOfStreetAddress);
    final String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
    final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
    final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
    // The Address is built even when all four columns are NULL, so getAddress() on a loaded User,
    // which bind dereferences, is never null.
    final Address _tmpAddress = new Address(_tmpStreetAddress, _tmpZipCode, _tmpCity, _tmpCountry);
    // Argument order follows the User constructor, not the column order: the address comes second,
    // right after the id.
    return new User(
        _cursor.getString(_cursorIndexOfUserId),
        _tmpAddress,
        _tmpBirthdate,
        _cursor.getString(_cursorIndexOfEmailAddress),
        _cursor.getString(_cursorIndexOfFirstName),
        _cursor.getString(_cursorIndexOfGender),
        _cursor.getInt(_cursorIndexOfHasMasterCard) != 0,
        _cursor.getString(_cursorIndexOfLanguage),
        _cursor.getString(_cursorIndexOfLastName),
        _cursor.getString(_cursorIndexOfMobilePhoneNumber),
        _cursor.getString(_cursorIndexOfUserType),
        _cursor.getString(_cursorIndexOfMemberLevel),
        _cursor.getInt(_cursorIndexOfIsMemberAnEmployee) != 0);
  }

  /**
   * Empty because every column maps to a plain String or to an int read as a boolean, so this DAO
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
