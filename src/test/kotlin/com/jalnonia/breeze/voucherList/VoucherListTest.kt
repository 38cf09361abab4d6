package com.jalnonia.breeze.voucherList

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.jalnonia.breeze.core.data.repository.ReviewRepository_Factory
import com.jalnonia.breeze.feature.review.domain.RegisterVoucherViewedUseCase_Factory
import com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository_Factory
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.shared.di.RequestState
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J52: the restaurant vouchers of a stay in progress (one a night): created on the first visit,
 * listed from the database, the night's voucher redeemed, a second redeem answered 412 with its own
 * message, and vouchers past their expiry removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoucherListTest {

    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var session: MemberSession
    private lateinit var viewModel: VoucherViewModel
    private lateinit var stay: BookingAndHotel

    @Before
    fun setUp() = runBlocking {
        session = MemberSession()
        session.logIn("anna.berg@example.com", "Sunrise2024")
        // Retrofit's body() is null for an unsuccessful response, so !! fails setup at once if the
        // backend has no such booking.
        val booking = session.api.getBooking("5000104").body()!!
        // first throws NoSuchElementException when no hotel in the list has the booking's hotelId.
        stay = BookingAndHotel(booking, session.api.getHotelsResponse().body()!!.first { it.hotelId == booking.hotelId })
        // The generated newInstance factories just call the constructors, so these objects share
        // the session's API and database and no injection is needed.
        val voucherRepository = VoucherRepository_Factory.newInstance(session.api, session.database.voucherDao())
        viewModel = VoucherViewModel_Factory.newInstance(
            session.copyRepository, session.appPreferences, voucherRepository,
            RegisterVoucherViewedUseCase_Factory.newInstance(
                ReviewRepository_Factory.newInstance(session.database.reviewDao())
            )
        )
    }


    /**
     * Polls check for up to 5 seconds of wall-clock time. Each round idles the main looper so
     * posted callbacks run, then sleeps 10 ms so background work can progress. On timeout, the
     * AssertionError message carries the current uiState to show where the flow stopped.
     */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: ${viewModel.uiState.value}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun vouchersAreCreatedListedAndRedeemed_once() {
        viewModel.init(bundleOf("bookingAndHotel" to stay))
        // The stay has two nights, so two vouchers are expected once creation and listing are
        // done.
        idleUntil { viewModel.uiState.value.voucherListSuccessUiState.voucherSize == 2 }
        val list = viewModel.uiState.value
        assertEquals(RequestState.Success, list.voucherListRequestState)
        // Last night's voucher has run out; tonight's is the valid one.
        assertEquals(listOf(true, false), list.voucherListSuccessUiState.isVoucherValidList)
        assertTrue(list.hasValidVoucher)
        assertEquals("Voucher", list.voucherTitle)
        // The stored total matches the two listed vouchers.
        assertEquals(2, session.appPreferences.getTotalVouchers())

        viewModel.onRedeemVoucher()
        // The list is fetched again after the redeem, and the dialog shows the voucher as redeemed.
        idleUntil { viewModel.uiState.value.voucherDialogUiState.validVoucherStatus == "REDEEMED" }

        // Redeeming the same night's voucher again is rejected by the backend.
        viewModel.onRedeemVoucher()
        // The check uses `is` because Error carries a message; the exact message is compared next.
        idleUntil { viewModel.uiState.value.voucherDialogUiState.redeemVoucherRequestState is RequestState.Error }
        assertEquals(
            RequestState.Error("This voucher cannot be redeemed."),
            viewModel.uiState.value.voucherDialogUiState.redeemVoucherRequestState
        )
    }

    @Test
    fun vouchersPastTheirExpiryAreRemoved() = runBlocking {
        viewModel.init(bundleOf("bookingAndHotel" to stay))
        idleUntil { viewModel.uiState.value.voucherListSuccessUiState.voucherSize == 2 }
        val dao = session.database.voucherDao()
        // vouchers is a plain list here, so first() is its first Voucher, used as a template for
        // an extra row.
        val stored = viewModel.vouchers.first()
        // 86,400,000 ms is one day, so the copy's expiry is a day in the past and its id is new.
        dao.insert(stored.copy(voucherId = "OLD-1", expireDate = System.currentTimeMillis() - 86_400_000))
        // check is not a suspend function, hence the nested runBlocking to read the DAO flow's
        // current value. Both the database and the view model's list must have dropped OLD-1.
        idleUntil {
            runBlocking { dao.getAllVouchersFlow().first() }.none { it.voucherId == "OLD-1" } &&
                viewModel.vouchers.none { it.voucherId == "OLD-1" }
        }
        // Only the two vouchers of the stay remain after the removal.
        assertEquals(2, viewModel.vouchers.size)
        assertTrue(viewModel.vouchers.none { it.voucherId == "OLD-1" })
    }
}
