/*
 * Declares Room queries over the booking table that return bookings alone or with their hotel as a
 * Flow, LiveData, Rx Single, suspend result or blocking value. Reads that attach the hotel run
 * under @Transaction, so the booking query and the hotel relation query see the same database
 * state.
 */
package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalnonia.breeze.myStays.model.Booking
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation; nukeTable deletes every booking row except the viewed
 * bookings, to satisfy Truncator.
 */
@Dao
interface BookingDao : Truncator {
    /**
     * Emits every time the data is updated in database.
     */
    @Transaction
    @Query("SELECT * FROM booking")
    fun getBookingsAndHotels(): Flow<List<BookingAndHotel>>

    /**
     * Returns only rows flagged isViewBooking, which are the rows nukeTable keeps.
     */
    @Transaction
    @Query("SELECT * FROM booking WHERE isViewBooking==1")
    fun getViewBookingsAndHotel(): Flow<List<BookingAndHotel>>

    @Transaction
    @Query("SELECT * FROM booking WHERE isViewBooking==1")
    fun getViewBookings(): List<Booking>

    /**
     * Re-emits whenever the booking or hotel table changes, with the booking and its hotel re-read
     * together.
     */
    @Transaction
    @Query("SELECT * FROM booking WHERE bookingId=:bookingId")
    fun getBookingAndHotelAsFlow(bookingId: String): Flow<BookingAndHotel>

    @Transaction
    @Query("SELECT * FROM booking WHERE bookingId=:bookingId")
    fun getBookingAndHotelAsLiveData(bookingId: String): LiveData<BookingAndHotel>

    /**
     * Returns null when no booking has this id.
     */
    @Transaction
    @Query("SELECT * FROM booking WHERE bookingId=:bookingId")
    suspend fun getBookingAndHotelValue(bookingId: String): BookingAndHotel?

    @Query("SELECT * FROM booking")
    suspend fun getBookingsValue(): List<Booking>

    @Query("SELECT * FROM booking")
    fun getBookings(): Single<List<Booking>>

    @Query("SELECT * FROM booking WHERE bookingId=:bookingId")
    fun getBooking(bookingId: String): Flow<Booking>

    /**
     * Blocking call: Room rejects it on the main thread unless the database was built to allow
     * that. It returns null for an unknown id.
     */
    @Query("SELECT * FROM booking WHERE bookingId=:bookingId")
    fun getBookingValue(bookingId: String): Booking?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(booking: Array<out Booking>)

    /**
     * Matches the stored row by primary key; a booking with no matching row writes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(booking: Booking)

    /**
     * Removes the rows whose primary keys match the given bookings; a booking with no row is
     * skipped.
     */
    @Delete
    suspend fun delete(booking: Array<out Booking>)

    @Query("DELETE FROM booking WHERE isViewBooking==0")
    override fun nukeTable()
}
