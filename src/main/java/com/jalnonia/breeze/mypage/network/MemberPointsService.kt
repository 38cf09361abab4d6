/*
 * Forwards member point requests to Api through makeApiCall, returning each as a nullable Retrofit
 * Response of periods or of point transactions between two dates.
 */
package com.jalnonia.breeze.mypage.network

import com.jalnonia.breeze.mypage.pointTransactions.model.MemberPeriod
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class MemberPointsService @Inject constructor(private val api: Api) {
    suspend fun getMemberPeriods(memberId: String): Response<List<MemberPeriod>>? {
        return makeApiCall { api.getMemberPeriods(memberId) }
    }

    /**
     * Both dates go to Api unchanged as strings, and their format and order are not checked here.
     */
    suspend fun getMemberTransaction(memberId: String, fromDate: String, toDate: String): Response<PointTransactionBody>? {
        return makeApiCall { api.getMemberTransactions(memberId, fromDate, toDate) }
    }

}
