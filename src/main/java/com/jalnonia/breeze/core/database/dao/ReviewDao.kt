package com.jalnonia.breeze.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalnonia.breeze.core.database.model.ReviewEntity
import com.jalnonia.breeze.shared.room.Truncator
import kotlinx.coroutines.flow.Flow

@Dao
interface ReviewDao : Truncator {
    @Query("DELETE FROM review_state")
    override fun nukeTable()

    @Query("SELECT * FROM review_state")
    fun getReviewEntity(): Flow<ReviewEntity>

    /**
     * IGNORE keeps the stored row on a key conflict, so inserting again never resets counters or
     * stamps that are already saved.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(reviewEntity: ReviewEntity)

    @Query("UPDATE review_state set last_cooldown_stamp = :millis")
    suspend fun updateCooldownStamp(millis: Long)

    @Query("UPDATE review_state set trigger_count = 0")
    suspend fun resetTrigger()

    /**
     * Sets the count to exactly 1 rather than incrementing it, so repeated triggers are not
     * counted.
     */
    @Query("UPDATE review_state set trigger_count = 1")
    fun triggerDialog()

    @Query("UPDATE review_state set app_starts = app_starts+1")
    suspend fun incrementAppStarts()

    @Query("UPDATE review_state set review_source = :source")
    suspend fun updateReviewSource(source: String?)

    /**
     * Blocking read, unlike the suspend calls, so it must run off the main thread.
     */
    @Query("SELECT * FROM review_state")
    fun getReviewEntityValue(): ReviewEntity?

    @Query("SELECT count(*) FROM review_state")
    suspend fun countRows(): Int
}
