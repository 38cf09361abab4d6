/*
 * Room DAO for the pointTransactionBody table, implementing Truncator. Its insert returns an
 * RxJava Completable that does no work until subscribed, and it ignores a row whose key already
 * exists. getTransaction observes one row as LiveData, which emits null while the table is empty.
 */
package com.jalnonia.breeze.shared.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody
import io.reactivex.rxjava3.core.Completable

@Dao
interface MemberTransactionDao: Truncator {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(pointTransactionBody: PointTransactionBody): Completable

    @Query("SELECT * FROM pointTransactionBody")
    fun getTransaction(): LiveData<PointTransactionBody>

    @Query("DELETE FROM pointTransactionBody")
    override fun nukeTable()
}
