/*
 * A Room DAO whose one insert writes maintenance info rows, replacing rows that have the same key,
 * once the Completable is subscribed.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity
import io.reactivex.rxjava3.core.Completable

@Dao
interface InMemoryCopyDao {

    // MaintenanceInfo Table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllMaintenanceInfo(copy: List<MaintenanceInfoEntity>): Completable

}
