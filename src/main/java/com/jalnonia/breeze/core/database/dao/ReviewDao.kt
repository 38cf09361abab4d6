/*
 * Review-prompt state lives in the row with id 1: cooldown stamp, dialog trigger flag, app-start
 * counter and source; every update targets that row, so until insert writes it they change
 * nothing.
 */
package com.jalnonia.breeze.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.jalnonia.breeze.core.database.model.ReviewEntity
import com.jalnonia.breeze.shared.room.Truncator
import kotlinx.coroutines.flow.Flow

@Dao
interface ReviewDao : Truncator {
    @Query("DELETE FROM review")
    override fun nukeTable()

    @Query("SELECT * FROM review LIMIT 1")
    fun getReviewEntity(): Flow<ReviewEntity?>

    /**
     * Inserts the row, or updates the stored one on a key conflict.
     */
    @Transaction
    @Upsert
    suspend fun insert(reviewEntity: ReviewEntity)

    @Query("UPDATE review SET cooldown_stamp = :millis WHERE id = 1")
    suspend fun updateCooldownStamp(millis: Long)

    @Query("UPDATE review SET dialog_trigger = 0 WHERE id = 1")
    suspend fun resetTrigger()

    @Query("UPDATE review SET dialog_trigger = 1 WHERE id = 1")
    fun triggerDialog()

    /**
     * The increment happens inside SQL, so no read-then-write round trip can drop a count.
     */
    @Query("UPDATE review SET number_of_app_starts = number_of_app_starts + 1 WHERE id = 1")
    suspend fun incrementAppStarts()

    @Query("UPDATE review SET source = :source WHERE id = 1")
    suspend fun updateReviewSource(source: String?)

    /**
     * Blocking one-shot read of the same row that getReviewEntity streams.
     */
    @Query("SELECT * FROM review LIMIT 1")
    fun getReviewEntityValue(): ReviewEntity?

    @Query("SELECT COUNT(*) FROM review")
    suspend fun countRows(): Int
}
