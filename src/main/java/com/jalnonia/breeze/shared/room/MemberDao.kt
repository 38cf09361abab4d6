/*
 * Room DAO for the member table. Its insert ignores a row whose key already exists, so nukeTable
 * must run first to replace a member. getMember observes a single row as LiveData.
 */
package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.mypage.model.Member

@Dao
interface MemberDao: Truncator {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(member: Member)

    @Query("SELECT * FROM member")
    fun getMember(): LiveData<Member>

    @Query("DELETE FROM member")
    override fun nukeTable()
}
