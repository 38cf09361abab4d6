/*
 * Room access to cached copy in two tables, resource and maps, each read whole as an Rx Single and
 * written in bulk as a Completable.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.copy.MapResource
import com.jalnonia.breeze.copy.Resource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface CopyDao {

    @Query("SELECT * FROM resource")
    abstract fun getResources(): Single<List<Resource>>

    /**
     * REPLACE lets a fresh batch overwrite rows that share a primary key rather than aborting the
     * whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(resources: List<Resource>): Completable

    @Query("SELECT * FROM maps")
    abstract fun getMapResources(): Single<List<MapResource>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllMap(mapResources: List<MapResource>): Completable
}
