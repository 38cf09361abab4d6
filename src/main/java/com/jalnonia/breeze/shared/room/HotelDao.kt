/*
 * Room queries on the hotel table: suspend and blocking one-shot reads, Flows that re-emit on
 * table changes, and an Rx bulk insert.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.hotel.model.Hotel
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow

@Dao
interface HotelDao {
    @Query("SELECT * FROM hotel")
    suspend fun getHotels(): List<Hotel>

    @Query("SELECT * FROM hotel WHERE hotelId = :hotelId")
    fun getHotel(hotelId: String): Flow<Hotel>

    @Query("SELECT * FROM hotel")
    fun getHotelsAsFlow(): Flow<List<Hotel>>

    /**
     * Blocking call that returns null when no hotel has this id.
     */
    @Query("SELECT * FROM hotel WHERE hotelId = :hotelId")
    fun getHotelValue(hotelId: String): Hotel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(hotels: List<Hotel>): Completable
}
