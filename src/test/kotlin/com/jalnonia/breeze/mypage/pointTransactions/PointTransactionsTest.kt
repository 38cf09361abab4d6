/*
 * Drives the point-transactions view model against the backend rule. The view model's callback
 * hands over the member's periods. The posts flow is then collected into the adapter on a
 * main-dispatcher scope, and each check reads the adapter's snapshot. Under Robolectric that scope
 * and the callback only make progress while idleUntil idles the main looper, so every wait goes
 * through that helper. Between loads the tests change the preferences the paging source reads
 * (month filter, card switch) and expect showTransactions to reload with them. One test calls the
 * paging source directly to read its page key, and one checks period texts in a zone west of UTC.
 */
package com.jalnonia.breeze.mypage.pointTransactions

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.mypage.pointTransactions.model.MemberPeriod
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction
import com.jalnonia.breeze.mypage.pointTransactions.network.PageKeyedTransactionPagingSource
import com.jalnonia.breeze.mypage.pointTransactions.network.PointTransactionsService
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsAdapter
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsCallback
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel_Factory
import com.jalnonia.breeze.testing.StandInBackendRule
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J50: the member's periods, then the paged transactions of a period into the screen's adapter,
 * narrowed by the month filter and the Mastercard switch (both preferences the paging source reads).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointTransactionsTest {

    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var session: MemberSession
    /**
     * Built in setUp through the generated factory, so its arguments follow the order newInstance
     * declares.
     */
    private lateinit var viewModel: PointTransactionsViewModel
    /**
     * Never attached to a view; submitData still fills it, and the tests read what it holds
     * through snapshot().
     */
    private val adapter = PointTransactionsAdapter()
    /**
     * The main dispatcher runs on the main looper, so the collector launched here only advances
     * while idleUntil idles that looper; tearDown cancels the scope so the collector does not
     * outlive the test.
     */
    private val main = CoroutineScope(Dispatchers.Main)
    /**
     * Null until the view model's callback delivers the periods; the tests wait on it turning
     * non-null before indexing into it.
     */
    private var periods: List<MemberPeriod>? = null

    @Before
    fun setUp() = runBlocking {
        session = MemberSession()
        session.logIn("anna.berg@example.com", "Sunrise2024")
        // The service is given the same session preferences the tests change later, so a changed
        // filter or switch is what the next load reads.
        viewModel = PointTransactionsViewModel_Factory.newInstance(
            session.memberPointsRepository,
            PointTransactionsService(session.api, session.appPreferences),
            SavedStateHandle(), session.userRepository, session.copyRepository
        )
        // The callback is the only way periods come back from getMemberPeriods; it just stores
        // them.
        viewModel.setViewModelCallback(object : PointTransactionsCallback {
            override fun setPeriods(periods: List<MemberPeriod>) {
                this@PointTransactionsTest.periods = periods
            }
        })
    }

    @After
    fun tearDown() {
        main.cancel()
    }

    /**
     * Polls check, idling the main looper and sleeping 10 ms between tries, for up to five
     * seconds. On timeout it throws with the adapter's current items, so a wrong count shows what
     * was actually loaded.
     */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; shown: ${shown()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun shown(): List<PointTransaction> = adapter.snapshot().items

    /**
     * Reloads the period at index with the current preferences and waits on the count alone. If
     * expected equals the size already shown, the wait can pass before the reload lands.
     */
    private fun showPeriod(index: Int, expected: Int) {
        viewModel.showTransactions("10000001", periods!![index].startDate, periods!![index].endDate)
        idleUntil { shown().size == expected }
    }

    @Test
    fun transactionsOfAPeriod_byMonth_withAndWithoutMastercard() {
        // The periods arrive through the callback, so the wait below is what makes periods
        // non-null.
        viewModel.getMemberPeriods("10000001")
        idleUntil { periods != null }
        assertEquals(2, periods!!.size)

        // initPosts comes before collection starts. collectLatest cancels the previous submitData
        // when a new PagingData is emitted, which lets later showTransactions calls replace the
        // list.
        viewModel.initPosts("10000001", periods!![0].startDate, periods!![0].endDate)
        main.launch { viewModel.posts.collectLatest { adapter.submitData(it) } }
        // The switch is on by default: all four of the period's transactions, newest first.
        idleUntil { shown().size == 4 }
        // Compared as an ordered list, so both the values and their newest-first order must match.
        assertEquals(listOf(1000, -3000, 320, 1500), shown().map { it.bonusPoints })

        // With the switch off, one of the four is dropped, leaving three; the descriptions pin
        // which three remain and in what order.
        session.appPreferences.showMasterCardTransactions = false
        showPeriod(0, expected = 3)
        assertEquals(listOf("Stay 2 nights", "Bonus night", "Stay 3 nights"), shown().map { it.description })

        // A month keeps only that month's transactions (here the month of the newest one).
        val month = PointTransaction(0, null, "", "", shown().first().transactionDate, "").month
        session.appPreferences.pointTransactionMonthFilter = month
        // expected is counted from the three switch-off items before the reload, so the filtered
        // page must hold exactly that month's share of them.
        showPeriod(0, expected = shown().count { it.month == month })
        assertEquals(setOf(month), shown().map { it.month }.toSet())

        // The earlier period has no transactions.
        session.appPreferences.pointTransactionMonthFilter = ""
        // The filter is cleared first, so the empty result comes from the earlier period itself
        // and not from the month filter.
        showPeriod(1, expected = 0)
    }

    // A month with no transaction on the first page still loads from the pages after it.
    @Test
    fun monthFilter_pagesOnPastAPageWithoutThatMonth() = runBlocking {
        viewModel.getMemberPeriods("10000001")
        idleUntil { periods != null }
        // Built directly, outside the view model, so its LoadResult and keys can be inspected.
        val source = PageKeyedTransactionPagingSource(
            session.api, session.appPreferences, "10000001", periods!![0].startDate, periods!![0].endDate
        )
        // A refresh with load size 150 is taken to return the whole period on one page; with
        // newest-first order its last item is the oldest, and that month becomes the filter.
        val all = (source.load(PagingSource.LoadParams.Refresh(null, 150, false)) as PagingSource.LoadResult.Page).data
        session.appPreferences.pointTransactionMonthFilter = all.last().month

        // One transaction a page: the first holds the newest, from another month.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
        // The first page matches nothing, yet it must not end paging.
        assertEquals(emptyList<PointTransaction>(), first.data)
        // A null nextKey here would stop the pager, and the filtered month would never load.
        assertEquals(2, first.nextKey)
    }

    // A period's dates are calendar days, shown as such on a device west of UTC.
    @Test
    fun periodDates_westOfUtc_showTheirOwnDaysAndMonths() {
        // The default zone is process-wide, so it is saved and restored in finally to keep it from
        // leaking into later tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Read as UTC midnight and shown in New York, 2024-04-01 would become 31 Mar 2024 and
            // the range would start at Mar 2024; the asserts below catch that.
            val period = MemberPeriod("2025-03-31", 12400, 9600, "2025-06-01", 3000, "2024-04-01")
            assertEquals("Expires 1 Jun 2025", period.getExpiryDateText("Expires %s"))
            assertEquals("Apr 2024 - Mar 2025", period.dateRangeText)
            val months = period.getMonthsInPeriod("All months")
            assertEquals(listOf("All months", "Apr 2024"), months.take(2))
            // The label comes first, then one entry per month from Apr 2024 to Mar 2025: 12 months
            // plus the label makes 13.
            assertEquals(13, months.size)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
