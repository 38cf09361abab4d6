/*
 * Room DAO for the memberAgreement table, with a suspend read of every row and a bulk insert that
 * ignores rows whose key already exists. nukeTable empties the table for Truncator callers.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.mypage.model.MemberAgreement

@Dao
interface MemberAgreementDao : Truncator {
    @Query("SELECT * FROM memberAgreement")
    suspend fun getMemberAgreements(): List<MemberAgreement>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(memberAgreements: List<MemberAgreement>)

    @Query("DELETE FROM memberAgreement")
    override fun nukeTable()
}
