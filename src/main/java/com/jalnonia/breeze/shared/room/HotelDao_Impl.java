/*
 * Carries out HotelDao against the RoomDatabase given. The insertion adapter flattens each Hotel
 * into 22 positional columns of one INSERT OR REPLACE. readHotelList rebuilds Hotel objects from a
 * cursor by column name. All four readers share that one mapping: getHotels as a suspend call,
 * getHotel and getHotelsAsFlow as Flows that emit again on hotel changes, and getHotelValue as a
 * blocking call. A change to the hotel entity must therefore keep the INSERT column list, the bind
 * indices and the cursor lookups in step.
 */
package com.jalnonia.breeze.shared.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnonia.breeze.hotel.model.AspectRatioImage;
import com.jalnonia.breeze.hotel.model.CheckIn;
import com.jalnonia.breeze.hotel.model.CheckOut;
import com.jalnonia.breeze.hotel.model.Hotel;
import com.jalnonia.breeze.hotel.model.HotelAddress;
import com.jalnonia.breeze.hotel.model.HotelGeolocation;
import com.jalnonia.breeze.hotel.model.HotelPaymentMethods;
import com.jalnonia.breeze.hotel.model.PmsType;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the hotel table. Address, geolocation, check-in and check-out times and payment
 * methods are flattened into their own columns; pmsType and the images go through converters.
 */
public final class HotelDao_Impl implements HotelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Hotel> __insertionAdapterOfHotel;

  /**
   * One converter instance per DAO, used for pmsType in both directions.
   */
  private final EnumConverter __enumConverter = new EnumConverter();

  /**
   * Used to write the image list as JSON text and to read it back.
   */
  private final AspectRatioImageConverter __aspectRatioImageConverter = new AspectRatioImageConverter();

  public HotelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotel = new EntityInsertionAdapter<Hotel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, from 1 for hotelId to 22 for creditCard.
        // REPLACE means a row with an existing hotelId is deleted and inserted again with the new
        // values.
        return "INSERT OR REPLACE INTO `hotel` (`hotelId`,`name`,`hotelBrand`,`phoneNumber`,`url`,`hasMiniBar`,`hasGoogleWallet`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Hotel value) {
        // Fields that are never null here go straight to bindString, which throws on null.
        // Nullable ones, such as brand and url, bind NULL explicitly.
        statement.bindString(1, value.getHotelId());
        statement.bindString(2, value.getName());
        if (value.getHotelBrand() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getHotelBrand());
        }
        statement.bindString(4, value.getPhoneNumber());
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
        // Booleans are stored as 1 or 0. readHotelList turns any non-zero value back into true.
        statement.bindLong(6, value.getHasMiniBar() ? 1 : 0);
        statement.bindLong(7, value.getHasGoogleWallet() ? 1 : 0);
        statement.bindLong(8, value.getHasMobileKeys() ? 1 : 0);
        statement.bindLong(9, value.getHasAddons() ? 1 : 0);
        statement.bindString(10, value.getTimeZoneRegion());
        // A null pmsType is stored as NULL.
        final PmsType _tmpPmsType = value.getPmsType();
        if (_tmpPmsType == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __enumConverter.fromPmsType(_tmpPmsType));
        }
        // The list is written as JSON even when it is empty, so an empty list is stored as [] and
        // not as NULL.
        statement.bindString(12, __aspectRatioImageConverter.fromImageUrlList(value.getArImages()));
        // The nested address fills columns 13 to 16. Street and country may be NULL; city and
        // postal code are bound as non-null strings.
        final HotelAddress _tmpAddress = value.getAddress();
        if (_tmpAddress.getStreetAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpAddress.getStreetAddress());
        }
        statement.bindString(14, _tmpAddress.getCity());
        statement.bindString(15, _tmpAddress.getPostalCode());
        if (_tmpAddress.getCountry() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpAddress.getCountry());
        }
        // Latitude and longitude are stored as REAL in columns 17 and 18.
        final HotelGeolocation _tmpGeolocation = value.getGeolocation();
        statement.bindDouble(17, _tmpGeolocation.getLatitude());
        statement.bindDouble(18, _tmpGeolocation.getLongitude());
        // Only the time text of check-in and check-out is stored. readHotelList wraps it in new
        // CheckIn and CheckOut objects.
        statement.bindString(19, value.getCheckIn().getTime());
        statement.bindString(20, value.getCheckOut().getTime());
        final HotelPaymentMethods _tmpPaymentMethods = value.getPaymentMethods();
        statement.bindLong(21, _tmpPaymentMethods.getApplePay() ? 1 : 0);
        statement.bindLong(22, _tmpPaymentMethods.getCreditCard() ? 1 : 0);
      }
    };
  }

  @Override
  public Completable insertAll(final List<Hotel> hotels) {
    // Nothing is written until the Completable is subscribed. The list goes in one transaction, so
    // on an exception none of the hotels from that call remain.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHotel.insert(hotels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Suspending read that carries a cancellation signal, so cancelling the coroutine can stop the
   * query. The statement is released in finally because this callable runs only once.
   */
  @Override
  public Object getHotels(final Continuation<? super List<Hotel>> $completion) {
    final String _sql = "SELECT * FROM hotel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<Hotel>>() {
      @Override
      public List<Hotel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readHotelList(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits again whenever the hotel table changes; null while no hotel has the id.
   */
  @Override
  public Flow<Hotel> getHotel(final String hotelId) {
    final String _sql = "SELECT * FROM hotel WHERE hotelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, hotelId);
    // The Flow runs the query on collection and again after each change to the hotel table. Each
    // run reuses the statement bound above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"hotel"}, new Callable<Hotel>() {
      @Override
      public Hotel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Hotel> _list = readHotelList(_cursor);
          // Only the first matching row is kept. An unknown id emits null rather than ending the
          // Flow.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, because every re-emission
      // needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Hotel>> getHotelsAsFlow() {
    final String _sql = "SELECT * FROM hotel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"hotel"}, new Callable<List<Hotel>>() {
      @Override
      public List<Hotel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readHotelList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // Released on collection for the same reason as in getHotel: the Flow reuses the statement
      // on every change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup that must not run inside a suspending transaction. It returns null when no row
   * has the id.
   */
  @Override
  public Hotel getHotelValue(final String hotelId) {
    final String _sql = "SELECT * FROM hotel WHERE hotelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, hotelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Hotel> _list = readHotelList(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Indices are looked up by name once per cursor, so the column order of SELECT * does not
   * matter. A missing column throws IllegalArgumentException before any row is read.
   */
  private List<Hotel> readHotelList(final Cursor _cursor) {
    final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfHotelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelBrand");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfHasMiniBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMiniBar");
    final int _cursorIndexOfHasGoogleWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoogleWallet");
    final int _cursorIndexOfHasMobileKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMobileKeys");
    final int _cursorIndexOfHasAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAddons");
    final int _cursorIndexOfTimeZoneRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneRegion");
    final int _cursorIndexOfPmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "pmsType");
    final int _cursorIndexOfArImages = CursorUtil.getColumnIndexOrThrow(_cursor, "arImages");
    final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
    final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOut");
    final int _cursorIndexOfApplePay = CursorUtil.getColumnIndexOrThrow(_cursor, "applePay");
    final int _cursorIndexOfCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCard");
    // The list is sized from the row count. An empty cursor yields an empty list, which the id
    // lookups turn into null.
    final List<Hotel> _result = new ArrayList<Hotel>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A NULL pmsType column stays null and is passed to the converter as such.
      final String _tmpPmsType = _cursor.isNull(_cursorIndexOfPmsType) ? null : _cursor.getString(_cursorIndexOfPmsType);
      // A NULL images column becomes null here and then an empty list in toImageUrlList. For
      // example, a row with arImages NULL reads back with arImages equal to [].
      final String _tmpArImages = _cursor.isNull(_cursorIndexOfArImages) ? null : _cursor.getString(_cursorIndexOfArImages);
      final List<AspectRatioImage> _tmpArImageList = __aspectRatioImageConverter.toImageUrlList(_tmpArImages);
      final HotelAddress _tmpAddress = new HotelAddress(
          _cursor.isNull(_cursorIndexOfStreetAddress) ? null : _cursor.getString(_cursorIndexOfStreetAddress),
          _cursor.getString(_cursorIndexOfCity),
          _cursor.getString(_cursorIndexOfPostalCode),
          _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
      final HotelGeolocation _tmpGeolocation = new HotelGeolocation(
          _cursor.getDouble(_cursorIndexOfLatitude), _cursor.getDouble(_cursorIndexOfLongitude));
      // Stored 1 and 0 read back as true and false; for example, applePay 1 and creditCard 0 give
      // true and false.
      final HotelPaymentMethods _tmpPaymentMethods = new HotelPaymentMethods(
          _cursor.getInt(_cursorIndexOfApplePay) != 0, _cursor.getInt(_cursorIndexOfCreditCard) != 0);
      // The constructor order differs from the column order. Address, geolocation, check-in and
      // check-out come before pmsType and the images, and payment methods come last.
      _result.add(new Hotel(
          _cursor.getString(_cursorIndexOfHotelId),
          _cursor.getString(_cursorIndexOfName),
          _cursor.isNull(_cursorIndexOfHotelBrand) ? null : _cursor.getString(_cursorIndexOfHotelBrand),
          _cursor.getString(_cursorIndexOfPhoneNumber),
          _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
          _cursor.getInt(_cursorIndexOfHasMiniBar) != 0,
          _cursor.getInt(_cursorIndexOfHasGoogleWallet) != 0,
          _cursor.getInt(_cursorIndexOfHasMobileKeys) != 0,
          _cursor.getInt(_cursorIndexOfHasAddons) != 0,
          _cursor.getString(_cursorIndexOfTimeZoneRegion),
          _tmpAddress,
          _tmpGeolocation,
          new CheckIn(_cursor.getString(_cursorIndexOfCheckIn)),
          new CheckOut(_cursor.getString(_cursorIndexOfCheckOut)),
          __enumConverter.toPmsType(_tmpPmsType),
          _tmpArImageList,
          _tmpPaymentMethods));
    }
    return _result;
  }

  /**
   * No converter has to be handed in from outside, since both converters are created as fields
   * here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
