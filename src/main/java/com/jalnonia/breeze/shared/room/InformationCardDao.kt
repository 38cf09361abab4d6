/*
 * A Room DAO for information cards: a suspend insert that replaces rows with the same primary key,
 * a delete by primary key, and a load of every row.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.mypage.model.InformationCard

@Dao
interface InformationCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInformationCards(informationCards: Array<out InformationCard>)

    @Delete
    suspend fun deleteInformationCards(informationCards: Array<out InformationCard>)

    @Query("SELECT * FROM informationCard")
    suspend fun loadInformationCards(): List<InformationCard>?
}
