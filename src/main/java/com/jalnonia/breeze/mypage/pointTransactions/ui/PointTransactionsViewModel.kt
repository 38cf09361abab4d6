/*
 * Provides paged point transactions for a member and date range, loads the member's periods, and
 * returns copy strings by fixed keys. initPosts saves the query in SavedStateHandle and builds
 * posts by merging a clear signal with a paged stream driven by that saved query. showTransactions
 * sends the clear signal and replaces the saved query, which restarts the paged stream. Call
 * initPosts before reading posts, and call setViewModelCallback before a getMemberPeriods result
 * can arrive.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.MemberPointsRepository
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.pointTransactions.model.MemberPeriod
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction
import com.jalnonia.breeze.mypage.pointTransactions.network.PointTransactionsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PointTransactionsViewModel @Inject constructor(
    var memberPointsRepository: MemberPointsRepository,
    var pointTransactionsService: PointTransactionsService,
    private val savedStateHandle: SavedStateHandle,
    var userRepository: UserRepository,
    private val copyRepository: CopyRepository
) : ViewModel() {
    /**
     * Reading this before setViewModelCallback has been called throws, and the success path of
     * getMemberPeriods reads it.
     */
    lateinit var callback: PointTransactionsCallback

    fun setViewModelCallback(callback: PointTransactionsCallback) {
        this.callback = callback
    }

    // Signals that the shown list should be cleared before new results arrive
    private val clearListCh = Channel<Unit>(Channel.CONFLATED)

    var memberPeriods: List<MemberPeriod>? = null

    lateinit var posts: Flow<PagingData<PointTransaction>>

    private var startDate: String? = null

    private var endDate: String? = null

    fun initPosts(memberId: String, startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        // The query is stored as one map with all three keys, and the non-null lookups in posts
        // depend on every saved map having them.
        savedStateHandle[KEY_SAVED_STATE] =
            mapOf(KEY_MEMBER_ID to memberId, KEY_START_DATE to startDate, KEY_END_DATE to endDate)
        // flattenMerge(2) collects both flows at the same time, so each clear signal emits an
        // empty PagingData that blanks the list between results. flatMapLatest cancels the stream
        // for the previous query when a new map is saved, and cachedIn keeps the paged results in
        // viewModelScope.
        posts = flowOf(
            clearListCh.receiveAsFlow().map { PagingData.empty() },
            savedStateHandle.getLiveData<Map<String, String>>(KEY_SAVED_STATE).asFlow().flatMapLatest {
                // Requests pages of 50 transactions.
                pointTransactionsService.postsOfTransactions(
                    it[KEY_MEMBER_ID]!!,
                    it[KEY_START_DATE]!!,
                    it[KEY_END_DATE]!!,
                    50
                )
            }.cachedIn(viewModelScope)
        ).flattenMerge(2)
    }

    fun showTransactions(memberId: String, startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        // Sends the clear signal before the saved query changes, so the old list is emptied while
        // the new range loads. On a conflated channel, trySend does not suspend and keeps only the
        // latest pending signal.
        clearListCh.trySend(Unit)
        savedStateHandle[KEY_SAVED_STATE] =
            mapOf(KEY_MEMBER_ID to memberId, KEY_START_DATE to startDate, KEY_END_DATE to endDate)
    }

    suspend fun getUser(): User? {
        return userRepository.getUser(true)
    }

    /**
     * Returns the launched Job. A null or failed response only logs its message, and a successful
     * response with a null body passes an empty list.
     */
    fun getMemberPeriods(memberId: String) = viewModelScope.launch {
        memberPointsRepository.getMemberPeriods(memberId).apply {
            when {
                this != null && this.isSuccessful -> callback.setPeriods(this.body() ?: emptyList())
                else -> Timber.e(this?.message())
            }
        }
    }

    /**
     * Keys for the saved query map that initPosts and showTransactions write and posts reads.
     */
    companion object {
        const val KEY_SAVED_STATE = "savedState"
        const val KEY_MEMBER_ID = "memberId"
        const val KEY_START_DATE = "startDate"
        const val KEY_END_DATE = "endDate"
    }

    /**
     * Each copy getter returns the text for a single fixed key from copyRepository.
     */
    fun getPointTransactionsPeriodsPointBalanceTitle(): String {
        return copyRepository.getCopy("pointtransactions_periods_pointbalance_title")
    }

    fun getPointTransactionsPeriodsPointBalanceExpiration(): String {
        return copyRepository.getCopy("pointtransactions_periods_pointbalance_expiration")
    }

    fun getPointTransactionsPeriodsDropDownLabel(): String {
        return copyRepository.getCopy("pointtransactions_periods_dropdown_label")
    }

    fun getPointTransactionsPeriodsListHeader(): String {
        return copyRepository.getCopy("pointtransactions_periods_list_header")
    }

    fun getPointTransactionsPeriodsListAllMonths(): String {
        return copyRepository.getCopy("pointtransactions_periods_list_allmonths")
    }

    fun getPointTransactionsPeriodsListShowMastercard(): String {
        return copyRepository.getCopy("pointtransactions_periods_list_showmastercard")
    }

    fun getNCCMemberPagesQuickLinksPointTransactions(): String {
        return copyRepository.getCopy("ncc_memberpages_quicklinks_pointtransactions")
    }

}
