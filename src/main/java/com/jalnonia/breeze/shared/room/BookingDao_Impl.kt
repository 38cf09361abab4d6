/*
 * Stores Booking objects in the booking table and reads them back, either alone or paired with
 * their Hotel rows. Writes use three adapters and one shared delete statement, all built in init.
 * Their bind methods flatten a Booking into 27 positional columns: nested objects become one or
 * two columns each, and lists become converter text. Readers rebuild bookings by column name. The
 * hotel-pairing readers first collect every hotelId, fetch those hotels in one batched query, then
 * build the results. Each write and query runs in a transaction, and observed queries keep their
 * statement until the callable is finalized.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query

import android.database.Cursor
import android.os.CancellationSignal

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalnonia.breeze.hotel.model.AspectRatioImage
import com.jalnonia.breeze.hotel.model.CheckIn
import com.jalnonia.breeze.hotel.model.CheckOut
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.hotel.model.HotelAddress
import com.jalnonia.breeze.hotel.model.HotelGeolocation
import com.jalnonia.breeze.hotel.model.HotelPaymentMethods
import com.jalnonia.breeze.hotel.model.PmsType
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.CancelBooking
import com.jalnonia.breeze.myStays.model.Cost
import com.jalnonia.breeze.myStays.model.FromUntil
import com.jalnonia.breeze.myStays.model.Receipt
import com.jalnonia.breeze.myStays.model.Room

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList
import java.util.concurrent.Callable

import androidx.room.CoroutinesRoom

import kotlinx.coroutines.flow.Flow

/**
 * Implements BookingDao against the RoomDatabase passed in. Every field below is assigned once in
 * init and then shared by all methods, so the write adapters and every reader use the same
 * converter instances.
 */
class BookingDao_Impl(database: RoomDatabase) : BookingDao {
    /**
     * Turns the rooms list into the text of column 15 when binding, and back into a List<Room>
     * when reading. The single instance is shared by both adapters and every reader.
     */
    private val roomConverter: RoomConverter

    /**
     * Converts partialContent to and from the text of column 16, the same way on every write and
     * read path.
     */
    private val stringListTypeConverter: StringListTypeConverter

    /**
     * Used only for the receipt timespan in column 27. The checkIn and checkOut FromUntil values
     * are not converted; each is split into two plain columns instead.
     */
    private val fromUntilTypeConverter: FromUntilTypeConverter

    /**
     * Used only when reading hotels, to turn the stored pmsType text into a PmsType.
     */
    private val enumConverter: EnumConverter

    /**
     * Used only when reading hotels, to turn the stored arImages text into a list of
     * AspectRatioImage.
     */
    private val aspectRatioImageConverter: AspectRatioImageConverter

    /**
     * The database that every statement, query and transaction in this class runs against.
     */
    private val db: RoomDatabase

    /**
     * Writes whole bookings with INSERT OR REPLACE; used only by insert.
     */
    private val __insertionAdapterOfBooking: EntityInsertionAdapter<Booking>

    /**
     * Deletes bookings by bookingId alone; the other fields of the Booking passed in are ignored.
     */
    private val __deletionAdapterOfBooking: EntityDeletionOrUpdateAdapter<Booking>

    /**
     * Rewrites every column of the row whose bookingId matches; used only by update.
     */
    private val __updateAdapterOfBooking: EntityDeletionOrUpdateAdapter<Booking>

    /**
     * Holds the one DELETE statement used by nukeTable. acquire and release hand it out and take
     * it back, so it can be reused across calls.
     */
    private val __preparedStmtOfNukeTable: SharedSQLiteStatement

    /**
     * Converters are assigned before the adapters, so every field the bind methods use is set by
     * the time this block ends.
     */
    init {
        this.roomConverter = RoomConverter()
        this.stringListTypeConverter = StringListTypeConverter()
        this.fromUntilTypeConverter = FromUntilTypeConverter()
        this.enumConverter = EnumConverter()
        this.aspectRatioImageConverter = AspectRatioImageConverter()
        this.db = database
        this.__insertionAdapterOfBooking = object : EntityInsertionAdapter<Booking>(database) {
            override fun createQuery(): String {
                // OR REPLACE means that a row clashing with an existing one on a unique or primary
                // key replaces it instead of failing, so a repeated key overwrites the stored row
                // rather than raising an error. The 27 column names fix the order of the ?
                // positions that bind fills.
                return "INSERT OR REPLACE INTO `booking` (`bookingId`,`memberId`,`arrivalDate`,`departureDate`,`isViewBooking`,`status`,`hotelId`,`isVoucherAvailable`,`breakfastIncluded`,`isDayBooking`,`hasPaymentImpediment`,`serviceLink`,`hasMobileCheckIn`,`hasMobileCheckOut`,`rooms`,`partialContent`,`total_cost_cents`,`total_cost_currency`,`remaining_balance_cents`,`remaining_balance_currency`,`cancel_booking_availableUntil`,`check_in_availableFrom`,`check_in_availableUntil`,`check_out_availableFrom`,`check_out_availableUntil`,`receipt_isReceiptAvailable`,`receipt_timespan`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Fills positions 1 to 27 in the order of the column list above; position n must hold
            // the value for the nth column. Adding, removing or reordering a column means changing
            // createQuery, this method and the update adapter's bind together.
            override fun bind(statement: SupportSQLiteStatement, value: Booking) {
                // Nullable text fields share one pattern: null binds SQL NULL, and any other value
                // binds as text in the same position.
                val bookingId: String? = value.bookingId
                if (bookingId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, bookingId)
                }
                val memberId: String? = value.memberId
                if (memberId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, memberId)
                }
                val arrivalDate: String? = value.arrivalDate
                if (arrivalDate == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, arrivalDate)
                }
                val departureDate: String? = value.departureDate
                if (departureDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, departureDate)
                }
                // Non-null Booleans are stored as integers, true as 1 and false as 0. An
                // isViewBooking of true therefore writes 1, which is exactly the value the
                // isViewBooking==1 queries look for.
                val _tmp: Int = if (value.isViewBooking) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val status: String? = value.status
                if (status == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, status)
                }
                val hotelId: String? = value.hotelId
                if (hotelId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, hotelId)
                }
                // isVoucherAvailable, breakfastIncluded and isDayBooking use the same 1/0 mapping
                // at positions 8, 9 and 10; none of them can be NULL.
                val _tmp_1: Int = if (value.isVoucherAvailable) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (value.breakfastIncluded) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (value.isDayBooking) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
                // hasPaymentImpediment is a nullable Boolean kept in three states: null binds
                // NULL, true binds 1 and false binds 0. Reading it back can therefore tell unknown
                // apart from false.
                val _tmp_4: Int?
                val _tmp_5: Boolean? = value.hasPaymentImpediment
                if (_tmp_5 == null) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = if (_tmp_5) 1 else 0
                }
                if (_tmp_4 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_4.toLong())
                }
                val serviceLink: String? = value.serviceLink
                if (serviceLink == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, serviceLink)
                }
                // hasMobileCheckIn and hasMobileCheckOut take positions 13 and 14, after
                // serviceLink at 12. This follows the column list, not the order of the Booking
                // constructor.
                val _tmp_6: Int = if (value.hasMobileCheckIn) 1 else 0
                statement.bindLong(13, _tmp_6.toLong())
                val _tmp_7: Int = if (value.hasMobileCheckOut) 1 else 0
                statement.bindLong(14, _tmp_7.toLong())
                // rooms is stored as one text column produced by roomConverter. If the converter
                // returns null the column is NULL, and the readers later pass that null back to
                // the converter.
                val _tmp_8: String? = roomConverter.fromRoomList(value.rooms)
                if (_tmp_8 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmp_8)
                }
                // partialContent follows the same rule as rooms, through stringListTypeConverter.
                val _tmp_9: String? = stringListTypeConverter.fromStringList(value.partialContent)
                if (_tmp_9 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmp_9)
                }
                // A Cost is split over two columns, cents at 17 and currency at 18. For example,
                // Cost(1250.0, null) binds 1250.0 and NULL, while a null totalCost binds NULL to
                // both. The readers use that pair of NULLs to rebuild a null totalCost.
                val _tmp_10: Cost? = value.totalCost
                if (_tmp_10 != null) {
                    statement.bindDouble(17, _tmp_10.cents)
                    val currency: String? = _tmp_10.currency
                    if (currency == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindString(18, currency)
                    }
                } else {
                    statement.bindNull(17)
                    statement.bindNull(18)
                }
                // remainingBalance uses the same two-column layout at positions 19 and 20.
                val _tmp_11: Cost? = value.remainingBalance
                if (_tmp_11 != null) {
                    statement.bindDouble(19, _tmp_11.cents)
                    val currency_1: String? = _tmp_11.currency
                    if (currency_1 == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindString(20, currency_1)
                    }
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
                // CancelBooking has only one column, 21. A CancelBooking whose availableUntil is
                // null binds NULL, just like a null cancelBooking, and the readers turn that NULL
                // into a null cancelBooking, so once stored the two cases cannot be told apart.
                val _tmp_12: CancelBooking? = value.cancelBooking
                if (_tmp_12 != null) {
                    val availableUntil: String? = _tmp_12.availableUntil
                    if (availableUntil == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindString(21, availableUntil)
                    }
                } else {
                    statement.bindNull(21)
                }
                // checkIn is split into availableFrom at 22 and availableUntil at 23. A null
                // checkIn binds NULL to both; so does a FromUntil with both fields null, which
                // reads back as a null checkIn.
                val _tmp_13: FromUntil? = value.checkIn
                if (_tmp_13 != null) {
                    val availableFrom: String? = _tmp_13.availableFrom
                    if (availableFrom == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindString(22, availableFrom)
                    }
                    val availableUntil_1: String? = _tmp_13.availableUntil
                    if (availableUntil_1 == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindString(23, availableUntil_1)
                    }
                } else {
                    statement.bindNull(22)
                    statement.bindNull(23)
                }
                // checkOut uses the same layout at positions 24 and 25.
                val _tmp_14: FromUntil? = value.checkOut
                if (_tmp_14 != null) {
                    val availableFrom_1: String? = _tmp_14.availableFrom
                    if (availableFrom_1 == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindString(24, availableFrom_1)
                    }
                    val availableUntil_2: String? = _tmp_14.availableUntil
                    if (availableUntil_2 == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindString(25, availableUntil_2)
                    }
                } else {
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
                // receipt spans two columns: its nullable Boolean at 26 as NULL, 1 or 0, and its
                // timespan at 27 as converter text. A null receipt binds NULL to both.
                val _tmp_15: Receipt? = value.receipt
                if (_tmp_15 != null) {
                    val _tmp_16: Int?
                    val _tmp_17: Boolean? = _tmp_15.isReceiptAvailable
                    if (_tmp_17 == null) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 = if (_tmp_17) 1 else 0
                    }
                    if (_tmp_16 == null) {
                        statement.bindNull(26)
                    } else {
                        statement.bindLong(26, _tmp_16.toLong())
                    }
                    // The timespan is the only FromUntil kept as a single text column, through
                    // fromUntilTypeConverter; a null result binds NULL.
                    val _tmp_18: String? = fromUntilTypeConverter.toString(_tmp_15.timespan)
                    if (_tmp_18 == null) {
                        statement.bindNull(27)
                    } else {
                        statement.bindString(27, _tmp_18)
                    }
                } else {
                    statement.bindNull(26)
                    statement.bindNull(27)
                }
            }
        }
        // The WHERE clause names only bookingId, so bind has to fill just position 1.
        this.__deletionAdapterOfBooking = object : EntityDeletionOrUpdateAdapter<Booking>(database) {
            override fun createQuery(): String {
                return "DELETE FROM `booking` WHERE `bookingId` = ?"
            }

            // A null bookingId would bind NULL, and bookingId = NULL matches no row in SQL, so
            // such a delete removes nothing.
            override fun bind(statement: SupportSQLiteStatement, value: Booking) {
                val bookingId: String? = value.bookingId
                if (bookingId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, bookingId)
                }
            }
        }
        this.__updateAdapterOfBooking = object : EntityDeletionOrUpdateAdapter<Booking>(database) {
            override fun createQuery(): String {
                // Uses 28 positions. Positions 1 to 27 are the SET values in the same order as the
                // insert columns, and 28 is the bookingId in the WHERE clause. OR ABORT makes a
                // constraint failure stop the statement with an error instead of replacing or
                // skipping rows.
                return "UPDATE OR ABORT `booking` SET `bookingId` = ?,`memberId` = ?,`arrivalDate` = ?,`departureDate` = ?,`isViewBooking` = ?,`status` = ?,`hotelId` = ?,`isVoucherAvailable` = ?,`breakfastIncluded` = ?,`isDayBooking` = ?,`hasPaymentImpediment` = ?,`serviceLink` = ?,`hasMobileCheckIn` = ?,`hasMobileCheckOut` = ?,`rooms` = ?,`partialContent` = ?,`total_cost_cents` = ?,`total_cost_currency` = ?,`remaining_balance_cents` = ?,`remaining_balance_currency` = ?,`cancel_booking_availableUntil` = ?,`check_in_availableFrom` = ?,`check_in_availableUntil` = ?,`check_out_availableFrom` = ?,`check_out_availableUntil` = ?,`receipt_isReceiptAvailable` = ?,`receipt_timespan` = ? WHERE `bookingId` = ?"
            }

            // Positions 1 to 27 are bound exactly as in the insert adapter's bind. The two methods
            // must stay in step with each other and with the column list in createQuery.
            override fun bind(statement: SupportSQLiteStatement, value: Booking) {
                val bookingId: String? = value.bookingId
                if (bookingId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, bookingId)
                }
                val memberId: String? = value.memberId
                if (memberId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, memberId)
                }
                val arrivalDate: String? = value.arrivalDate
                if (arrivalDate == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, arrivalDate)
                }
                val departureDate: String? = value.departureDate
                if (departureDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, departureDate)
                }
                val _tmp: Int = if (value.isViewBooking) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val status: String? = value.status
                if (status == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, status)
                }
                val hotelId: String? = value.hotelId
                if (hotelId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, hotelId)
                }
                val _tmp_1: Int = if (value.isVoucherAvailable) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (value.breakfastIncluded) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (value.isDayBooking) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
                val _tmp_4: Int?
                val _tmp_5: Boolean? = value.hasPaymentImpediment
                if (_tmp_5 == null) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = if (_tmp_5) 1 else 0
                }
                if (_tmp_4 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_4.toLong())
                }
                val serviceLink: String? = value.serviceLink
                if (serviceLink == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, serviceLink)
                }
                val _tmp_6: Int = if (value.hasMobileCheckIn) 1 else 0
                statement.bindLong(13, _tmp_6.toLong())
                val _tmp_7: Int = if (value.hasMobileCheckOut) 1 else 0
                statement.bindLong(14, _tmp_7.toLong())
                val _tmp_8: String? = roomConverter.fromRoomList(value.rooms)
                if (_tmp_8 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmp_8)
                }
                val _tmp_9: String? = stringListTypeConverter.fromStringList(value.partialContent)
                if (_tmp_9 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmp_9)
                }
                val _tmp_10: Cost? = value.totalCost
                if (_tmp_10 != null) {
                    statement.bindDouble(17, _tmp_10.cents)
                    val currency: String? = _tmp_10.currency
                    if (currency == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindString(18, currency)
                    }
                } else {
                    statement.bindNull(17)
                    statement.bindNull(18)
                }
                val _tmp_11: Cost? = value.remainingBalance
                if (_tmp_11 != null) {
                    statement.bindDouble(19, _tmp_11.cents)
                    val currency_1: String? = _tmp_11.currency
                    if (currency_1 == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindString(20, currency_1)
                    }
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
                val _tmp_12: CancelBooking? = value.cancelBooking
                if (_tmp_12 != null) {
                    val availableUntil: String? = _tmp_12.availableUntil
                    if (availableUntil == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindString(21, availableUntil)
                    }
                } else {
                    statement.bindNull(21)
                }
                val _tmp_13: FromUntil? = value.checkIn
                if (_tmp_13 != null) {
                    val availableFrom: String? = _tmp_13.availableFrom
                    if (availableFrom == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindString(22, availableFrom)
                    }
                    val availableUntil_1: String? = _tmp_13.availableUntil
                    if (availableUntil_1 == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindString(23, availableUntil_1)
                    }
                } else {
                    statement.bindNull(22)
                    statement.bindNull(23)
                }
                val _tmp_14: FromUntil? = value.checkOut
                if (_tmp_14 != null) {
                    val availableFrom_1: String? = _tmp_14.availableFrom
                    if (availableFrom_1 == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindString(24, availableFrom_1)
                    }
                    val availableUntil_2: String? = _tmp_14.availableUntil
                    if (availableUntil_2 == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindString(25, availableUntil_2)
                    }
                } else {
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
                val _tmp_15: Receipt? = value.receipt
                if (_tmp_15 != null) {
                    val _tmp_16: Int?
                    val _tmp_17: Boolean? = _tmp_15.isReceiptAvailable
                    if (_tmp_17 == null) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 = if (_tmp_17) 1 else 0
                    }
                    if (_tmp_16 == null) {
                        statement.bindNull(26)
                    } else {
                        statement.bindLong(26, _tmp_16.toLong())
                    }
                    val _tmp_18: String? = fromUntilTypeConverter.toString(_tmp_15.timespan)
                    if (_tmp_18 == null) {
                        statement.bindNull(27)
                    } else {
                        statement.bindString(27, _tmp_18)
                    }
                } else {
                    statement.bindNull(26)
                    statement.bindNull(27)
                }
                // Position 28 is the WHERE key and gets the same bookingId as position 1. An
                // update therefore matches the row by the booking's own id and cannot move a row
                // to a new id; if no row has that id, nothing changes.
                val bookingId_1: String? = value.bookingId
                if (bookingId_1 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, bookingId_1)
                }
            }
        }
        // A shared statement with no parameters. Its SQL is fixed, so the same prepared copy can
        // be acquired and released on every nukeTable call.
        this.__preparedStmtOfNukeTable = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                // Deletes only rows whose isViewBooking is 0; view bookings, stored as 1, survive.
                // Because bind writes only 0 or 1, this removes every non-view booking written
                // through this class.
                val _query: String = "DELETE FROM booking WHERE isViewBooking==0"
                return _query
            }
        }
    }

    /**
     * All the bookings passed in are written in one transaction. If any insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
     * call writes nothing.
     */
    override suspend fun insert(vararg booking: Booking) {
        // The true flag makes CoroutinesRoom run the block on Room's transaction dispatcher, and
        // the call suspends until the block finishes.
        CoroutinesRoom.execute(db, true, Callable<Unit> {
            db.beginTransaction()
            try {
                // The adapter binds and runs the insert once for each element of the array,
                // reusing one statement.
                __insertionAdapterOfBooking.insert(booking)
                db.setTransactionSuccessful()
            } finally {
                // Runs on every path; whether the transaction commits depends only on whether
                // setTransactionSuccessful was reached first.
                db.endTransaction()
            }
        })
    }

    /**
     * Rewrites the stored row that has this booking's id with all 27 column values, inside a
     * transaction on the transaction dispatcher.
     */
    override suspend fun update(booking: Booking) {
        CoroutinesRoom.execute(db, true, Callable<Unit> {
            db.beginTransaction()
            try {
                // handle returns the number of rows changed, and that count is dropped here. A
                // booking with no stored row therefore updates nothing and raises no error.
                __updateAdapterOfBooking.handle(booking)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Deletes each booking passed in by its bookingId, all in one transaction. Bookings with no
     * stored row change nothing, and an empty call deletes nothing.
     */
    override suspend fun delete(vararg booking: Booking) {
        CoroutinesRoom.execute(db, true, Callable<Unit> {
            db.beginTransaction()
            try {
                // handleMultiple binds and runs the delete statement once per booking, all within
                // the transaction opened above.
                __deletionAdapterOfBooking.handleMultiple(booking)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Runs on the calling thread rather than suspending, and removes every row with isViewBooking
     * 0 in one transaction.
     */
    override fun nukeTable() {
        // Fails at once if called from inside a suspending Room transaction, where blocking
        // database calls are not allowed.
        db.assertNotSuspendingTransaction()
        // Takes the shared statement, or a new one if another caller currently holds it; either
        // way it must be handed back with release.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfNukeTable.acquire()
        try {
            db.beginTransaction()
            try {
                // executeUpdateDelete returns the number of deleted rows, but the count is not
                // used.
                _stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            // The release sits in the outer finally, so the statement goes back even when the
            // delete or the transaction throws.
            __preparedStmtOfNukeTable.release(_stmt)
        }
    }

    /**
     * Observed read of one booking by id. The returned Flow runs the query when collected and
     * again after each change to the booking table, emitting a freshly built Booking each time.
     */
    override fun getBooking(bookingId: String): Flow<Booking> {
        // acquire takes a query object sized for one argument from Room's shared pool. The id is
        // bound at position 1 once here and stays bound for every re-run of call.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking WHERE bookingId=?", 1)
        var _argIndex: Int = 1
        if (bookingId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bookingId)
        }
        // Only the booking table is watched, so changes to hotel rows do not trigger a re-run. The
        // true flag runs each re-query on Room's transaction dispatcher.
        return CoroutinesRoom.createFlow(db, true, arrayOf<String>("booking"), object : Callable<Booking> {
            // Returns the query object to the pool only once the callable is no longer reachable,
            // because the Flow may call call many times before then.
            fun finalize() {
                _statement.release()
            }

            // Each run opens its own transaction, reads at most one row and builds a new Booking
            // from it.
            override fun call(): Booking? {
                db.beginTransaction()
                try {
                    // Passes false for query's copy flag, since this cursor is walked only once;
                    // the hotel-pairing readers pass true.
                    val _cursor: Cursor = query(db, _statement, false)
                    try {
                        // Columns are looked up by name because the query is SELECT *. A missing
                        // or renamed column throws here at once, instead of being read from the
                        // wrong position.
                        val _cursorIndexOfBookingId: Int = getColumnIndexOrThrow(_cursor, "bookingId")
                        val _cursorIndexOfMemberId: Int = getColumnIndexOrThrow(_cursor, "memberId")
                        val _cursorIndexOfArrivalDate: Int = getColumnIndexOrThrow(_cursor, "arrivalDate")
                        val _cursorIndexOfDepartureDate: Int = getColumnIndexOrThrow(_cursor, "departureDate")
                        val _cursorIndexOfIsViewBooking: Int = getColumnIndexOrThrow(_cursor, "isViewBooking")
                        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
                        val _cursorIndexOfHotelId: Int = getColumnIndexOrThrow(_cursor, "hotelId")
                        val _cursorIndexOfIsVoucherAvailable: Int = getColumnIndexOrThrow(_cursor, "isVoucherAvailable")
                        val _cursorIndexOfBreakfastIncluded: Int = getColumnIndexOrThrow(_cursor, "breakfastIncluded")
                        val _cursorIndexOfIsDayBooking: Int = getColumnIndexOrThrow(_cursor, "isDayBooking")
                        val _cursorIndexOfHasPaymentImpediment: Int = getColumnIndexOrThrow(_cursor, "hasPaymentImpediment")
                        val _cursorIndexOfServiceLink: Int = getColumnIndexOrThrow(_cursor, "serviceLink")
                        val _cursorIndexOfHasMobileCheckIn: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckIn")
                        val _cursorIndexOfHasMobileCheckOut: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckOut")
                        val _cursorIndexOfRooms: Int = getColumnIndexOrThrow(_cursor, "rooms")
                        val _cursorIndexOfPartialContent: Int = getColumnIndexOrThrow(_cursor, "partialContent")
                        val _cursorIndexOfTotalCostCents: Int = getColumnIndexOrThrow(_cursor, "total_cost_cents")
                        val _cursorIndexOfTotalCostCurrency: Int = getColumnIndexOrThrow(_cursor, "total_cost_currency")
                        val _cursorIndexOfRemainingBalanceCents: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_cents")
                        val _cursorIndexOfRemainingBalanceCurrency: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_currency")
                        val _cursorIndexOfCancelBookingAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "cancel_booking_availableUntil")
                        val _cursorIndexOfCheckInAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_in_availableFrom")
                        val _cursorIndexOfCheckInAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_in_availableUntil")
                        val _cursorIndexOfCheckOutAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_out_availableFrom")
                        val _cursorIndexOfCheckOutAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_out_availableUntil")
                        val _cursorIndexOfReceiptIsReceiptAvailable: Int = getColumnIndexOrThrow(_cursor, "receipt_isReceiptAvailable")
                        val _cursorIndexOfReceiptTimespan: Int = getColumnIndexOrThrow(_cursor, "receipt_timespan")
                        // Only the first row is read. An empty result, such as an id with no
                        // stored row, leaves this null.
                        val _result: Booking?
                        if (_cursor.moveToFirst()) {
                            val _tmpBookingId: String?
                            if (_cursor.isNull(_cursorIndexOfBookingId)) {
                                _tmpBookingId = null
                            } else {
                                _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId)
                            }
                            val _tmpMemberId: String?
                            if (_cursor.isNull(_cursorIndexOfMemberId)) {
                                _tmpMemberId = null
                            } else {
                                _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId)
                            }
                            val _tmpArrivalDate: String?
                            if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
                                _tmpArrivalDate = null
                            } else {
                                _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate)
                            }
                            val _tmpDepartureDate: String?
                            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
                                _tmpDepartureDate = null
                            } else {
                                _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate)
                            }
                            // Non-null Booleans read any non-zero integer as true, so a stored 2
                            // would read as true.
                            val _tmpIsViewBooking: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsViewBooking)
                            _tmpIsViewBooking = _tmp_2 != 0
                            val _tmpStatus: String?
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                            }
                            val _tmpHotelId: String?
                            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                                _tmpHotelId = null
                            } else {
                                _tmpHotelId = _cursor.getString(_cursorIndexOfHotelId)
                            }
                            val _tmpIsVoucherAvailable: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVoucherAvailable)
                            _tmpIsVoucherAvailable = _tmp_3 != 0
                            val _tmpBreakfastIncluded: Boolean
                            val _tmp_4: Int
                            _tmp_4 = _cursor.getInt(_cursorIndexOfBreakfastIncluded)
                            _tmpBreakfastIncluded = _tmp_4 != 0
                            val _tmpIsDayBooking: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDayBooking)
                            _tmpIsDayBooking = _tmp_5 != 0
                            // The nullable Boolean is checked for NULL before the integer is read,
                            // so NULL becomes null, 0 becomes false and any other value becomes
                            // true.
                            val _tmpHasPaymentImpediment: Boolean?
                            val _tmp_6: Int?
                            if (_cursor.isNull(_cursorIndexOfHasPaymentImpediment)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfHasPaymentImpediment)
                            }
                            val _tmp_7: Boolean?
                            if (_tmp_6 == null) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _tmp_6 != 0
                            }
                            _tmpHasPaymentImpediment = _tmp_7
                            val _tmpServiceLink: String?
                            if (_cursor.isNull(_cursorIndexOfServiceLink)) {
                                _tmpServiceLink = null
                            } else {
                                _tmpServiceLink = _cursor.getString(_cursorIndexOfServiceLink)
                            }
                            val _tmpHasMobileCheckIn: Boolean
                            val _tmp_8: Int
                            _tmp_8 = _cursor.getInt(_cursorIndexOfHasMobileCheckIn)
                            _tmpHasMobileCheckIn = _tmp_8 != 0
                            val _tmpHasMobileCheckOut: Boolean
                            val _tmp_9: Int
                            _tmp_9 = _cursor.getInt(_cursorIndexOfHasMobileCheckOut)
                            _tmpHasMobileCheckOut = _tmp_9 != 0
                            // rooms is never null in the Booking. The converter receives the
                            // column text, or null for a NULL column, and decides the list.
                            val _tmpRooms: List<Room>
                            val _tmp_10: String?
                            if (_cursor.isNull(_cursorIndexOfRooms)) {
                                _tmp_10 = null
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfRooms)
                            }
                            _tmpRooms = roomConverter.toRoomList(_tmp_10)
                            val _tmpPartialContent: List<String>
                            val _tmp_11: String?
                            if (_cursor.isNull(_cursorIndexOfPartialContent)) {
                                _tmp_11 = null
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfPartialContent)
                            }
                            _tmpPartialContent = stringListTypeConverter.toStringList(_tmp_11)
                            // A Cost is rebuilt when at least one of its two columns holds a
                            // value, and is null only when both are NULL. For example, cents
                            // 1250.0 with currency NULL gives Cost(1250.0, null).
                            val _tmpTotalCost: Cost?
                            if (!(_cursor.isNull(_cursorIndexOfTotalCostCents) && _cursor.isNull(_cursorIndexOfTotalCostCurrency))) {
                                val _tmpCents: Double
                                _tmpCents = _cursor.getDouble(_cursorIndexOfTotalCostCents)
                                val _tmpCurrency: String?
                                if (_cursor.isNull(_cursorIndexOfTotalCostCurrency)) {
                                    _tmpCurrency = null
                                } else {
                                    _tmpCurrency = _cursor.getString(_cursorIndexOfTotalCostCurrency)
                                }
                                _tmpTotalCost = Cost(_tmpCents, _tmpCurrency)
                            } else {
                                _tmpTotalCost = null
                            }
                            val _tmpRemainingBalance: Cost?
                            if (!(_cursor.isNull(_cursorIndexOfRemainingBalanceCents) && _cursor.isNull(_cursorIndexOfRemainingBalanceCurrency))) {
                                val _tmpCents_1: Double
                                _tmpCents_1 = _cursor.getDouble(_cursorIndexOfRemainingBalanceCents)
                                val _tmpCurrency_1: String?
                                if (_cursor.isNull(_cursorIndexOfRemainingBalanceCurrency)) {
                                    _tmpCurrency_1 = null
                                } else {
                                    _tmpCurrency_1 = _cursor.getString(_cursorIndexOfRemainingBalanceCurrency)
                                }
                                _tmpRemainingBalance = Cost(_tmpCents_1, _tmpCurrency_1)
                            } else {
                                _tmpRemainingBalance = null
                            }
                            // cancelBooking is built only when its single column holds a value; a
                            // NULL column gives a null cancelBooking.
                            val _tmpCancelBooking: CancelBooking?
                            if (!_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                                val _tmpAvailableUntil: String?
                                if (_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                                    _tmpAvailableUntil = null
                                } else {
                                    _tmpAvailableUntil = _cursor.getString(_cursorIndexOfCancelBookingAvailableUntil)
                                }
                                _tmpCancelBooking = CancelBooking(_tmpAvailableUntil)
                            } else {
                                _tmpCancelBooking = null
                            }
                            // checkIn is built when either of its columns holds a value, with the
                            // other field left null; when both are NULL, checkIn is null.
                            val _tmpCheckIn: FromUntil?
                            if (!(_cursor.isNull(_cursorIndexOfCheckInAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckInAvailableUntil))) {
                                val _tmpAvailableFrom: String?
                                if (_cursor.isNull(_cursorIndexOfCheckInAvailableFrom)) {
                                    _tmpAvailableFrom = null
                                } else {
                                    _tmpAvailableFrom = _cursor.getString(_cursorIndexOfCheckInAvailableFrom)
                                }
                                val _tmpAvailableUntil_1: String?
                                if (_cursor.isNull(_cursorIndexOfCheckInAvailableUntil)) {
                                    _tmpAvailableUntil_1 = null
                                } else {
                                    _tmpAvailableUntil_1 = _cursor.getString(_cursorIndexOfCheckInAvailableUntil)
                                }
                                _tmpCheckIn = FromUntil(_tmpAvailableFrom, _tmpAvailableUntil_1)
                            } else {
                                _tmpCheckIn = null
                            }
                            val _tmpCheckOut: FromUntil?
                            if (!(_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom) &&
                                        _cursor.isNull(_cursorIndexOfCheckOutAvailableUntil))) {
                                val _tmpAvailableFrom_1: String?
                                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom)) {
                                    _tmpAvailableFrom_1 = null
                                } else {
                                    _tmpAvailableFrom_1 = _cursor.getString(_cursorIndexOfCheckOutAvailableFrom)
                                }
                                val _tmpAvailableUntil_2: String?
                                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableUntil)) {
                                    _tmpAvailableUntil_2 = null
                                } else {
                                    _tmpAvailableUntil_2 = _cursor.getString(_cursorIndexOfCheckOutAvailableUntil)
                                }
                                _tmpCheckOut = FromUntil(_tmpAvailableFrom_1, _tmpAvailableUntil_2)
                            } else {
                                _tmpCheckOut = null
                            }
                            // A Receipt is rebuilt when either of its columns holds a value. The
                            // timespan text goes through fromUntilTypeConverter, which receives
                            // null when the column is NULL.
                            val _tmpReceipt: Receipt?
                            if (!(_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable) &&
                                        _cursor.isNull(_cursorIndexOfReceiptTimespan))) {
                                val _tmpIsReceiptAvailable: Boolean?
                                val _tmp_12: Int?
                                if (_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable)) {
                                    _tmp_12 = null
                                } else {
                                    _tmp_12 = _cursor.getInt(_cursorIndexOfReceiptIsReceiptAvailable)
                                }
                                val _tmp_13: Boolean?
                                if (_tmp_12 == null) {
                                    _tmp_13 = null
                                } else {
                                    _tmp_13 = _tmp_12 != 0
                                }
                                _tmpIsReceiptAvailable = _tmp_13
                                val _tmpTimespan: FromUntil?
                                val _tmp_14: String?
                                if (_cursor.isNull(_cursorIndexOfReceiptTimespan)) {
                                    _tmp_14 = null
                                } else {
                                    _tmp_14 = _cursor.getString(_cursorIndexOfReceiptTimespan)
                                }
                                _tmpTimespan = fromUntilTypeConverter.fromString(_tmp_14)
                                _tmpReceipt = Receipt(_tmpIsReceiptAvailable, _tmpTimespan)
                            } else {
                                _tmpReceipt = null
                            }
                            // Arguments follow the Booking constructor's order, not the column
                            // order: the costs come before serviceLink, and rooms and
                            // partialContent come last. The !! on bookingId, arrivalDate,
                            // departureDate, status and hotelId throws NullPointerException when a
                            // row holds NULL in any of those columns.
                            _result = Booking(_tmpBookingId!!,_tmpMemberId,_tmpArrivalDate!!,_tmpDepartureDate!!,_tmpIsViewBooking,_tmpStatus!!,_tmpHotelId!!,_tmpIsVoucherAvailable,_tmpBreakfastIncluded,_tmpIsDayBooking,_tmpHasPaymentImpediment,_tmpTotalCost,_tmpRemainingBalance,_tmpServiceLink,_tmpCancelBooking,_tmpCheckIn,_tmpCheckOut,_tmpReceipt,_tmpHasMobileCheckIn,_tmpHasMobileCheckOut,_tmpRooms,_tmpPartialContent)
                        } else {
                            _result = null
                        }
                        // The read transaction is marked successful only after the Booking is
                        // fully built. A throw from !! or from a converter skips this, and the
                        // transaction ends without committing.
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    /**
     * Blocking version of getBooking: it runs on the caller's thread and returns the first
     * matching Booking, or null when none matches. Its column mapping repeats the one in
     * getBooking and the other readers, so a change to the booking columns must be made in each of
     * them.
     */
    override fun getBookingValue(bookingId: String): Booking? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking WHERE bookingId=?", 1)
        var _argIndex: Int = 1
        if (bookingId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bookingId)
        }
        // Must be called outside a suspending Room transaction, as with nukeTable.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val _cursor: Cursor = query(db, _statement, false)
            try {
                val _cursorIndexOfBookingId: Int = getColumnIndexOrThrow(_cursor, "bookingId")
                val _cursorIndexOfMemberId: Int = getColumnIndexOrThrow(_cursor, "memberId")
                val _cursorIndexOfArrivalDate: Int = getColumnIndexOrThrow(_cursor, "arrivalDate")
                val _cursorIndexOfDepartureDate: Int = getColumnIndexOrThrow(_cursor, "departureDate")
                val _cursorIndexOfIsViewBooking: Int = getColumnIndexOrThrow(_cursor, "isViewBooking")
                val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
                val _cursorIndexOfHotelId: Int = getColumnIndexOrThrow(_cursor, "hotelId")
                val _cursorIndexOfIsVoucherAvailable: Int = getColumnIndexOrThrow(_cursor, "isVoucherAvailable")
                val _cursorIndexOfBreakfastIncluded: Int = getColumnIndexOrThrow(_cursor, "breakfastIncluded")
                val _cursorIndexOfIsDayBooking: Int = getColumnIndexOrThrow(_cursor, "isDayBooking")
                val _cursorIndexOfHasPaymentImpediment: Int = getColumnIndexOrThrow(_cursor, "hasPaymentImpediment")
                val _cursorIndexOfServiceLink: Int = getColumnIndexOrThrow(_cursor, "serviceLink")
                val _cursorIndexOfHasMobileCheckIn: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckIn")
                val _cursorIndexOfHasMobileCheckOut: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckOut")
                val _cursorIndexOfRooms: Int = getColumnIndexOrThrow(_cursor, "rooms")
                val _cursorIndexOfPartialContent: Int = getColumnIndexOrThrow(_cursor, "partialContent")
                val _cursorIndexOfTotalCostCents: Int = getColumnIndexOrThrow(_cursor, "total_cost_cents")
                val _cursorIndexOfTotalCostCurrency: Int = getColumnIndexOrThrow(_cursor, "total_cost_currency")
                val _cursorIndexOfRemainingBalanceCents: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_cents")
                val _cursorIndexOfRemainingBalanceCurrency: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_currency")
                val _cursorIndexOfCancelBookingAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "cancel_booking_availableUntil")
                val _cursorIndexOfCheckInAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_in_availableFrom")
                val _cursorIndexOfCheckInAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_in_availableUntil")
                val _cursorIndexOfCheckOutAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_out_availableFrom")
                val _cursorIndexOfCheckOutAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_out_availableUntil")
                val _cursorIndexOfReceiptIsReceiptAvailable: Int = getColumnIndexOrThrow(_cursor, "receipt_isReceiptAvailable")
                val _cursorIndexOfReceiptTimespan: Int = getColumnIndexOrThrow(_cursor, "receipt_timespan")
                val _result: Booking?
                if (_cursor.moveToFirst()) {
                    val _tmpBookingId: String?
                    if (_cursor.isNull(_cursorIndexOfBookingId)) {
                        _tmpBookingId = null
                    } else {
                        _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId)
                    }
                    val _tmpMemberId: String?
                    if (_cursor.isNull(_cursorIndexOfMemberId)) {
                        _tmpMemberId = null
                    } else {
                        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId)
                    }
                    val _tmpArrivalDate: String?
                    if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
                        _tmpArrivalDate = null
                    } else {
                        _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate)
                    }
                    val _tmpDepartureDate: String?
                    if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
                        _tmpDepartureDate = null
                    } else {
                        _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate)
                    }
                    val _tmpIsViewBooking: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsViewBooking)
                    _tmpIsViewBooking = _tmp_2 != 0
                    val _tmpStatus: String?
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                    }
                    val _tmpHotelId: String?
                    if (_cursor.isNull(_cursorIndexOfHotelId)) {
                        _tmpHotelId = null
                    } else {
                        _tmpHotelId = _cursor.getString(_cursorIndexOfHotelId)
                    }
                    val _tmpIsVoucherAvailable: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsVoucherAvailable)
                    _tmpIsVoucherAvailable = _tmp_3 != 0
                    val _tmpBreakfastIncluded: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _cursor.getInt(_cursorIndexOfBreakfastIncluded)
                    _tmpBreakfastIncluded = _tmp_4 != 0
                    val _tmpIsDayBooking: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsDayBooking)
                    _tmpIsDayBooking = _tmp_5 != 0
                    val _tmpHasPaymentImpediment: Boolean?
                    val _tmp_6: Int?
                    if (_cursor.isNull(_cursorIndexOfHasPaymentImpediment)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPaymentImpediment)
                    }
                    val _tmp_7: Boolean?
                    if (_tmp_6 == null) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _tmp_6 != 0
                    }
                    _tmpHasPaymentImpediment = _tmp_7
                    val _tmpServiceLink: String?
                    if (_cursor.isNull(_cursorIndexOfServiceLink)) {
                        _tmpServiceLink = null
                    } else {
                        _tmpServiceLink = _cursor.getString(_cursorIndexOfServiceLink)
                    }
                    val _tmpHasMobileCheckIn: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _cursor.getInt(_cursorIndexOfHasMobileCheckIn)
                    _tmpHasMobileCheckIn = _tmp_8 != 0
                    val _tmpHasMobileCheckOut: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _cursor.getInt(_cursorIndexOfHasMobileCheckOut)
                    _tmpHasMobileCheckOut = _tmp_9 != 0
                    val _tmpRooms: List<Room>
                    val _tmp_10: String?
                    if (_cursor.isNull(_cursorIndexOfRooms)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfRooms)
                    }
                    _tmpRooms = roomConverter.toRoomList(_tmp_10)
                    val _tmpPartialContent: List<String>
                    val _tmp_11: String?
                    if (_cursor.isNull(_cursorIndexOfPartialContent)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfPartialContent)
                    }
                    _tmpPartialContent = stringListTypeConverter.toStringList(_tmp_11)
                    val _tmpTotalCost: Cost?
                    if (!(_cursor.isNull(_cursorIndexOfTotalCostCents) && _cursor.isNull(_cursorIndexOfTotalCostCurrency))) {
                        val _tmpCents: Double
                        _tmpCents = _cursor.getDouble(_cursorIndexOfTotalCostCents)
                        val _tmpCurrency: String?
                        if (_cursor.isNull(_cursorIndexOfTotalCostCurrency)) {
                            _tmpCurrency = null
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfTotalCostCurrency)
                        }
                        _tmpTotalCost = Cost(_tmpCents, _tmpCurrency)
                    } else {
                        _tmpTotalCost = null
                    }
                    val _tmpRemainingBalance: Cost?
                    if (!(_cursor.isNull(_cursorIndexOfRemainingBalanceCents) && _cursor.isNull(_cursorIndexOfRemainingBalanceCurrency))) {
                        val _tmpCents_1: Double
                        _tmpCents_1 = _cursor.getDouble(_cursorIndexOfRemainingBalanceCents)
                        val _tmpCurrency_1: String?
                        if (_cursor.isNull(_cursorIndexOfRemainingBalanceCurrency)) {
                            _tmpCurrency_1 = null
                        } else {
                            _tmpCurrency_1 = _cursor.getString(_cursorIndexOfRemainingBalanceCurrency)
                        }
                        _tmpRemainingBalance = Cost(_tmpCents_1, _tmpCurrency_1)
                    } else {
                        _tmpRemainingBalance = null
                    }
                    val _tmpCancelBooking: CancelBooking?
                    if (!_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                        val _tmpAvailableUntil: String?
                        if (_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                            _tmpAvailableUntil = null
                        } else {
                            _tmpAvailableUntil = _cursor.getString(_cursorIndexOfCancelBookingAvailableUntil)
                        }
                        _tmpCancelBooking = CancelBooking(_tmpAvailableUntil)
                    } else {
                        _tmpCancelBooking = null
                    }
                    val _tmpCheckIn: FromUntil?
                    if (!(_cursor.isNull(_cursorIndexOfCheckInAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckInAvailableUntil))) {
                        val _tmpAvailableFrom: String?
                        if (_cursor.isNull(_cursorIndexOfCheckInAvailableFrom)) {
                            _tmpAvailableFrom = null
                        } else {
                            _tmpAvailableFrom = _cursor.getString(_cursorIndexOfCheckInAvailableFrom)
                        }
                        val _tmpAvailableUntil_1: String?
                        if (_cursor.isNull(_cursorIndexOfCheckInAvailableUntil)) {
                            _tmpAvailableUntil_1 = null
                        } else {
                            _tmpAvailableUntil_1 = _cursor.getString(_cursorIndexOfCheckInAvailableUntil)
                        }
                        _tmpCheckIn = FromUntil(_tmpAvailableFrom, _tmpAvailableUntil_1)
                    } else {
                        _tmpCheckIn = null
                    }
                    val _tmpCheckOut: FromUntil?
                    if (!(_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckOutAvailableUntil))) {
                        val _tmpAvailableFrom_1: String?
                        if (_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom)) {
                            _tmpAvailableFrom_1 = null
                        } else {
                            _tmpAvailableFrom_1 = _cursor.getString(_cursorIndexOfCheckOutAvailableFrom)
                        }
                        val _tmpAvailableUntil_2: String?
                        if (_cursor.isNull(_cursorIndexOfCheckOutAvailableUntil)) {
                            _tmpAvailableUntil_2 = null
                        } else {
                            _tmpAvailableUntil_2 = _cursor.getString(_cursorIndexOfCheckOutAvailableUntil)
                        }
                        _tmpCheckOut = FromUntil(_tmpAvailableFrom_1, _tmpAvailableUntil_2)
                    } else {
                        _tmpCheckOut = null
                    }
                    val _tmpReceipt: Receipt?
                    if (!(_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable) && _cursor.isNull(_cursorIndexOfReceiptTimespan))) {
                        val _tmpIsReceiptAvailable: Boolean?
                        val _tmp_12: Int?
                        if (_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfReceiptIsReceiptAvailable)
                        }
                        val _tmp_13: Boolean?
                        if (_tmp_12 == null) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _tmp_12 != 0
                        }
                        _tmpIsReceiptAvailable = _tmp_13
                        val _tmpTimespan: FromUntil?
                        val _tmp_14: String?
                        if (_cursor.isNull(_cursorIndexOfReceiptTimespan)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _cursor.getString(_cursorIndexOfReceiptTimespan)
                        }
                        _tmpTimespan = fromUntilTypeConverter.fromString(_tmp_14)
                        _tmpReceipt = Receipt(_tmpIsReceiptAvailable, _tmpTimespan)
                    } else {
                        _tmpReceipt = null
                    }
                    // A NULL in a required column throws here after the transaction has begun;
                    // endTransaction in the outer finally then ends it without a commit.
                    _result = Booking(_tmpBookingId!!,_tmpMemberId,_tmpArrivalDate!!,_tmpDepartureDate!!,_tmpIsViewBooking,_tmpStatus!!,_tmpHotelId!!,_tmpIsVoucherAvailable,_tmpBreakfastIncluded,_tmpIsDayBooking,_tmpHasPaymentImpediment,_tmpTotalCost,_tmpRemainingBalance,_tmpServiceLink,_tmpCancelBooking,_tmpCheckIn,_tmpCheckOut,_tmpReceipt,_tmpHasMobileCheckIn,_tmpHasMobileCheckOut,_tmpRooms,_tmpPartialContent)
                } else {
                    _result = null
                }
                db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                // This one-shot query goes back to the pool right after its cursor closes, unlike
                // the observed queries, which keep theirs until finalize.
                _statement.release()
            }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Emits the booking paired with its hotel. It re-runs when either the hotel or the booking
     * table changes, so a hotel update alone also produces a new emission.
     */
    override fun getBookingAndHotelAsFlow(bookingId: String): Flow<BookingAndHotel> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking WHERE bookingId=?", 1)
        var _argIndex: Int = 1
        if (bookingId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bookingId)
        }
        // Both table names are watched. The true flag runs each re-query on the transaction
        // dispatcher, so the booking read and the hotel read share one transaction.
        return CoroutinesRoom.createFlow(db, true, arrayOf<String>("hotel", "booking"), object : Callable<BookingAndHotel> {
            fun finalize() {
                _statement.release()
            }

            override fun call(): BookingAndHotel? {
                db.beginTransaction()
                try {
                    // Passes true for query's copy flag; readBookingAndHotel walks this cursor
                    // twice, once for hotelIds and once for the booking.
                    val _cursor: Cursor = query(db, _statement, true)
                    try {
                        // Building the pair also runs the hotel query, inside this same
                        // transaction, so the booking row and its hotel come from one consistent
                        // state.
                        val _result: BookingAndHotel? = readBookingAndHotel(_cursor)
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    /**
     * LiveData counterpart of getBookingAndHotelAsFlow. It uses the same query and mapping, and
     * the invalidation tracker recomputes it while it is observed, whenever hotel or booking
     * changes.
     */
    override fun getBookingAndHotelAsLiveData(bookingId: String): LiveData<BookingAndHotel> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking WHERE bookingId=?", 1)
        var _argIndex: Int = 1
        if (bookingId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bookingId)
        }
        // The true argument runs the computation on Room's transaction executor. As with the Flow
        // readers, the callable holds the query until finalize.
        return db.invalidationTracker.createLiveData(arrayOf<String>("hotel", "booking"), true, object : Callable<BookingAndHotel?> {
            fun finalize() {
                _statement.release()
            }

            override fun call(): BookingAndHotel? {
                db.beginTransaction()
                try {
                    val _cursor: Cursor = query(db, _statement, true)
                    try {
                        val _result: BookingAndHotel? = readBookingAndHotel(_cursor)
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    /**
     * One-shot suspending read of a booking and its hotel; returns null when no booking has this
     * id.
     */
    override suspend fun getBookingAndHotelValue(bookingId: String): BookingAndHotel? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking WHERE bookingId=?", 1)
        var _argIndex: Int = 1
        if (bookingId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bookingId)
        }
        // Passed to execute so that cancelling the coroutine can cancel the running query through
        // this signal.
        val cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(db, true, cancellationSignal, Callable<BookingAndHotel?> {
            db.beginTransaction()
            try {
                val _cursor: Cursor = query(db, _statement, true)
                try {
                    // Returns null for an empty cursor, so an unknown id gives null rather than an
                    // exception.
                    val _result: BookingAndHotel? = readBookingAndHotel(_cursor)
                    db.setTransactionSuccessful()
                    return@Callable _result
                } finally {
                    _cursor.close()
                    // Released after the single run, because this query is never reused.
                    _statement.release()
                }
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Emits every booking stored with isViewBooking equal to 1, each paired with its hotel. It
     * re-runs on any change to hotel or booking.
     */
    override fun getViewBookingsAndHotel(): Flow<List<BookingAndHotel>> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM booking WHERE isViewBooking==1", 0)
        return CoroutinesRoom.createFlow(db, true, arrayOf<String>("hotel", "booking"), object : Callable<List<BookingAndHotel>> {
            fun finalize() {
                _statement.release()
            }

            // Each emission reads all view bookings and fetches every hotel they reference before
            // building the list.
            override fun call(): List<BookingAndHotel> {
                db.beginTransaction()
                try {
                    val _cursor: Cursor = query(db, _statement, true)
                    try {
                        // The list is built only after every hotel for the listed bookings has
                        // been fetched, in batches of up to 999 ids.
                        val _result: List<BookingAndHotel> = readBookingAndHotelList(_cursor)
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    /**
     * Same as getViewBookingsAndHotel but without the isViewBooking filter, so view and non-view
     * bookings are emitted together.
     */
    override fun getBookingsAndHotels(): Flow<List<BookingAndHotel>> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking", 0)
        return CoroutinesRoom.createFlow(db, true, arrayOf<String>("hotel", "booking"), object : Callable<List<BookingAndHotel>> {
            fun finalize() {
                _statement.release()
            }

            override fun call(): List<BookingAndHotel> {
                db.beginTransaction()
                try {
                    val _cursor: Cursor = query(db, _statement, true)
                    try {
                        val _result: List<BookingAndHotel> = readBookingAndHotelList(_cursor)
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    /**
     * Returns a Single that runs the query when subscribed and emits every booking without its
     * hotel; only the booking table is read.
     */
    override fun getBookings(): Single<List<Booking>> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking", 0)
        val _callable: Callable<List<Booking>> = object : Callable<List<Booking>> {
            fun finalize() {
                _statement.release()
            }

            // Runs the whole read in a transaction, even though only one table is queried.
            override fun call(): List<Booking> {
                db.beginTransaction()
                try {
                    val _cursor: Cursor = query(db, _statement, false)
                    try {
                        // Plain bookings only; readBookingList never queries the hotel table.
                        val _result: List<Booking> = readBookingList(_cursor)
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }
        }
        // createSingle calls the callable on subscription. readBookingList never returns null, so
        // the Single always emits a list, which is empty when the table is empty.
        return RxRoom.createSingle(_callable)
    }

    /**
     * Suspending one-shot read of every booking, without hotels; returns an empty list for an
     * empty table.
     */
    override suspend fun getBookingsValue(): List<Booking> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM booking", 0)
        val cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(db, true, cancellationSignal, Callable<List<Booking>> {
            db.beginTransaction()
            try {
                val _cursor: Cursor = query(db, _statement, false)
                try {
                    val _result: List<Booking> = readBookingList(_cursor)
                    db.setTransactionSuccessful()
                    return@Callable _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Blocking read, on the caller's thread, of the bookings with isViewBooking 1, without hotels.
     */
    override fun getViewBookings(): List<Booking> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM booking WHERE isViewBooking==1", 0)
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // Passes false for the copy flag, as this cursor is read only once.
            val _cursor: Cursor = query(db, _statement, false)
            try {
                val _result: List<Booking> = readBookingList(_cursor)
                db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Builds at most one BookingAndHotel from a cursor over booking rows. The cursor must sit
     * before its first row, as a fresh one does, because the first pass uses moveToNext. Every
     * row's hotelId is collected and fetched, but only the first row becomes the result; an empty
     * cursor gives null.
     */
    private fun readBookingAndHotel(_cursor: Cursor): BookingAndHotel? {
        val _result: BookingAndHotel?
        val _cursorIndexOfBookingId: Int = getColumnIndexOrThrow(_cursor, "bookingId")
        val _cursorIndexOfMemberId: Int = getColumnIndexOrThrow(_cursor, "memberId")
        val _cursorIndexOfArrivalDate: Int = getColumnIndexOrThrow(_cursor, "arrivalDate")
        val _cursorIndexOfDepartureDate: Int = getColumnIndexOrThrow(_cursor, "departureDate")
        val _cursorIndexOfIsViewBooking: Int = getColumnIndexOrThrow(_cursor, "isViewBooking")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
        val _cursorIndexOfHotelId: Int = getColumnIndexOrThrow(_cursor, "hotelId")
        val _cursorIndexOfIsVoucherAvailable: Int = getColumnIndexOrThrow(_cursor, "isVoucherAvailable")
        val _cursorIndexOfBreakfastIncluded: Int = getColumnIndexOrThrow(_cursor, "breakfastIncluded")
        val _cursorIndexOfIsDayBooking: Int = getColumnIndexOrThrow(_cursor, "isDayBooking")
        val _cursorIndexOfHasPaymentImpediment: Int = getColumnIndexOrThrow(_cursor, "hasPaymentImpediment")
        val _cursorIndexOfServiceLink: Int = getColumnIndexOrThrow(_cursor, "serviceLink")
        val _cursorIndexOfHasMobileCheckIn: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckIn")
        val _cursorIndexOfHasMobileCheckOut: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckOut")
        val _cursorIndexOfRooms: Int = getColumnIndexOrThrow(_cursor, "rooms")
        val _cursorIndexOfPartialContent: Int = getColumnIndexOrThrow(_cursor, "partialContent")
        val _cursorIndexOfTotalCostCents: Int = getColumnIndexOrThrow(_cursor, "total_cost_cents")
        val _cursorIndexOfTotalCostCurrency: Int = getColumnIndexOrThrow(_cursor, "total_cost_currency")
        val _cursorIndexOfRemainingBalanceCents: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_cents")
        val _cursorIndexOfRemainingBalanceCurrency: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_currency")
        val _cursorIndexOfCancelBookingAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "cancel_booking_availableUntil")
        val _cursorIndexOfCheckInAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_in_availableFrom")
        val _cursorIndexOfCheckInAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_in_availableUntil")
        val _cursorIndexOfCheckOutAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_out_availableFrom")
        val _cursorIndexOfCheckOutAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_out_availableUntil")
        val _cursorIndexOfReceiptIsReceiptAvailable: Int = getColumnIndexOrThrow(_cursor, "receipt_isReceiptAvailable")
        val _cursorIndexOfReceiptTimespan: Int = getColumnIndexOrThrow(_cursor, "receipt_timespan")
        // Keys are the distinct hotelIds, with null values that fetchHotelsAsUnit fills in. For
        // rows with hotelIds A, A and B the map ends up with two keys, so the hotel query asks for
        // two ids.
        val _hotelMap: ArrayMap<String, Hotel?> = ArrayMap<String, Hotel?>()
        while (_cursor.moveToNext()) {
            val _tmpKey: String?
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                _tmpKey = null
            } else {
                _tmpKey = _cursor.getString(_cursorIndexOfHotelId)
            }
            // A NULL hotelId is not added, so it never reaches the IN list.
            if (_tmpKey != null) {
                _hotelMap.put(_tmpKey, null)
            }
        }
        // Rewinds to before the first row so the next step starts from the top; without it the
        // cursor would stay past the last row.
        _cursor.moveToPosition(-1)
        // Fills the map before any pair is built, so hotels are fetched in one query for all
        // collected ids rather than one query per row.
        fetchHotelsAsUnit(_hotelMap)
        // Only the first row is turned into a result.
        if (_cursor.moveToFirst()) {
            val _tmpBooking: Booking
            val _tmpBookingId: String?
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
                _tmpBookingId = null
            } else {
                _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId)
            }
            val _tmpMemberId: String?
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null
            } else {
                _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId)
            }
            val _tmpArrivalDate: String?
            if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
                _tmpArrivalDate = null
            } else {
                _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate)
            }
            val _tmpDepartureDate: String?
            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
                _tmpDepartureDate = null
            } else {
                _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate)
            }
            val _tmpIsViewBooking: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsViewBooking)
            _tmpIsViewBooking = _tmp != 0
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null
            } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpHotelId: String?
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                _tmpHotelId = null
            } else {
                _tmpHotelId = _cursor.getString(_cursorIndexOfHotelId)
            }
            val _tmpIsVoucherAvailable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherAvailable)
            _tmpIsVoucherAvailable = _tmp_1 != 0
            val _tmpBreakfastIncluded: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfastIncluded)
            _tmpBreakfastIncluded = _tmp_2 != 0
            val _tmpIsDayBooking: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDayBooking)
            _tmpIsDayBooking = _tmp_3 != 0
            val _tmpHasPaymentImpediment: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfHasPaymentImpediment)) {
                _tmp_4 = null
            } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasPaymentImpediment)
            }
            val _tmp_5: Boolean?
            if (_tmp_4 == null) {
                _tmp_5 = null
            } else {
                _tmp_5 = _tmp_4 != 0
            }
            _tmpHasPaymentImpediment = _tmp_5
            val _tmpServiceLink: String?
            if (_cursor.isNull(_cursorIndexOfServiceLink)) {
                _tmpServiceLink = null
            } else {
                _tmpServiceLink = _cursor.getString(_cursorIndexOfServiceLink)
            }
            val _tmpHasMobileCheckIn: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasMobileCheckIn)
            _tmpHasMobileCheckIn = _tmp_6 != 0
            val _tmpHasMobileCheckOut: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasMobileCheckOut)
            _tmpHasMobileCheckOut = _tmp_7 != 0
            val _tmpRooms: List<Room>
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfRooms)) {
                _tmp_8 = null
            } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfRooms)
            }
            _tmpRooms = roomConverter.toRoomList(_tmp_8)
            val _tmpPartialContent: List<String>
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfPartialContent)) {
                _tmp_9 = null
            } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPartialContent)
            }
            _tmpPartialContent = stringListTypeConverter.toStringList(_tmp_9)
            val _tmpTotalCost: Cost?
            if (!(_cursor.isNull(_cursorIndexOfTotalCostCents) && _cursor.isNull(_cursorIndexOfTotalCostCurrency))) {
                val _tmpCents: Double
                _tmpCents = _cursor.getDouble(_cursorIndexOfTotalCostCents)
                val _tmpCurrency: String?
                if (_cursor.isNull(_cursorIndexOfTotalCostCurrency)) {
                    _tmpCurrency = null
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfTotalCostCurrency)
                }
                _tmpTotalCost = Cost(_tmpCents, _tmpCurrency)
            } else {
                _tmpTotalCost = null
            }
            val _tmpRemainingBalance: Cost?
            if (!(_cursor.isNull(_cursorIndexOfRemainingBalanceCents) && _cursor.isNull(_cursorIndexOfRemainingBalanceCurrency))) {
                val _tmpCents_1: Double
                _tmpCents_1 = _cursor.getDouble(_cursorIndexOfRemainingBalanceCents)
                val _tmpCurrency_1: String?
                if (_cursor.isNull(_cursorIndexOfRemainingBalanceCurrency)) {
                    _tmpCurrency_1 = null
                } else {
                    _tmpCurrency_1 = _cursor.getString(_cursorIndexOfRemainingBalanceCurrency)
                }
                _tmpRemainingBalance = Cost(_tmpCents_1, _tmpCurrency_1)
            } else {
                _tmpRemainingBalance = null
            }
            val _tmpCancelBooking: CancelBooking?
            if (!_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                val _tmpAvailableUntil: String?
                if (_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                    _tmpAvailableUntil = null
                } else {
                    _tmpAvailableUntil = _cursor.getString(_cursorIndexOfCancelBookingAvailableUntil)
                }
                _tmpCancelBooking = CancelBooking(_tmpAvailableUntil)
            } else {
                _tmpCancelBooking = null
            }
            val _tmpCheckIn: FromUntil?
            if (!(_cursor.isNull(_cursorIndexOfCheckInAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckInAvailableUntil))) {
                val _tmpAvailableFrom: String?
                if (_cursor.isNull(_cursorIndexOfCheckInAvailableFrom)) {
                    _tmpAvailableFrom = null
                } else {
                    _tmpAvailableFrom = _cursor.getString(_cursorIndexOfCheckInAvailableFrom)
                }
                val _tmpAvailableUntil_1: String?
                if (_cursor.isNull(_cursorIndexOfCheckInAvailableUntil)) {
                    _tmpAvailableUntil_1 = null
                } else {
                    _tmpAvailableUntil_1 = _cursor.getString(_cursorIndexOfCheckInAvailableUntil)
                }
                _tmpCheckIn = FromUntil(_tmpAvailableFrom, _tmpAvailableUntil_1)
            } else {
                _tmpCheckIn = null
            }
            val _tmpCheckOut: FromUntil?
            if (!(_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckOutAvailableUntil))) {
                val _tmpAvailableFrom_1: String?
                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom)) {
                    _tmpAvailableFrom_1 = null
                } else {
                    _tmpAvailableFrom_1 = _cursor.getString(_cursorIndexOfCheckOutAvailableFrom)
                }
                val _tmpAvailableUntil_2: String?
                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableUntil)) {
                    _tmpAvailableUntil_2 = null
                } else {
                    _tmpAvailableUntil_2 = _cursor.getString(_cursorIndexOfCheckOutAvailableUntil)
                }
                _tmpCheckOut = FromUntil(_tmpAvailableFrom_1, _tmpAvailableUntil_2)
            } else {
                _tmpCheckOut = null
            }
            val _tmpReceipt: Receipt?
            if (!(_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable) && _cursor.isNull(_cursorIndexOfReceiptTimespan))) {
                val _tmpIsReceiptAvailable: Boolean?
                val _tmp_10: Int?
                if (_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfReceiptIsReceiptAvailable)
                }
                val _tmp_11: Boolean?
                if (_tmp_10 == null) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _tmp_10 != 0
                }
                _tmpIsReceiptAvailable = _tmp_11
                val _tmpTimespan: FromUntil?
                val _tmp_12: String?
                if (_cursor.isNull(_cursorIndexOfReceiptTimespan)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfReceiptTimespan)
                }
                _tmpTimespan = fromUntilTypeConverter.fromString(_tmp_12)
                _tmpReceipt = Receipt(_tmpIsReceiptAvailable, _tmpTimespan)
            } else {
                _tmpReceipt = null
            }
            _tmpBooking = Booking(_tmpBookingId!!,_tmpMemberId,_tmpArrivalDate!!,_tmpDepartureDate!!,_tmpIsViewBooking,_tmpStatus!!,_tmpHotelId!!,_tmpIsVoucherAvailable,_tmpBreakfastIncluded,_tmpIsDayBooking,_tmpHasPaymentImpediment,_tmpTotalCost,_tmpRemainingBalance,_tmpServiceLink,_tmpCancelBooking,_tmpCheckIn,_tmpCheckOut,_tmpReceipt,_tmpHasMobileCheckIn,_tmpHasMobileCheckOut,_tmpRooms,_tmpPartialContent)
            // hotelId is read again here for the relation lookup; it is the same value already
            // read for the Booking.
            val _tmpHotelId_1: String?
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                _tmpHotelId_1 = null
            } else {
                _tmpHotelId_1 = _cursor.getString(_cursorIndexOfHotelId)
            }
            val _tmpHotelRelation: Hotel?
            if (_tmpHotelId_1 != null) {
                // get returns null when no hotel row was found for this id, the same as a booking
                // with no hotelId; either fails below, as the hotel is required.
                _tmpHotelRelation = _hotelMap.get(_tmpHotelId_1)
            } else {
                _tmpHotelRelation = null
            }
            _result = BookingAndHotel(_tmpBooking,_tmpHotelRelation!!)
        } else {
            _result = null
        }
        return _result
    }

    /**
     * Fills in the Hotel for each key of _map in place. Keys are hotelIds and values start as
     * null. A key with no matching hotel row keeps its null value, and building the BookingAndHotel
     * then fails, as its hotel is required. An empty map returns at once without running any query.
     */
    private fun fetchHotelsAsUnit(_map: ArrayMap<String, Hotel?>) {
        // The keys are read as a set view of the map; the size of this set sets the placeholder
        // count below.
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks of 999 keys.
        if (_map.size > 999) {
            // The inner map is sized for one full chunk and reused for each chunk after being
            // cleared.
            val _tmpInnerMap: ArrayMap<String, Hotel?> = ArrayMap<String, Hotel?>(999)
            var _mapIndex: Int = 0
            var _tmpIndex: Int = 0
            val _limit: Int = _map.size
            // Walks the keys by position and fetches a chunk every 999 keys, so 2100 keys give
            // calls of 999 and 999, then a final 102 after the loop. The 999 matches SQLite's
            // long-standing default cap on bound parameters per statement.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null)
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    // The recursive call takes the direct path, because the inner map never holds
                    // more than 999 keys.
                    fetchHotelsAsUnit(_tmpInnerMap)
                    // Copies each chunk's hotels, or the nulls left for ids with no hotel row,
                    // back onto the same keys in the outer map.
                    _map.putAll(_tmpInnerMap as Map<String, Hotel?>)
                    // Cleared so the next chunk starts empty and its query carries only new keys.
                    _tmpInnerMap.clear()
                    _tmpIndex = 0
                }
            }
            // Fetches the remaining keys. With exactly 1998 keys both chunks are full, the count
            // is back to 0 and this call is skipped.
            if (_tmpIndex > 0) {
                fetchHotelsAsUnit(_tmpInnerMap)
                _map.putAll(_tmpInnerMap as Map<String, Hotel?>)
            }
            // The chunked path ends here, so the direct query below never runs with more than 999
            // keys.
            return
        }
        // This column list fixes cursor positions 0 to 21, which the fixed indexes below rely on;
        // changing the list means changing those numbers too.
        val _stringBuilder: StringBuilder = newStringBuilder().append("SELECT `hotelId`,`name`,`hotelBrand`,`phoneNumber`,`url`,`hasMiniBar`,`hasGoogleWallet`,`hasMobileKeys`,`hasAddons`,`timeZoneRegion`,`pmsType`,`arImages`,`streetAddress`,`city`,`postalCode`,`country`,`latitude`,`longitude`,`checkIn`,`checkOut`,`applePay`,`creditCard` FROM `hotel` WHERE `hotelId` IN (")
        val _inputSize: Int = __mapKeySet.size
        // Appends one ? per key with commas between them, so three keys give IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // One argument per key and no others.
        val _argCount: Int = 0 + _inputSize
        // Acquires a pooled query object sized for exactly this number of keys.
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Binds the keys in the set's iteration order to positions 1 and up; order does not matter
        // inside an IN list.
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // Runs without starting its own transaction; each caller reaches this method from a reader
        // that already holds one.
        val _cursor: Cursor = query(db, _stmt, false)
        try {
            // Looked up by name only to confirm that the column is present. If it is missing, the
            // method returns and every key's value stays null.
            val _cursorIndexOfHotelId: Int = getColumnIndex(_cursor, "hotelId")
            if (_cursorIndexOfHotelId == -1) {
                return
            }
            // The fixed positions follow the SELECT list above, so no name lookup is needed for
            // each field.
            val _cursorIndexOfHotelId_1: Int = 0
            val _cursorIndexOfName: Int = 1
            val _cursorIndexOfHotelBrand: Int = 2
            val _cursorIndexOfPhoneNumber: Int = 3
            val _cursorIndexOfUrl: Int = 4
            val _cursorIndexOfHasMiniBar: Int = 5
            val _cursorIndexOfHasGoogleWallet: Int = 6
            val _cursorIndexOfHasMobileKeys: Int = 7
            val _cursorIndexOfHasAddons: Int = 8
            val _cursorIndexOfTimeZoneRegion: Int = 9
            val _cursorIndexOfPmsType: Int = 10
            val _cursorIndexOfArImages: Int = 11
            val _cursorIndexOfStreetAddress: Int = 12
            val _cursorIndexOfCity: Int = 13
            val _cursorIndexOfPostalCode: Int = 14
            val _cursorIndexOfCountry: Int = 15
            val _cursorIndexOfLatitude: Int = 16
            val _cursorIndexOfLongitude: Int = 17
            val _cursorIndexOfCheckIn: Int = 18
            val _cursorIndexOfCheckOut: Int = 19
            val _cursorIndexOfApplePay: Int = 20
            val _cursorIndexOfCreditCard: Int = 21
            // Walks each returned hotel row once. Rows come back in no set order, which is why
            // each is matched to the map by its key.
            while (_cursor.moveToNext()) {
                val _tmpKey: String?
                if (_cursor.isNull(_cursorIndexOfHotelId)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfHotelId)
                }
                // Only rows whose id is one of the requested keys are used; any other row is
                // skipped.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    val _item_1: Hotel
                    // hotelId is read again at fixed position 0; the key above came from the name
                    // lookup of the same column.
                    val _tmpHotelId: String?
                    if (_cursor.isNull(_cursorIndexOfHotelId_1)) {
                        _tmpHotelId = null
                    } else {
                        _tmpHotelId = _cursor.getString(_cursorIndexOfHotelId_1)
                    }
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                    }
                    val _tmpHotelBrand: String?
                    if (_cursor.isNull(_cursorIndexOfHotelBrand)) {
                        _tmpHotelBrand = null
                    } else {
                        _tmpHotelBrand = _cursor.getString(_cursorIndexOfHotelBrand)
                    }
                    val _tmpPhoneNumber: String?
                    if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                        _tmpPhoneNumber = null
                    } else {
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
                    }
                    val _tmpUrl: String?
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                    }
                    // Hotel feature flags are stored as integers, any non-zero value reading as
                    // true.
                    val _tmpHasMiniBar: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_cursorIndexOfHasMiniBar)
                    _tmpHasMiniBar = _tmp != 0
                    val _tmpHasGoogleWallet: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfHasGoogleWallet)
                    _tmpHasGoogleWallet = _tmp_1 != 0
                    val _tmpHasMobileKeys: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _cursor.getInt(_cursorIndexOfHasMobileKeys)
                    _tmpHasMobileKeys = _tmp_2 != 0
                    val _tmpHasAddons: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(_cursorIndexOfHasAddons)
                    _tmpHasAddons = _tmp_3 != 0
                    // timeZoneRegion is read as nullable here, but the Hotel constructor below
                    // requires it.
                    val _tmpTimeZoneRegion: String?
                    if (_cursor.isNull(_cursorIndexOfTimeZoneRegion)) {
                        _tmpTimeZoneRegion = null
                    } else {
                        _tmpTimeZoneRegion = _cursor.getString(_cursorIndexOfTimeZoneRegion)
                    }
                    val _tmpPmsType: PmsType?
                    val _tmpPmsType_1: String?
                    if (_cursor.isNull(_cursorIndexOfPmsType)) {
                        _tmpPmsType_1 = null
                    } else {
                        _tmpPmsType_1 = _cursor.getString(_cursorIndexOfPmsType)
                    }
                    // pmsType is nullable in Hotel; the converter gets the column text, or null
                    // for a NULL column.
                    _tmpPmsType = enumConverter.toPmsType(_tmpPmsType_1)
                    val _tmpArImages: List<AspectRatioImage>
                    val _tmp_4: String?
                    if (_cursor.isNull(_cursorIndexOfArImages)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfArImages)
                    }
                    // arImages is never null in Hotel; the converter decides the list, including
                    // for a NULL column.
                    _tmpArImages = aspectRatioImageConverter.toImageUrlList(_tmp_4)
                    val _tmpAddress: HotelAddress
                    val _tmpStreetAddress: String?
                    if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                        _tmpStreetAddress = null
                    } else {
                        _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress)
                    }
                    val _tmpCity: String?
                    if (_cursor.isNull(_cursorIndexOfCity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfCity)
                    }
                    val _tmpPostalCode: String?
                    if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                        _tmpPostalCode = null
                    } else {
                        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode)
                    }
                    val _tmpCountry: String?
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
                    }
                    // HotelAddress requires city and postalCode, so a NULL in either throws here;
                    // streetAddress and country may be null.
                    _tmpAddress = HotelAddress(_tmpStreetAddress,_tmpCity!!,_tmpPostalCode!!,_tmpCountry)
                    val _tmpGeolocation: HotelGeolocation
                    val _tmpLatitude: Double
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                    val _tmpLongitude: Double
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                    // Latitude and longitude are read as doubles with no NULL check.
                    _tmpGeolocation = HotelGeolocation(_tmpLatitude,_tmpLongitude)
                    val _tmpCheckIn: CheckIn
                    val _tmpCheckIn_1: String?
                    if (_cursor.isNull(_cursorIndexOfCheckIn)) {
                        _tmpCheckIn_1 = null
                    } else {
                        _tmpCheckIn_1 = _cursor.getString(_cursorIndexOfCheckIn)
                    }
                    // CheckIn and CheckOut each wrap one required string, so a NULL checkIn or
                    // checkOut column throws.
                    _tmpCheckIn = CheckIn(_tmpCheckIn_1!!)
                    val _tmpCheckOut: CheckOut
                    val _tmpCheckOut_1: String?
                    if (_cursor.isNull(_cursorIndexOfCheckOut)) {
                        _tmpCheckOut_1 = null
                    } else {
                        _tmpCheckOut_1 = _cursor.getString(_cursorIndexOfCheckOut)
                    }
                    _tmpCheckOut = CheckOut(_tmpCheckOut_1!!)
                    val _tmpPaymentMethods: HotelPaymentMethods
                    val _tmpApplePay: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _cursor.getInt(_cursorIndexOfApplePay)
                    _tmpApplePay = _tmp_5 != 0
                    val _tmpCreditCard: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCreditCard)
                    _tmpCreditCard = _tmp_6 != 0
                    // Payment methods are two integer flags, any non-zero value reading as true.
                    _tmpPaymentMethods = HotelPaymentMethods(_tmpApplePay,_tmpCreditCard)
                    // Hotel takes its arguments in a different order from the SELECT list:
                    // address, geolocation, checkIn and checkOut come before pmsType, arImages and
                    // the payment methods. hotelId, name, phoneNumber and timeZoneRegion must be
                    // non-NULL, or this throws.
                    _item_1 = Hotel(_tmpHotelId!!,_tmpName!!,_tmpHotelBrand,_tmpPhoneNumber!!,_tmpUrl,_tmpHasMiniBar,_tmpHasGoogleWallet,_tmpHasMobileKeys,_tmpHasAddons,_tmpTimeZoneRegion!!,_tmpAddress,_tmpGeolocation,_tmpCheckIn,_tmpCheckOut,_tmpPmsType,_tmpArImages,_tmpPaymentMethods)
                    // Replaces the null placeholder for this key; if two rows share an id, the
                    // later row wins.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            // Closing in finally also covers the early return taken when the hotelId column is
            // missing.
            _cursor.close()
        }
    }

    /**
     * List form of readBookingAndHotel: the same two passes, but every row becomes a
     * BookingAndHotel, in cursor order. The cursor must start before its first row.
     */
    private fun readBookingAndHotelList(_cursor: Cursor): MutableList<BookingAndHotel> {
        val _result: MutableList<BookingAndHotel>
        val _cursorIndexOfBookingId: Int = getColumnIndexOrThrow(_cursor, "bookingId")
        val _cursorIndexOfMemberId: Int = getColumnIndexOrThrow(_cursor, "memberId")
        val _cursorIndexOfArrivalDate: Int = getColumnIndexOrThrow(_cursor, "arrivalDate")
        val _cursorIndexOfDepartureDate: Int = getColumnIndexOrThrow(_cursor, "departureDate")
        val _cursorIndexOfIsViewBooking: Int = getColumnIndexOrThrow(_cursor, "isViewBooking")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
        val _cursorIndexOfHotelId: Int = getColumnIndexOrThrow(_cursor, "hotelId")
        val _cursorIndexOfIsVoucherAvailable: Int = getColumnIndexOrThrow(_cursor, "isVoucherAvailable")
        val _cursorIndexOfBreakfastIncluded: Int = getColumnIndexOrThrow(_cursor, "breakfastIncluded")
        val _cursorIndexOfIsDayBooking: Int = getColumnIndexOrThrow(_cursor, "isDayBooking")
        val _cursorIndexOfHasPaymentImpediment: Int = getColumnIndexOrThrow(_cursor, "hasPaymentImpediment")
        val _cursorIndexOfServiceLink: Int = getColumnIndexOrThrow(_cursor, "serviceLink")
        val _cursorIndexOfHasMobileCheckIn: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckIn")
        val _cursorIndexOfHasMobileCheckOut: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckOut")
        val _cursorIndexOfRooms: Int = getColumnIndexOrThrow(_cursor, "rooms")
        val _cursorIndexOfPartialContent: Int = getColumnIndexOrThrow(_cursor, "partialContent")
        val _cursorIndexOfTotalCostCents: Int = getColumnIndexOrThrow(_cursor, "total_cost_cents")
        val _cursorIndexOfTotalCostCurrency: Int = getColumnIndexOrThrow(_cursor, "total_cost_currency")
        val _cursorIndexOfRemainingBalanceCents: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_cents")
        val _cursorIndexOfRemainingBalanceCurrency: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_currency")
        val _cursorIndexOfCancelBookingAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "cancel_booking_availableUntil")
        val _cursorIndexOfCheckInAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_in_availableFrom")
        val _cursorIndexOfCheckInAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_in_availableUntil")
        val _cursorIndexOfCheckOutAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_out_availableFrom")
        val _cursorIndexOfCheckOutAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_out_availableUntil")
        val _cursorIndexOfReceiptIsReceiptAvailable: Int = getColumnIndexOrThrow(_cursor, "receipt_isReceiptAvailable")
        val _cursorIndexOfReceiptTimespan: Int = getColumnIndexOrThrow(_cursor, "receipt_timespan")
        val _hotelMap: ArrayMap<String, Hotel?> = ArrayMap<String, Hotel?>()
        while (_cursor.moveToNext()) {
            val _tmpKey: String?
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                _tmpKey = null
            } else {
                _tmpKey = _cursor.getString(_cursorIndexOfHotelId)
            }
            if (_tmpKey != null) {
                _hotelMap.put(_tmpKey, null)
            }
        }
        // The rewind matters more here, because the second loop also uses moveToNext; without it
        // the loop would add nothing and return an empty list.
        _cursor.moveToPosition(-1)
        fetchHotelsAsUnit(_hotelMap)
        // Sized to the row count, since each row adds exactly one pair.
        _result = ArrayList<BookingAndHotel>(_cursor.getCount())
        // Second pass: builds one pair per booking row, now that every fetched hotel is in the
        // map.
        while (_cursor.moveToNext()) {
            val _item: BookingAndHotel
            val _tmpBooking: Booking
            val _tmpBookingId: String?
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
                _tmpBookingId = null
            } else {
                _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId)
            }
            val _tmpMemberId: String?
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null
            } else {
                _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId)
            }
            val _tmpArrivalDate: String?
            if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
                _tmpArrivalDate = null
            } else {
                _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate)
            }
            val _tmpDepartureDate: String?
            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
                _tmpDepartureDate = null
            } else {
                _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate)
            }
            val _tmpIsViewBooking: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsViewBooking)
            _tmpIsViewBooking = _tmp != 0
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null
            } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpHotelId: String?
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                _tmpHotelId = null
            } else {
                _tmpHotelId = _cursor.getString(_cursorIndexOfHotelId)
            }
            val _tmpIsVoucherAvailable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherAvailable)
            _tmpIsVoucherAvailable = _tmp_1 != 0
            val _tmpBreakfastIncluded: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfastIncluded)
            _tmpBreakfastIncluded = _tmp_2 != 0
            val _tmpIsDayBooking: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDayBooking)
            _tmpIsDayBooking = _tmp_3 != 0
            val _tmpHasPaymentImpediment: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfHasPaymentImpediment)) {
                _tmp_4 = null
            } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasPaymentImpediment)
            }
            val _tmp_5: Boolean?
            if (_tmp_4 == null) {
                _tmp_5 = null
            } else {
                _tmp_5 = _tmp_4 != 0
            }
            _tmpHasPaymentImpediment = _tmp_5
            val _tmpServiceLink: String?
            if (_cursor.isNull(_cursorIndexOfServiceLink)) {
                _tmpServiceLink = null
            } else {
                _tmpServiceLink = _cursor.getString(_cursorIndexOfServiceLink)
            }
            val _tmpHasMobileCheckIn: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasMobileCheckIn)
            _tmpHasMobileCheckIn = _tmp_6 != 0
            val _tmpHasMobileCheckOut: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasMobileCheckOut)
            _tmpHasMobileCheckOut = _tmp_7 != 0
            val _tmpRooms: List<Room>
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfRooms)) {
                _tmp_8 = null
            } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfRooms)
            }
            _tmpRooms = roomConverter.toRoomList(_tmp_8)
            val _tmpPartialContent: List<String>
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfPartialContent)) {
                _tmp_9 = null
            } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPartialContent)
            }
            _tmpPartialContent = stringListTypeConverter.toStringList(_tmp_9)
            val _tmpTotalCost: Cost?
            if (!(_cursor.isNull(_cursorIndexOfTotalCostCents) && _cursor.isNull(_cursorIndexOfTotalCostCurrency))) {
                val _tmpCents: Double
                _tmpCents = _cursor.getDouble(_cursorIndexOfTotalCostCents)
                val _tmpCurrency: String?
                if (_cursor.isNull(_cursorIndexOfTotalCostCurrency)) {
                    _tmpCurrency = null
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfTotalCostCurrency)
                }
                _tmpTotalCost = Cost(_tmpCents, _tmpCurrency)
            } else {
                _tmpTotalCost = null
            }
            val _tmpRemainingBalance: Cost?
            if (!(_cursor.isNull(_cursorIndexOfRemainingBalanceCents) && _cursor.isNull(_cursorIndexOfRemainingBalanceCurrency))) {
                val _tmpCents_1: Double
                _tmpCents_1 = _cursor.getDouble(_cursorIndexOfRemainingBalanceCents)
                val _tmpCurrency_1: String?
                if (_cursor.isNull(_cursorIndexOfRemainingBalanceCurrency)) {
                    _tmpCurrency_1 = null
                } else {
                    _tmpCurrency_1 = _cursor.getString(_cursorIndexOfRemainingBalanceCurrency)
                }
                _tmpRemainingBalance = Cost(_tmpCents_1, _tmpCurrency_1)
            } else {
                _tmpRemainingBalance = null
            }
            val _tmpCancelBooking: CancelBooking?
            if (!_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                val _tmpAvailableUntil: String?
                if (_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                    _tmpAvailableUntil = null
                } else {
                    _tmpAvailableUntil = _cursor.getString(_cursorIndexOfCancelBookingAvailableUntil)
                }
                _tmpCancelBooking = CancelBooking(_tmpAvailableUntil)
            } else {
                _tmpCancelBooking = null
            }
            val _tmpCheckIn: FromUntil?
            if (!(_cursor.isNull(_cursorIndexOfCheckInAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckInAvailableUntil))) {
                val _tmpAvailableFrom: String?
                if (_cursor.isNull(_cursorIndexOfCheckInAvailableFrom)) {
                    _tmpAvailableFrom = null
                } else {
                    _tmpAvailableFrom = _cursor.getString(_cursorIndexOfCheckInAvailableFrom)
                }
                val _tmpAvailableUntil_1: String?
                if (_cursor.isNull(_cursorIndexOfCheckInAvailableUntil)) {
                    _tmpAvailableUntil_1 = null
                } else {
                    _tmpAvailableUntil_1 = _cursor.getString(_cursorIndexOfCheckInAvailableUntil)
                }
                _tmpCheckIn = FromUntil(_tmpAvailableFrom, _tmpAvailableUntil_1)
            } else {
                _tmpCheckIn = null
            }
            val _tmpCheckOut: FromUntil?
            if (!(_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckOutAvailableUntil))) {
                val _tmpAvailableFrom_1: String?
                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom)) {
                    _tmpAvailableFrom_1 = null
                } else {
                    _tmpAvailableFrom_1 = _cursor.getString(_cursorIndexOfCheckOutAvailableFrom)
                }
                val _tmpAvailableUntil_2: String?
                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableUntil)) {
                    _tmpAvailableUntil_2 = null
                } else {
                    _tmpAvailableUntil_2 = _cursor.getString(_cursorIndexOfCheckOutAvailableUntil)
                }
                _tmpCheckOut = FromUntil(_tmpAvailableFrom_1, _tmpAvailableUntil_2)
            } else {
                _tmpCheckOut = null
            }
            val _tmpReceipt: Receipt?
            if (!(_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable) && _cursor.isNull(_cursorIndexOfReceiptTimespan))) {
                val _tmpIsReceiptAvailable: Boolean?
                val _tmp_10: Int?
                if (_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfReceiptIsReceiptAvailable)
                }
                val _tmp_11: Boolean?
                if (_tmp_10 == null) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _tmp_10 != 0
                }
                _tmpIsReceiptAvailable = _tmp_11
                val _tmpTimespan: FromUntil?
                val _tmp_12: String?
                if (_cursor.isNull(_cursorIndexOfReceiptTimespan)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfReceiptTimespan)
                }
                _tmpTimespan = fromUntilTypeConverter.fromString(_tmp_12)
                _tmpReceipt = Receipt(_tmpIsReceiptAvailable, _tmpTimespan)
            } else {
                _tmpReceipt = null
            }
            _tmpBooking = Booking(_tmpBookingId!!,_tmpMemberId,_tmpArrivalDate!!,_tmpDepartureDate!!,_tmpIsViewBooking,_tmpStatus!!,_tmpHotelId!!,_tmpIsVoucherAvailable,_tmpBreakfastIncluded,_tmpIsDayBooking,_tmpHasPaymentImpediment,_tmpTotalCost,_tmpRemainingBalance,_tmpServiceLink,_tmpCancelBooking,_tmpCheckIn,_tmpCheckOut,_tmpReceipt,_tmpHasMobileCheckIn,_tmpHasMobileCheckOut,_tmpRooms,_tmpPartialContent)
            val _tmpHotelId_1: String?
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                _tmpHotelId_1 = null
            } else {
                _tmpHotelId_1 = _cursor.getString(_cursorIndexOfHotelId)
            }
            val _tmpHotelRelation: Hotel?
            if (_tmpHotelId_1 != null) {
                _tmpHotelRelation = _hotelMap.get(_tmpHotelId_1)
            } else {
                _tmpHotelRelation = null
            }
            // Each row requires its hotel, so a single booking whose hotel is missing makes the
            // whole list fail rather than dropping just that booking.
            _item = BookingAndHotel(_tmpBooking,_tmpHotelRelation!!)
            _result.add(_item)
        }
        return _result
    }

    /**
     * Reads every row of the cursor into a Booking with no hotel lookup, so the cursor is walked
     * once and must start before its first row. An empty cursor gives an empty list.
     */
    private fun readBookingList(_cursor: Cursor): ArrayList<Booking> {
        val _result: ArrayList<Booking>
        val _cursorIndexOfBookingId: Int = getColumnIndexOrThrow(_cursor, "bookingId")
        val _cursorIndexOfMemberId: Int = getColumnIndexOrThrow(_cursor, "memberId")
        val _cursorIndexOfArrivalDate: Int = getColumnIndexOrThrow(_cursor, "arrivalDate")
        val _cursorIndexOfDepartureDate: Int = getColumnIndexOrThrow(_cursor, "departureDate")
        val _cursorIndexOfIsViewBooking: Int = getColumnIndexOrThrow(_cursor, "isViewBooking")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
        val _cursorIndexOfHotelId: Int = getColumnIndexOrThrow(_cursor, "hotelId")
        val _cursorIndexOfIsVoucherAvailable: Int = getColumnIndexOrThrow(_cursor, "isVoucherAvailable")
        val _cursorIndexOfBreakfastIncluded: Int = getColumnIndexOrThrow(_cursor, "breakfastIncluded")
        val _cursorIndexOfIsDayBooking: Int = getColumnIndexOrThrow(_cursor, "isDayBooking")
        val _cursorIndexOfHasPaymentImpediment: Int = getColumnIndexOrThrow(_cursor, "hasPaymentImpediment")
        val _cursorIndexOfServiceLink: Int = getColumnIndexOrThrow(_cursor, "serviceLink")
        val _cursorIndexOfHasMobileCheckIn: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckIn")
        val _cursorIndexOfHasMobileCheckOut: Int = getColumnIndexOrThrow(_cursor, "hasMobileCheckOut")
        val _cursorIndexOfRooms: Int = getColumnIndexOrThrow(_cursor, "rooms")
        val _cursorIndexOfPartialContent: Int = getColumnIndexOrThrow(_cursor, "partialContent")
        val _cursorIndexOfTotalCostCents: Int = getColumnIndexOrThrow(_cursor, "total_cost_cents")
        val _cursorIndexOfTotalCostCurrency: Int = getColumnIndexOrThrow(_cursor, "total_cost_currency")
        val _cursorIndexOfRemainingBalanceCents: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_cents")
        val _cursorIndexOfRemainingBalanceCurrency: Int = getColumnIndexOrThrow(_cursor, "remaining_balance_currency")
        val _cursorIndexOfCancelBookingAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "cancel_booking_availableUntil")
        val _cursorIndexOfCheckInAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_in_availableFrom")
        val _cursorIndexOfCheckInAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_in_availableUntil")
        val _cursorIndexOfCheckOutAvailableFrom: Int = getColumnIndexOrThrow(_cursor, "check_out_availableFrom")
        val _cursorIndexOfCheckOutAvailableUntil: Int = getColumnIndexOrThrow(_cursor, "check_out_availableUntil")
        val _cursorIndexOfReceiptIsReceiptAvailable: Int = getColumnIndexOrThrow(_cursor, "receipt_isReceiptAvailable")
        val _cursorIndexOfReceiptTimespan: Int = getColumnIndexOrThrow(_cursor, "receipt_timespan")
        // Sized to the row count so the list does not grow while it fills.
        _result = ArrayList<Booking>(_cursor.getCount())
        while (_cursor.moveToNext()) {
            val _item: Booking
            val _tmpBookingId: String?
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
                _tmpBookingId = null
            } else {
                _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId)
            }
            val _tmpMemberId: String?
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null
            } else {
                _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId)
            }
            val _tmpArrivalDate: String?
            if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
                _tmpArrivalDate = null
            } else {
                _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate)
            }
            val _tmpDepartureDate: String?
            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
                _tmpDepartureDate = null
            } else {
                _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate)
            }
            val _tmpIsViewBooking: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsViewBooking)
            _tmpIsViewBooking = _tmp != 0
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null
            } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpHotelId: String?
            if (_cursor.isNull(_cursorIndexOfHotelId)) {
                _tmpHotelId = null
            } else {
                _tmpHotelId = _cursor.getString(_cursorIndexOfHotelId)
            }
            val _tmpIsVoucherAvailable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherAvailable)
            _tmpIsVoucherAvailable = _tmp_1 != 0
            val _tmpBreakfastIncluded: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfastIncluded)
            _tmpBreakfastIncluded = _tmp_2 != 0
            val _tmpIsDayBooking: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDayBooking)
            _tmpIsDayBooking = _tmp_3 != 0
            val _tmpHasPaymentImpediment: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfHasPaymentImpediment)) {
                _tmp_4 = null
            } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasPaymentImpediment)
            }
            val _tmp_5: Boolean?
            if (_tmp_4 == null) {
                _tmp_5 = null
            } else {
                _tmp_5 = _tmp_4 != 0
            }
            _tmpHasPaymentImpediment = _tmp_5
            val _tmpServiceLink: String?
            if (_cursor.isNull(_cursorIndexOfServiceLink)) {
                _tmpServiceLink = null
            } else {
                _tmpServiceLink = _cursor.getString(_cursorIndexOfServiceLink)
            }
            val _tmpHasMobileCheckIn: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasMobileCheckIn)
            _tmpHasMobileCheckIn = _tmp_6 != 0
            val _tmpHasMobileCheckOut: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasMobileCheckOut)
            _tmpHasMobileCheckOut = _tmp_7 != 0
            val _tmpRooms: List<Room>
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfRooms)) {
                _tmp_8 = null
            } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfRooms)
            }
            _tmpRooms = roomConverter.toRoomList(_tmp_8)
            val _tmpPartialContent: List<String>
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfPartialContent)) {
                _tmp_9 = null
            } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPartialContent)
            }
            _tmpPartialContent = stringListTypeConverter.toStringList(_tmp_9)
            val _tmpTotalCost: Cost?
            if (!(_cursor.isNull(_cursorIndexOfTotalCostCents) && _cursor.isNull(_cursorIndexOfTotalCostCurrency))) {
                val _tmpCents: Double
                _tmpCents = _cursor.getDouble(_cursorIndexOfTotalCostCents)
                val _tmpCurrency: String?
                if (_cursor.isNull(_cursorIndexOfTotalCostCurrency)) {
                    _tmpCurrency = null
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfTotalCostCurrency)
                }
                _tmpTotalCost = Cost(_tmpCents, _tmpCurrency)
            } else {
                _tmpTotalCost = null
            }
            val _tmpRemainingBalance: Cost?
            if (!(_cursor.isNull(_cursorIndexOfRemainingBalanceCents) && _cursor.isNull(_cursorIndexOfRemainingBalanceCurrency))) {
                val _tmpCents_1: Double
                _tmpCents_1 = _cursor.getDouble(_cursorIndexOfRemainingBalanceCents)
                val _tmpCurrency_1: String?
                if (_cursor.isNull(_cursorIndexOfRemainingBalanceCurrency)) {
                    _tmpCurrency_1 = null
                } else {
                    _tmpCurrency_1 = _cursor.getString(_cursorIndexOfRemainingBalanceCurrency)
                }
                _tmpRemainingBalance = Cost(_tmpCents_1, _tmpCurrency_1)
            } else {
                _tmpRemainingBalance = null
            }
            val _tmpCancelBooking: CancelBooking?
            if (!_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                val _tmpAvailableUntil: String?
                if (_cursor.isNull(_cursorIndexOfCancelBookingAvailableUntil)) {
                    _tmpAvailableUntil = null
                } else {
                    _tmpAvailableUntil = _cursor.getString(_cursorIndexOfCancelBookingAvailableUntil)
                }
                _tmpCancelBooking = CancelBooking(_tmpAvailableUntil)
            } else {
                _tmpCancelBooking = null
            }
            val _tmpCheckIn: FromUntil?
            if (!(_cursor.isNull(_cursorIndexOfCheckInAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckInAvailableUntil))) {
                val _tmpAvailableFrom: String?
                if (_cursor.isNull(_cursorIndexOfCheckInAvailableFrom)) {
                    _tmpAvailableFrom = null
                } else {
                    _tmpAvailableFrom = _cursor.getString(_cursorIndexOfCheckInAvailableFrom)
                }
                val _tmpAvailableUntil_1: String?
                if (_cursor.isNull(_cursorIndexOfCheckInAvailableUntil)) {
                    _tmpAvailableUntil_1 = null
                } else {
                    _tmpAvailableUntil_1 = _cursor.getString(_cursorIndexOfCheckInAvailableUntil)
                }
                _tmpCheckIn = FromUntil(_tmpAvailableFrom, _tmpAvailableUntil_1)
            } else {
                _tmpCheckIn = null
            }
            val _tmpCheckOut: FromUntil?
            if (!(_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom) && _cursor.isNull(_cursorIndexOfCheckOutAvailableUntil))) {
                val _tmpAvailableFrom_1: String?
                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableFrom)) {
                    _tmpAvailableFrom_1 = null
                } else {
                    _tmpAvailableFrom_1 = _cursor.getString(_cursorIndexOfCheckOutAvailableFrom)
                }
                val _tmpAvailableUntil_2: String?
                if (_cursor.isNull(_cursorIndexOfCheckOutAvailableUntil)) {
                    _tmpAvailableUntil_2 = null
                } else {
                    _tmpAvailableUntil_2 = _cursor.getString(_cursorIndexOfCheckOutAvailableUntil)
                }
                _tmpCheckOut = FromUntil(_tmpAvailableFrom_1, _tmpAvailableUntil_2)
            } else {
                _tmpCheckOut = null
            }
            val _tmpReceipt: Receipt?
            if (!(_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable) && _cursor.isNull(_cursorIndexOfReceiptTimespan))) {
                val _tmpIsReceiptAvailable: Boolean?
                val _tmp_10: Int?
                if (_cursor.isNull(_cursorIndexOfReceiptIsReceiptAvailable)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfReceiptIsReceiptAvailable)
                }
                val _tmp_11: Boolean?
                if (_tmp_10 == null) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _tmp_10 != 0
                }
                _tmpIsReceiptAvailable = _tmp_11
                val _tmpTimespan: FromUntil?
                val _tmp_12: String?
                if (_cursor.isNull(_cursorIndexOfReceiptTimespan)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfReceiptTimespan)
                }
                _tmpTimespan = fromUntilTypeConverter.fromString(_tmp_12)
                _tmpReceipt = Receipt(_tmpIsReceiptAvailable, _tmpTimespan)
            } else {
                _tmpReceipt = null
            }
            // Same constructor mapping and !! rules as the other readers; a NULL in a required
            // column throws and fails the whole list.
            _item = Booking(_tmpBookingId!!,_tmpMemberId,_tmpArrivalDate!!,_tmpDepartureDate!!,_tmpIsViewBooking,_tmpStatus!!,_tmpHotelId!!,_tmpIsVoucherAvailable,_tmpBreakfastIncluded,_tmpIsDayBooking,_tmpHasPaymentImpediment,_tmpTotalCost,_tmpRemainingBalance,_tmpServiceLink,_tmpCancelBooking,_tmpCheckIn,_tmpCheckOut,_tmpReceipt,_tmpHasMobileCheckIn,_tmpHasMobileCheckOut,_tmpRooms,_tmpPartialContent)
            _result.add(_item)
        }
        return _result
    }

    /**
     * No converter instances need to be handed in from outside; this class creates its own five in
     * init.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
