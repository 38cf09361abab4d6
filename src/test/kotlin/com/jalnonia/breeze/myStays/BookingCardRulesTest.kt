/*
 * Checks the booking card's action rules by calling kit.getBookingActionData on stays built in
 * memory with the Stays helpers, then reading the action types in their order. A click runs the
 * onClick of one chosen action and returns what the recorder noted as opened, compared as a list
 * of strings, so a wrong or extra navigation changes the result. The tab test runs filterBookings
 * over one fixed set of eight stays and compares the booking ids each tab returns, in order. No
 * backend rule is used.
 */
package com.jalnonia.breeze.myStays

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.myStays.Stays.booking
import com.jalnonia.breeze.myStays.Stays.hotel
import com.jalnonia.breeze.myStays.Stays.stay
import com.jalnonia.breeze.myStays.Stays.window
import com.jalnonia.breeze.myStays.bookings.BookingTab
import com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase_Factory
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.ADDONS
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.CHECK_IN
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.CHECK_OUT
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.DIRECTIONS
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.MOBILE_KEY
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.PAYMENT
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.RECEIPT
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.REMOVE_BOOKING
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.SHARE_BOOKING
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.VOUCHER
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType.WALLET_KEY
import com.jalnonia.breeze.myStays.model.Receipt
import com.jalnonia.breeze.shared.room.BookingAndHotel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J18: which actions a booking card offers by status and date, and where each click leads; the tab
 * filters and their order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingCardRulesTest {
    /**
     * JUnit makes a new instance for each test method, so this kit and the recorder below are
     * never shared between tests.
     */
    private val kit = MyStaysKit(ApplicationProvider.getApplicationContext())

    private val callback = Recorder()
    /**
     * A getter, so every use reads the recorder's current list.
     */
    private val opened get() = callback.opened

    /**
     * The second argument is null in every call in this class.
     */
    private fun actions(stay: BookingAndHotel): List<BookingActionType> =
        kit.getBookingActionData(stay, null, callback).map { it.type }

    /**
     * Clears earlier entries first, so the result holds only what this click opened. first throws
     * NoSuchElementException if the card lacks the action.
     */
    private fun click(stay: BookingAndHotel, type: BookingActionType): List<String> {
        opened.clear()
        kit.getBookingActionData(stay, null, callback).first { it.type == type }.onClick()
        return opened.toList()
    }

    @Test
    fun upcomingBeforeArrival_offersAddonsVoucherAndOneKey_thenShare() {
        // The hotel has both Google Wallet and mobile keys, yet the card shows only one key
        // action, WALLET_KEY.
        val walletHotel = hotel(wallet = true, mobileKeys = true)
        assertEquals(
            listOf(ADDONS, VOUCHER, WALLET_KEY, SHARE_BOOKING),
            actions(stay(booking(arrivalInDays = 3, voucher = true), walletHotel)),
        )
        // Google Wallet wins over mobile keys; a day booking gets no add-ons.
        assertEquals(listOf(MOBILE_KEY, SHARE_BOOKING), actions(stay(booking(arrivalInDays = 3, dayBooking = true), hotel(mobileKeys = true))))
        assertEquals(listOf("wallet 5000101"), click(stay(booking(arrivalInDays = 3), walletHotel), WALLET_KEY))
        assertEquals(listOf("addons"), click(stay(booking(arrivalInDays = 3), walletHotel), ADDONS))
    }

    @Test
    fun onArrivalDay_checkInInItsWindowComesBeforePay_andABalanceIsPaidFirst() {
        // remainingCents = 50000.0 leaves a balance, so the check-in click leads to pay with
        // PAY_THEN_CHECK_IN. At 503 the balance is set to null, and the same click goes straight
        // to check-in.
        val open = booking(mobileCheckIn = true, checkIn = window(1, 5), remainingCents = 50000.0)
        assertEquals(listOf(CHECK_IN, DIRECTIONS, SHARE_BOOKING), actions(stay(open)))
        assertEquals(listOf("pay PAY_THEN_CHECK_IN"), click(stay(open), CHECK_IN))
        assertEquals(listOf("check-in"), click(stay(open.copy(remainingBalance = null)), CHECK_IN))

        // Without mobile check-in a remaining balance offers pay; an impediment sends the guest to reception.
        val owing = booking(remainingCents = 50000.0)
        // Without mobile check-in the balance shows as PAYMENT, in the place CHECK_IN had at 501.
        assertEquals(listOf(PAYMENT, DIRECTIONS, SHARE_BOOKING), actions(stay(owing)))
        assertEquals(listOf("pay PAY"), click(stay(owing), PAYMENT))
        // hasPaymentImpediment changes where PAYMENT leads, not whether it is shown.
        assertEquals(listOf("pay at reception"), click(stay(owing.copy(hasPaymentImpediment = true)), PAYMENT))
    }

    @Test
    fun checkedInOnDepartureDay_checkOutWhenItsWindowIsOpen_minibarFirstWhereThereIsOne() {
        // A checked-in stay that arrived two days ago, with mobile check-out given by the helper's
        // window(2, 2).
        val leaving = booking(status = "CHECKED_IN", arrivalInDays = -2, mobileCheckOut = true, checkOut = window(2, 2))
        assertEquals(listOf(CHECK_OUT, SHARE_BOOKING), actions(stay(leaving)))
        assertEquals(listOf("check-out"), click(stay(leaving), CHECK_OUT))
        // With a minibar the check-out click goes to the minibar first and carries
        // MINIBAR_CHECKOUT.
        assertEquals(listOf("minibar MINIBAR_CHECKOUT"), click(stay(leaving, hotel(miniBar = true)), CHECK_OUT))
        // Keeps the rest of the remaining balance and sets cents to 1000.0, so money is owed. With
        // a minibar the flow is minibar, then pay, then check-out; without one it is pay, then
        // check-out.
        val owing = leaving.copy(remainingBalance = leaving.remainingBalance?.copy(cents = 1000.0))
        assertEquals(listOf("minibar MINIBAR_THEN_PAY_THEN_CHECKOUT"), click(stay(owing, hotel(miniBar = true)), CHECK_OUT))
        assertEquals(listOf("pay PAY_THEN_CHECK_OUT"), click(stay(owing), CHECK_OUT))

        // Before the window opens a balance is offered as pay instead.
        assertEquals(listOf(PAYMENT, SHARE_BOOKING), actions(stay(owing.copy(checkOut = window(-2, 5)))))
    }

    @Test
    fun checkedOut_offersTheReceiptWhileItsWindowIsOpen_andAViewBookingOnlyDirectionsAndRemove() {
        // A receipt marked available; the copy at 530 with isReceiptAvailable = false leaves only
        // share.
        val receipt = Receipt(true, window(24, 24))
        assertEquals(listOf(RECEIPT, SHARE_BOOKING), actions(stay(booking(status = "CHECKED_OUT", arrivalInDays = -3, receipt = receipt))))
        assertEquals(listOf(SHARE_BOOKING), actions(stay(booking(status = "CHECKED_OUT", arrivalInDays = -3, receipt = receipt.copy(isReceiptAvailable = false)))))
        assertEquals(listOf("receipt"), click(stay(booking(status = "CHECKED_OUT", arrivalInDays = -3, receipt = receipt)), RECEIPT))

        // A view booking three days ahead gets directions and remove, with no check-in, add-ons or
        // key.
        val viewed = booking(isViewBooking = true, arrivalInDays = 3)
        assertEquals(listOf(DIRECTIONS, REMOVE_BOOKING, SHARE_BOOKING), actions(stay(viewed)))
        assertEquals(listOf("remove"), click(stay(viewed), REMOVE_BOOKING))
    }

    @Test
    fun tabs_splitByStatusAndDate_pastAndCancelledLatestFirst() {
        // Built from the kit's DAO, copy and helpers; only filterBookings is exercised here.
        val useCase = GetBookingItemUiStateUseCase_Factory.newInstance(kit.db.bookingDao(), kit.copy, kit.getBadgeText, kit.getBookingActionData)
        val stays = listOf(
            stay(booking(id = "1", arrivalInDays = 10)),
            stay(booking(id = "2", status = "CHECKED_IN", arrivalInDays = -1)),
            stay(booking(id = "3", arrivalInDays = 10)),
            stay(booking(id = "4", status = "CHECKED_OUT", arrivalInDays = -30)),
            stay(booking(id = "5", status = "CHECKED_OUT", arrivalInDays = -10)),
            stay(booking(id = "6", status = "CANCELLED", arrivalInDays = 5)),
            stay(booking(id = "7", status = "CANCELLED", arrivalInDays = -40)),
            stay(booking(id = "8", status = "NO_SHOW", arrivalInDays = -20)),
        )
        fun ids(tab: BookingTab) = useCase.filterBookings(tab, stays).map { it.booking.bookingId }
        // Upcoming: the checked-in stay 2 comes first, then 1 and 3, which arrive on the same day,
        // in input order. Past: checked-out and no-show stays, latest arrival first: 5 (-10), 8
        // (-20), 4 (-30). Cancelled: 6 (+5), then 7 (-40), so a future cancellation also lands
        // here.
        assertEquals(listOf("2", "1", "3"), ids(BookingTab.UPCOMING))
        assertEquals(listOf("5", "8", "4"), ids(BookingTab.PAST))
        assertEquals(listOf("6", "7"), ids(BookingTab.CANCELLED))
    }
}
