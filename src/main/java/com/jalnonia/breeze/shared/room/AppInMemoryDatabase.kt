package com.jalnonia.breeze.shared.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity

/**
 * Content fetched anew on every start (the maintenance notices), kept in memory only.
 */
@Database(entities = [MaintenanceInfoEntity::class], version = 1, exportSchema = false)
@TypeConverters(StringListTypeConverter::class)
abstract class AppInMemoryDatabase : RoomDatabase() {

    abstract fun inMemoryCopyDao(): InMemoryCopyDao
}
