/*
 * Keeps at most one cancellation record per booking number, read as a Flow that Room re-emits on
 * table changes and that emits null while no row exists.
 */
package com.jalnonia.breeze.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.core.database.model.CancellationInfoEntity
import com.jalnonia.breeze.shared.room.Truncator
import kotlinx.coroutines.flow.Flow

@Dao
interface CancellationInfoDao : Truncator {

    @Query("SELECT * FROM cancellationInfo WHERE bookingNumber = :bookingId")
    fun getCancellationInfo(bookingId: String): Flow<CancellationInfoEntity?>

    /**
     * REPLACE overwrites the row with the same booking number, so the latest write wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cancellationInfoEntity: CancellationInfoEntity)

    @Query("DELETE FROM cancellationInfo WHERE bookingNumber = :bookingId")
    suspend fun delete(bookingId: String)

    @Query("DELETE FROM cancellationInfo")
    override fun nukeTable()
}
