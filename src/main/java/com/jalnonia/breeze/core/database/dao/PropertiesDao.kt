/*
 * Caches facility rows and streams them as Flows by property code, by facility id or by property
 * plus facility code, while deleteFacilitiesOlderThan purges rows by their expiresAt value.
 */
package com.jalnonia.breeze.core.database.dao

import androidx.room.Dao
import androidx.room.Upsert
import androidx.room.Query
import com.jalnonia.breeze.core.database.model.FacilityEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PropertiesDao {
    /**
     * On a key conflict the stored facility row is updated with the new one.
     */
    @Upsert
    suspend fun insertAll(facilities: List<FacilityEntity>)

    @Query("SELECT * from facility WHERE propertyCode = :propertyCode")
    fun getFacilities(propertyCode: String): Flow<List<FacilityEntity>>

    /**
     * Room binds one parameter per id; ids with no stored row are simply absent from the result.
     */
    @Query("SELECT * from facility WHERE facilityId in (:facilityIds)")
    fun getFacilities(facilityIds: List<String>): Flow<List<FacilityEntity>>

    @Query("SELECT * from facility WHERE facilityId = :facilityId")
    fun getFacility(facilityId: String): Flow<FacilityEntity?>

    @Query("SELECT * from facility WHERE propertyCode = :propertyCode AND facilityCode = :facilityCode")
    fun getFacilitiesByCodes(propertyCode: String, facilityCode: String): Flow<List<FacilityEntity>>

    /**
     * Strict comparison: with time 100, a row expiring at 99 is deleted and one at 100 stays; not
     * suspending, so it blocks the caller.
     */
    @Query("DELETE from facility where expiresAt < :time")
    fun deleteFacilitiesOlderThan(time: Long)

    @Query("DELETE FROM facility")
    fun nukeTable()
}
