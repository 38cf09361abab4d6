/*
 * Gives the points screens one access point: periods and transactions come straight from the HTTP
 * service as raw Retrofit responses, while the latest transaction body is stored in and observed
 * from Room.
 */
package com.jalnonia.breeze.mypage.network

import androidx.lifecycle.LiveData
import com.jalnonia.breeze.mypage.pointTransactions.model.MemberPeriod
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody
import com.jalnonia.breeze.shared.room.MemberTransactionDao
import com.jalnonia.breeze.shared.utils.ProjectUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class MemberPointsRepository  @Inject constructor(
    private val memberPointsService: MemberPointsService,
    private val memberTransactionDao: MemberTransactionDao
) {

    suspend fun getMemberPeriods(memberId: String): Response<List<MemberPeriod>>? {
        return memberPointsService.getMemberPeriods(
            memberId
        )
    }

    suspend fun getMemberTransaction(
        memberId: String,
        fromDate: String,
        toDate: String
    ): Response<PointTransactionBody>? {
        return memberPointsService.getMemberTransaction(
            memberId,
            fromDate,
            toDate
        )
    }

    /**
     * Returns Room LiveData, so observers are notified when the stored transaction body changes
     * after an insert.
     */
    fun getMemberTransactionFromDB(): LiveData<PointTransactionBody> {
        return memberTransactionDao.getTransaction()
    }

    fun insertMemberTransaction(
        transactionBody: PointTransactionBody
    ): Disposable {
        // The insert runs on the io scheduler and its errors are only logged; the caller holds the
        // returned Disposable and can dispose it to cancel a pending write.
        val oper = memberTransactionDao.insert(transactionBody)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { error -> ProjectUtils.logException(error) })
        return oper
    }
}
