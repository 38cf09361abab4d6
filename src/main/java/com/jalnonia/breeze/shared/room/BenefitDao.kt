package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.mypage.model.Benefit

@Dao
interface BenefitDao : Truncator {

    /**
     * REPLACE overwrites a benefit with the same id, so a refresh updates its texts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBenefits(benefits: List<Benefit>)

    @Query("SELECT * FROM benefit")
    fun getBenefits(): LiveData<List<Benefit>>

    @Query("DELETE FROM benefit")
    override fun nukeTable()
}
