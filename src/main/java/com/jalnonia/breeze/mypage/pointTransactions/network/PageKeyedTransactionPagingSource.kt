/*
 * Loads one page of a member's point transactions for a date range from the paginated API, drops
 * entries that the stored preferences exclude, and sorts the rest newest first. Page keys are page
 * numbers. load works out the request size, fetches and filters the page, and builds it with its
 * neighbour keys. getRefreshKey picks the page where a refresh restarts. Network and HTTP failures
 * become error results instead of thrown exceptions.
 */
package com.jalnonia.breeze.mypage.pointTransactions.network

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.storage.AppPreferences
import java.io.IOException
import retrofit2.HttpException

class PageKeyedTransactionPagingSource(
    private val api: Api,
    private val appPreferences: AppPreferences,
    private val memberId: String,
    private val fromDate: String,
    private val toDate: String
) : PagingSource<Int, PointTransaction>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PointTransaction> {
        return try {
            // A null key means the first load, which starts at page 1.
            val pageNumber = params.key ?: 1
            // Paging's default first load size is three times pageSize, so dividing by 3 keeps
            // page 1 the same size as later pages; with pageSize 20, page 1 asks for 20 rather
            // than 60.
            val apiPageSize = if (pageNumber == 1)
                params.loadSize / 3 else
                params.loadSize

            val response: PointTransactionBody = api.getMemberTransactionsPaginated(
                memberId = memberId,
                fromDate = fromDate,
                toDate = toDate,
                pageNo = pageNumber,
                pageSize = apiPageSize
            )

            // Page 1 has prevKey 0, so prepending asks for page 0; clearing it makes hasNextPage
            // false, and its prevKey is null, which ends paging in both directions.
            if (pageNumber == 0) {
                response.transactions?.clear() // page 0 is returned empty
            }

            val hasNextPage = response.transactions?.isNotEmpty() == true

            // Filters run after the fetch, so a page can come back shorter than apiPageSize.
            // nextKey is checked before filtering, so a page the filters empty does not end appending.
            if (appPreferences.pointTransactionMonthFilter.isNotEmpty()) {
                response.transactions?.removeAll(::isOtherMonth)
            }

            if (!appPreferences.showMasterCardTransactions) {
                response.transactions?.removeAll(::isMastercardTransaction)
            }

            // Sorting applies only within one page; across pages, the order follows the page
            // numbers.
            val transactions = response.transactions?.sortedByDescending {
                it.transactionDate
            }.orEmpty()

            LoadResult.Page(
                data = transactions,
                prevKey = if (pageNumber > 0) pageNumber - 1 else null,
                nextKey = if (hasNextPage) pageNumber + 1 else null
            )
        } catch (exception: IOException) {
            // Exceptions of any other type are not caught and propagate out of load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Refresh restarts from the page before the one nearest the anchor, but no earlier than page 1.
     * It returns null when there
     * is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, PointTransaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.coerceAtLeast(1)
        }
    }

    /**
     * Only transactions whose month exactly equals the stored filter are kept.
     */
    private fun isOtherMonth(transaction: PointTransaction) =
        transaction.month != appPreferences.pointTransactionMonthFilter

    /**
     * A null description never counts as a match, so those entries stay.
     */
    private fun isMastercardTransaction(transaction: PointTransaction) =
        transaction.description?.contains(Constants.MASTERCARD) ?: false
}
