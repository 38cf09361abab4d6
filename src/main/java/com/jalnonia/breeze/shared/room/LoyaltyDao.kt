/*
 * Room DAO for loyalty data held in three tables: loyaltylink, levelrequirement and
 * lifetimelevelrequirement. Each table has a suspend bulk insert and a LiveData read of all its
 * rows. It implements Truncator so shared cleanup code can clear it through nukeTable.
 */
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
     * IGNORE skips any row whose key already exists instead of failing. To replace stored links
     * with fresh ones, nukeTable has to run before this insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLoyaltyLink(loyaltyLink: List<LoyaltyLink>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLevelRequirement(levelRequirement: List<LevelRequirement>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLifetimeLevelRequirement(lifetimeLevelRequirement: List<LifetimeLevelRequirement>)

    /**
     * The LiveData emits again whenever loyaltylink changes.
     */
    @Query("SELECT * FROM loyaltylink")
    fun getLoyaltyLinks(): LiveData<List<LoyaltyLink>>

    @Query("SELECT * FROM levelrequirement")
    fun getLevelRequirements(): LiveData<List<LevelRequirement>>

    @Query("SELECT * FROM lifetimelevelrequirement")
    fun getLifetimeLevelRequirements(): LiveData<List<LifetimeLevelRequirement>>

    /**
     * Clears only loyaltylink. Rows in levelrequirement and lifetimelevelrequirement are kept.
     */
    @Query("DELETE FROM loyaltylink")
    override fun nukeTable()
}
