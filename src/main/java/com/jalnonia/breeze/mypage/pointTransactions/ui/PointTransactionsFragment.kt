/*
 * Shows a signed-in member's point transactions for a membership period chosen from a spinner,
 * with a month filter and a switch for card transactions. onViewCreated registers the fragment as
 * the ViewModel's callback and requests periods, and the ViewModel answers through setPeriods.
 * setPeriods stores the periods, fills the period spinner and, when the list is non-empty, starts
 * paging through initAdapter. Choosing a period updates the labels, resets the month spinner and
 * reloads. The month spinner and the switch write their choice to appPreferences and reload with
 * the period held in spinnerPosition.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import com.jalnonia.breeze.R
import com.jaredrummler.materialspinner.MaterialSpinner
import com.jalnonia.breeze.databinding.FragmentPointTransactionsBinding
import com.jalnonia.breeze.mypage.pointTransactions.model.MemberPeriod
import com.jalnonia.breeze.mypage.pointTransactions.pager.asMergedLoadStates
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.repeatOnLifecycleStarted
import com.jalnonia.breeze.shared.utils.setEndIcon
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PointTransactionsFragment : Hilt_PointTransactionsFragment(), PointTransactionsCallback {

    /**
     * Also registered as this fragment's callback in onViewCreated, which is the path by which
     * setPeriods gets called.
     */
    private val pointTransactionsViewModel: PointTransactionsViewModel by viewModels()
    lateinit var fragmentPointPointsBinding: FragmentPointTransactionsBinding
    /**
     * Created in initAdapter, so it stays null until a non-empty period list has arrived.
     */
    var adapter: PointTransactionsAdapter? = null
    /**
     * Index of the chosen period in the period spinner, and also in memberPeriods because the
     * spinner shows a prefix of that list; 0 matches the first period that initAdapter loads.
     */
    var spinnerPosition = 0

    private fun getMemberPeriods() {
        repeatOnLifecycleStarted {
            // Requires a signed-in user; without a user nothing is loaded.
            val userId = pointTransactionsViewModel.getUser()?.userId ?: return@repeatOnLifecycleStarted
            pointTransactionsViewModel.getMemberPeriods(userId)
        }
    }

    private fun initAdapter() {
        repeatOnLifecycleStarted {
            // Loads the first stored period; the !! and [0] rely on setPeriods having stored a
            // non-empty list before calling this.
            val userId = pointTransactionsViewModel.getUser()?.userId ?: return@repeatOnLifecycleStarted
            pointTransactionsViewModel.initPosts(
                userId,
                pointTransactionsViewModel.memberPeriods!![0].startDate,
                pointTransactionsViewModel.memberPeriods!![0].endDate
            )

            adapter = PointTransactionsAdapter()

            fragmentPointPointsBinding.rvTransactionsList.adapter = adapter!!.withLoadStateHeaderAndFooter(
                header = PostsLoadStateAdapter(adapter!!),
                footer = PostsLoadStateAdapter(adapter!!)
            )

            // collectLatest never returns, so it runs in a child job beside the load-state
            // collector below.
            CoroutineScope(currentCoroutineContext()).launch {
                pointTransactionsViewModel.posts.collectLatest {
                    adapter!!.submitData(it)
                }
            }

            // Scrolls to the top once per finished refresh. For example, refresh going Loading
            // then NotLoading scrolls once, while append-only changes leave refresh unchanged and
            // are dropped by distinctUntilChangedBy.
            adapter!!.loadStateFlow.asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    fragmentPointPointsBinding.rvTransactionsList.scrollToPosition(0)
                }
        }
    }

    private fun setMonthsAdapter(memberPeriod: MemberPeriod) {
        // Clearing the stored filter together with resetting the spinner to index 0 makes each
        // newly chosen period start unfiltered.
        appPreferences.pointTransactionMonthFilter = ""
        fragmentPointPointsBinding.spinnerMonths.selectedIndex = 0
        fragmentPointPointsBinding.spinnerMonths.setItems(memberPeriod.getMonthsInPeriod(pointTransactionsViewModel.getPointTransactionsPeriodsListAllMonths()))

        // Replaced on every call, that is, on every period selection, so only the latest period's
        // months are handled.
        fragmentPointPointsBinding.spinnerMonths.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<Any> { view, position, id, item ->

            fragmentPointPointsBinding.spinnerMonths.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            // Index 0 stands for no month filter, and any other item's text becomes the filter
            // value.
            if (position == 0) {
                appPreferences.pointTransactionMonthFilter = ""
            } else {
                appPreferences.pointTransactionMonthFilter = item as String
            }
            // Reloads the period that is currently chosen, not the month, which only acts through
            // the stored filter.
            showTransactions(spinnerPosition)
        })
    }

    /**
     * Does nothing until periods have been stored and a user is present; position indexes
     * memberPeriods directly.
     */
    private fun showTransactions(position: Int) {
        repeatOnLifecycleStarted {
            val memberPeriods = pointTransactionsViewModel.memberPeriods ?: return@repeatOnLifecycleStarted
            val userId = pointTransactionsViewModel.getUser()?.userId ?: return@repeatOnLifecycleStarted
            pointTransactionsViewModel.showTransactions(
                userId,
                memberPeriods[position].startDate,
                memberPeriods[position].endDate
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?,
    ): View? {
        fragmentPointPointsBinding = DataBindingUtil
            .inflate(
                inflater, R.layout.fragment_point_transactions, container, false)

        fragmentPointPointsBinding.pointTransactionsViewModel = pointTransactionsViewModel

        return fragmentPointPointsBinding.root
    }

    /**
     * Clears the month filter so that it does not carry over to the next time this screen is
     * shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        appPreferences.pointTransactionMonthFilter = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pointTransactionsViewModel.setViewModelCallback(this)

        getMemberPeriods()

        fragmentPointPointsBinding.layoutToolbar.tvTitle.setText(
            pointTransactionsViewModel.getNCCMemberPagesQuickLinksPointTransactions())
        fragmentPointPointsBinding.layoutToolbar.ivBack.visibility = View.VISIBLE

        fragmentPointPointsBinding.layoutToolbar.ivBack.setOnClickListener{
            navigateUp()
        }

        fragmentPointPointsBinding.layoutMemberPeriod.til.setEndIcon(R.drawable.ic_arrow_down)

        // The switch state is kept in preferences, and each toggle reloads the current period with
        // the new setting.
        fragmentPointPointsBinding.sShowMastercard.isChecked = appPreferences.showMasterCardTransactions
        fragmentPointPointsBinding.sShowMastercard.setOnCheckedChangeListener { _, isChecked ->
            appPreferences.showMasterCardTransactions = isChecked
            showTransactions(spinnerPosition)
        }

        // Sets the label's width to half of the screen width.
        fragmentPointPointsBinding.tvTransactionsList
            .setWidth(ProjectUtils.getScreenWidth(activity) / 2)
    }

    override fun setPeriods(periods: List<MemberPeriod>) {
        // When the fragment has no context, the periods are not even stored, so later
        // showTransactions calls do nothing.
        context?.let {
            pointTransactionsViewModel.memberPeriods = periods

            // Only the first four periods are offered. Because take keeps order, spinner index i
            // is memberPeriods[i]; with six periods, indices 0 to 3 are reachable.
            val periodsNames = periods.map { it.dateRangeText }.take(4)

            val spinnerAdapter = ArrayAdapter<String>(
                it, R.layout.spinner_item_white, periodsNames)

            spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)

            fragmentPointPointsBinding.spinner.adapter = spinnerAdapter

            fragmentPointPointsBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Fills the period text, point balance and expiry text from the chosen period,
                    // then rebuilds the month list for it.
                    pointTransactionsViewModel.memberPeriods?.let {
                        fragmentPointPointsBinding.layoutMemberPeriod.tiet.setText(it[position].dateRangeText)
                        fragmentPointPointsBinding.tvPointsLeftThisPeriodValue.text = it[position].formattedPointBalance

                        fragmentPointPointsBinding.tvExpires.text = it[position]
                            .getExpiryDateText(pointTransactionsViewModel.getPointTransactionsPeriodsPointBalanceExpiration())

                        setMonthsAdapter(it[position])
                    }
                    // Must be updated before showTransactions, because the month listener and the
                    // switch also reload with this value.
                    spinnerPosition = position
                    showTransactions(spinnerPosition)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // Loads the first period, so at least one period is required; with an empty list
            // nothing is loaded.
            if (periods.isNotEmpty()) initAdapter()
        }
    }
}
