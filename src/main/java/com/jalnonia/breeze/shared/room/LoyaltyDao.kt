package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.mypage.model.LevelRequirement
import com.jalnonia.breeze.mypage.model.LifetimeLevelRequirement
import com.jalnonia.breeze.mypage.model.LoyaltyLink

@Dao
interface LoyaltyDao: Truncator {

    /**
     * IGNORE skips rows whose primary key already exists, so stored links keep their old values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLoyaltyLink(loyaltyLink: List<LoyaltyLink>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLevelRequirement(levelRequirement: List<LevelRequirement>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLifetimeLevelRequirement(lifetimeLevelRequirement: List<LifetimeLevelRequirement>)

    /**
     * The LiveData emits again whenever loyalty_links changes.
     */
    @Query("SELECT * FROM loyalty_links")
    fun getLoyaltyLinks(): LiveData<List<LoyaltyLink>>

    @Query("SELECT * FROM level_requirements")
    fun getLevelRequirements(): LiveData<List<LevelRequirement>>

    @Query("SELECT * FROM lifetime_level_requirements")
    fun getLifetimeLevelRequirements(): LiveData<List<LifetimeLevelRequirement>>

    /**
     * Clears only loyalty_links. Rows in level_requirements and lifetime_level_requirements are
     * kept.
     */
    @Query("DELETE FROM loyalty_links")
    override fun nukeTable()
}
