/*
 * Room access to cancellation_info rows keyed by confirmationId: the read returns LiveData,
 * inserts and deletes return Rx Completables, and the full wipe runs as a plain call.
 */
package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.myStays.model.CancellationInfo
import io.reactivex.rxjava3.core.Completable

@Dao
interface CancellationInfoDao {
    @Query("SELECT * FROM cancellation_info WHERE confirmationId =:id")
    abstract fun getCancellationInfo(id: String): LiveData<CancellationInfo>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(cancellationInfo: CancellationInfo): Completable

    /**
     * Removes each row whose lastUpdatedAt sorts before SQLite's date('now','-15 days') value.
     */
    @Query("DELETE FROM cancellation_info where confirmationId in(select confirmationId from cancellation_info where lastUpdatedAt <date('now','-15 days'))")
    abstract fun delete(id: String): Completable

    @Query("DELETE FROM cancellation_info")
    abstract fun nukeTable()
}
