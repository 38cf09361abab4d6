/*
 * Room DAO for the user table. It exposes the same row as LiveData, as a suspend read, and its
 * userId as an RxJava Single, plus an existence check. Its insert uses REPLACE, so a user with an
 * existing key is deleted and written again instead of being skipped.
 */
package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.mypage.model.User
import io.reactivex.rxjava3.core.Single

@Dao
interface UserDao: Truncator {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    @Query("SELECT * FROM user")
    fun getUserLiveData(): LiveData<User>

    @Query("SELECT * FROM user")
    suspend fun getUser(): User

    @Query("SELECT userId FROM user")
    fun getUserId(): Single<String>

    /**
     * Evaluates to false on an empty table, so callers can check it before calling the non-null
     * getUser.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM user)")
    suspend fun userExist(): Boolean

    @Query("DELETE FROM user")
    override fun nukeTable()
}
