/*
 * Stores and reads the add-ons of each booking. Inserts come back as an RxJava Completable. The
 * same bookingId lookup is offered as LiveData and as a Flow, and Room re-runs both when the addon
 * table changes. nukeTable empties the table for Truncator.
 */
package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow

@Dao
interface AddonDao : Truncator {

    /**
     * REPLACE overwrites the stored add-ons of the same booking.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addons: AddonsBody): Completable

    /**
     * No row for the bookingId gives a null value rather than an error.
     */
    @Query("SELECT * FROM addon WHERE bookingId = :bookingId")
    fun getAddons(bookingId: String): LiveData<AddonsBody>

    @Query("SELECT * FROM addon WHERE bookingId = :bookingId")
    fun getAddonsFlow(bookingId: String): Flow<AddonsBody>

    @Query("DELETE FROM addon")
    override fun nukeTable()
}
