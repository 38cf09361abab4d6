/*
 * Builds the paged stream of point transactions for one member and date range. Each call makes a
 * new Pager, whose factory creates a fresh PageKeyedTransactionPagingSource whenever Paging needs
 * one, such as after invalidation. The shared api and preferences are passed along with the call's
 * arguments.
 */
package com.jalnonia.breeze.mypage.pointTransactions.network

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.storage.AppPreferences
import kotlinx.coroutines.flow.Flow

class PointTransactionsService(
    private val api: Api,
    private val appPreferences: AppPreferences
) {

    fun postsOfTransactions(
        memberId: String,
        fromDate: String,
        toDate: String,
        pageSize: Int
    ): Flow<PagingData<PointTransaction>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize
            ),
            pagingSourceFactory = {
                PageKeyedTransactionPagingSource(
                    api,
                    appPreferences,
                    memberId,
                    fromDate,
                    toDate
                )
            }
        ).flow
    }
}
