/*
 * Builds the ordered list of action buttons shown for one booking, choosing them from the
 * booking's state and the hotel's features. invoke runs an if/else-if chain over the view,
 * upcoming, checked-in and checked-out states, and each matching branch appends ActionData made by
 * BookingAction.getActionData from copyRepository, an action type and a click lambda. The lambdas
 * capture the booking and the nullable callback and run only when tapped. At that point
 * onClickCheckIn, onClickCheckOut and handlePaymentNavigation decide between payment,
 * payment-impediment, minibar and plain check-in or check-out screens. The share action is
 * appended last on every call.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.bookings.BookingsCallback
import com.jalnonia.breeze.myStays.model.BookingAction
import com.jalnonia.breeze.myStays.model.BookingAction.Companion.getActionData
import com.jalnonia.breeze.myStays.model.Receipt
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject

/**
 * Turns a BookingAndHotel into display-ready actions; it holds no per-booking state, so one
 * instance can serve many bookings, and each invoke call builds a fresh list.
 */
class GetBookingActionDataUseCase @Inject constructor(
    private val copyRepository: CopyRepository,
    val appPreferences: AppPreferences,
    val userRepository: UserRepository,
) {

    /**
     * The list order is insertion order, so the branch layout below fixes the button order.
     * Example: an upcoming booking on its arrival day with checkIn set, hasMobileCheckIn true, no
     * voucher, before checkout end, at a hotel with hasGoogleWallet true gives [CHECK_IN,
     * WALLET_KEY, DIRECTIONS, SHARE_BOOKING].
     */
    operator fun invoke(
        bookingAndHotel: BookingAndHotel,
        user: User?,
        callback: BookingsCallback?
    ): List<BookingAction.ActionData> {
        // Mutable only while it is being built; it is returned as a read-only List.
        val actionDataList = mutableListOf<BookingAction.ActionData>()

        // user is authenticated and booking can be attached to user
        if (appPreferences.isUserAuthenticated() && bookingAndHotel.booking.canAttachToUser(user)) {
            // Attach and remove are added outside the state chain, so they come before any
            // state-specific action. user may be null here, and the attach lambda checks it again
            // when tapped.
            actionDataList.add(getAttachBookingActionData(bookingAndHotel, user, callback))
            actionDataList.add(getRemoveBookingActionData(bookingAndHotel, callback))
        }

        // VIEW booking
        if (bookingAndHotel.booking.isViewBooking) {
            // The states form an else-if chain, so only the first matching state adds actions; a
            // view booking gets directions and remove and skips every other state check.
            actionDataList.add(getDirectionsActionData(bookingAndHotel, callback))
            actionDataList.add(getRemoveBookingActionData(bookingAndHotel, callback))
        }

        // UPCOMING booking
        else if (bookingAndHotel.booking.isUpcoming) {
            // isUpcoming is split into before the arrival date and on or after it; each
            // day-dependent action is offered only in the half where it applies.
            if (bookingAndHotel.booking.isBeforeArrivalDate()) { // before arrival date
                // Add-ons need both hotel support and a booking that is not a DAY booking.
                if (bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking) { // not a DAY booking
                    val addonsActionData = getAddonsActionData(bookingAndHotel, callback)
                    actionDataList.add(addonsActionData)
                }
                if (bookingAndHotel.booking.isVoucherAvailable) {
                    val voucherActionData = getVoucherActionData(bookingAndHotel, callback)
                    actionDataList.add(voucherActionData)
                }
                if (bookingAndHotel.booking.isBeforeCheckOutTimeEnd()) {
                    // when stops at the first true branch, so a hotel with both Google Wallet and
                    // mobile keys shows only the wallet key, and a hotel with neither shows no key
                    // action.
                    when {
                        bookingAndHotel.hotel.hasGoogleWallet -> {
                            actionDataList.add(getWalletKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                        bookingAndHotel.hotel.hasMobileKeys -> {
                            actionDataList.add(getMobileKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                    }
                }
            } else { // on or past arrival date
                // mobile checkin
                if (bookingAndHotel.booking.checkIn != null && bookingAndHotel.booking.hasMobileCheckIn) {
                    // Check-in needs a non-null checkIn and mobile check-in support. Because
                    // payment is an else-if, a booking offered check-in gets no separate PAY
                    // button; any remaining balance is handled inside onClickCheckIn instead.
                    val checkInActionData = getCheckInActionData(bookingAndHotel, callback)
                    actionDataList.add(checkInActionData)
                }
                // pay
                else if (bookingAndHotel.hasRemainingBalance()) {
                    // Reached only when check-in is not offered and hasRemainingBalance is true.
                    actionDataList.add(getPaymentActionData(bookingAndHotel, callback))
                }
                if (bookingAndHotel.booking.isVoucherAvailable) {
                    val voucherActionData = getVoucherActionData(bookingAndHotel, callback)
                    actionDataList.add(voucherActionData)
                }
                if (bookingAndHotel.booking.isBeforeCheckOutTimeEnd()) {
                    when {
                        bookingAndHotel.hotel.hasGoogleWallet -> {
                            actionDataList.add(getWalletKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                        bookingAndHotel.hotel.hasMobileKeys -> {
                            actionDataList.add(getMobileKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                    }
                }
                // directions
                actionDataList.add(getDirectionsActionData(bookingAndHotel, callback))
            }
        }
        // CHECKED IN booking
        else if (bookingAndHotel.booking.isCheckedIn()) {
            // Departure date is tested before arrival date, so when both predicates are true the
            // departure branch wins.
            if (bookingAndHotel.booking.isDepartureDate()) { // on departure date
                // mobile checkout
                if (bookingAndHotel.booking.isCheckOutActive() && bookingAndHotel.booking.hasMobileCheckOut) {
                    // Check-out needs both an active check-out window and hotel support; otherwise
                    // payment is offered when a balance remains, and balance handling for
                    // check-out happens in onClickCheckOut.
                    val checkOutActionData = getCheckOutActionData(bookingAndHotel, callback)
                    actionDataList.add(checkOutActionData)
                }
                // pay
                else if (bookingAndHotel.hasRemainingBalance()) {
                    actionDataList.add(getPaymentActionData(bookingAndHotel, callback))
                }
                if (bookingAndHotel.booking.isVoucherAvailable) {
                    val voucherActionData = getVoucherActionData(bookingAndHotel, callback)
                    actionDataList.add(voucherActionData)
                }
            } else if (bookingAndHotel.booking.isArrivalDate()) { // on arrival date
                // On the arrival day of a checked-in stay, voucher, key and directions are
                // offered, but no check-out or payment.
                if (bookingAndHotel.booking.isVoucherAvailable) {
                    val voucherActionData = getVoucherActionData(bookingAndHotel, callback)
                    actionDataList.add(voucherActionData)
                }
                if (bookingAndHotel.booking.isBeforeCheckOutTimeEnd()) {
                    when {
                        bookingAndHotel.hotel.hasGoogleWallet -> {
                            actionDataList.add(getWalletKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                        bookingAndHotel.hotel.hasMobileKeys -> {
                            actionDataList.add(getMobileKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                    }
                }
                // directions
                actionDataList.add(getDirectionsActionData(bookingAndHotel, callback))
            } else { // means dates are in range ( arrival date .. departure date )
                // voucher
                if (bookingAndHotel.booking.isVoucherAvailable) {
                    // For the middle days of a stay, only voucher and key actions are offered.
                    val voucherActionData = getVoucherActionData(bookingAndHotel, callback)
                    actionDataList.add(voucherActionData)
                }
                if (bookingAndHotel.booking.isBeforeCheckOutTimeEnd()) {
                    when {
                        bookingAndHotel.hotel.hasGoogleWallet -> {
                            actionDataList.add(getWalletKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                        bookingAndHotel.hotel.hasMobileKeys -> {
                            actionDataList.add(getMobileKeyActionData(bookingAndHotel.booking.bookingId, callback))
                        }
                    }
                }
            }
        }
        // CHECKED OUT booking
        else if (bookingAndHotel.booking.isCheckedOut()) {
            // A null receipt makes the safe call yield null, and null == true is false, so no
            // receipt action is added; it also needs isGetReceiptActive.
            val receipt: Receipt? = bookingAndHotel.booking.receipt
            if (receipt?.isReceiptAvailable == true) {
                if (bookingAndHotel.booking.isGetReceiptActive()) {
                    val receiptActionData = getReceiptActionData(bookingAndHotel, callback)
                    actionDataList.add(receiptActionData)
                }
            }
        }
        // Added after the whole chain, so every returned list ends with share and is never empty.
        val shareBookingActionData = getShareBookingActionData(bookingAndHotel, callback)
        actionDataList.add(shareBookingActionData)
        return actionDataList
    }

    /**
     * Each builder below passes a fixed action type and a lambda; callback is nullable and called
     * with ?., so with a null callback the tap does nothing.
     */
    private fun getVoucherActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.VOUCHER,
            onClickAction = {
                callback?.navigateToVoucherList(bookingAndHotel)
            }
        )
    }

    private fun getAddonsActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.ADDONS,
            onClickAction = {
                callback?.navigateToAddons(bookingAndHotel)
            }
        )
    }

    private fun getAttachBookingActionData(
        bookingAndHotel: BookingAndHotel,
        user: User?,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.ATTACH_BOOKING,
            onClickAction = {
                if (user != null) {
                    // With a null user the tap does nothing, even though the button is shown.
                    callback?.showAttachBooking(bookingAndHotel, user)
                }
            }
        )
    }

    /**
     * Only the booking id is captured, unlike the builders that pass the whole BookingAndHotel.
     */
    private fun getMobileKeyActionData(bookingId: String, callback: BookingsCallback?): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.MOBILE_KEY,
            onClickAction = {
                callback?.navigateToMobileKeysInfo(bookingId)
            }
        )
    }

    private fun getWalletKeyActionData(bookingId: String, callback: BookingsCallback?): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.WALLET_KEY,
            onClickAction = {
                callback?.navigateToWalletKey(bookingId)
            }
        )
    }

    private fun getReceiptActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.RECEIPT,
            onClickAction = {
                callback?.navigateToGetReceipt(bookingAndHotel)
            }
        )
    }

    /**
     * Used by the view branch and the upcoming and arrival-day branches alike.
     */
    private fun getDirectionsActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.DIRECTIONS,
            onClickAction = {
                callback?.navigateToDirections(bookingAndHotel)
            }
        )
    }

    private fun getCheckInActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        // activeRange fills the check-in description text with the booking's available
        // check-in range.
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.CHECK_IN,
            activeRange = bookingAndHotel.booking.checkInAvailableDateRange,
            onClickAction = {
                onClickCheckIn(bookingAndHotel, callback)
            }
        )
    }

    private fun getCheckOutActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        // The check-out route is not fixed when the button is built; onClickCheckOut reads
        // balance, minibar and impediment state from the captured objects at tap time.
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.CHECK_OUT,
            onClickAction = {
                onClickCheckOut(bookingAndHotel, callback)
            }
        )
    }

    private fun getPaymentActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        // A plain PAY tap still goes through handlePaymentNavigation, so a payment impediment
        // redirects to the impediment screen.
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.PAYMENT,
            onClickAction = {
                handlePaymentNavigation(bookingAndHotel, ViaPayOrCheckInOrCreate.PAY, callback)
            }
        )
    }

    private fun getRemoveBookingActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.REMOVE_BOOKING,
            onClickAction = {
                callback?.showRemoveBookingDialog(bookingAndHotel)
            }
        )
    }

    /**
     * Public, so callers can build the share action for a booking without running invoke.
     */
    fun getShareBookingActionData(
        bookingAndHotel: BookingAndHotel,
        callback: BookingsCallback?
    ): BookingAction.ActionData {
        return getActionData(
            copyRepository,
            BookingAction.BookingActionType.SHARE_BOOKING,
            onClickAction = {
                callback?.showShareBooking(bookingAndHotel)
            }
        )
    }

    /**
     * A remaining balance turns check-in into pay-then-check-in through handlePaymentNavigation;
     * with no balance it goes straight to check-in.
     */
    fun onClickCheckIn(bookingAndHotel: BookingAndHotel, callback: BookingsCallback?) {
        if (bookingAndHotel.hasRemainingBalance()) {
            handlePaymentNavigation(
                bookingAndHotel,
                ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN,
                callback
            )
        } else {
            callback?.navigateToCheckIn(bookingAndHotel)
        }
    }

    /**
     * Picks one of four routes from remaining balance and minibar support. Example: balance
     * remaining, minibar present, hasPaymentImpediment null; the == false test fails, so
     * handlePaymentNavigation gets PAY_THEN_CHECK_OUT, and null is not true, so it opens
     * navigateToPayment.
     */
    fun onClickCheckOut(bookingAndHotel: BookingAndHotel, callback: BookingsCallback?) {
        if (bookingAndHotel.hasRemainingBalance()) { // booking has remaining balance
            if (bookingAndHotel.hotel.hasMiniBar &&
                bookingAndHotel.booking.hasPaymentImpediment == false
            ) {
                callback?.navigateToMinibarCheckOut(
                    bookingAndHotel,
                    ViaPayOrCheckInOrCreate.MINIBAR_THEN_PAY_THEN_CHECKOUT
                )
            } else { // qualifies for pay then check out
                handlePaymentNavigation(
                    bookingAndHotel,
                    ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT,
                    callback
                )
            }
        } else { // booking has no remaining balance
            // With nothing left to pay, a minibar hotel still goes through minibar checkout,
            // whatever hasPaymentImpediment holds.
            if (bookingAndHotel.hotel.hasMiniBar) {
                callback?.navigateToMinibarCheckOut(
                    bookingAndHotel,
                    ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT
                )
            } else { // qualifies for checkout
                callback?.navigateToCheckOut(bookingAndHotel)
            }
        }
    }

    /**
     * Shared exit for every payment route, used by the PAY button, onClickCheckIn and
     * onClickCheckOut.
     */
    fun handlePaymentNavigation(
        bookingAndHotel: BookingAndHotel,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate,
        callback: BookingsCallback?
    ) {
        // hasPaymentImpediment is matched against true only, so both false and null lead to
        // navigateToPayment with the given mode, and only true opens the impediment screen.
        when (bookingAndHotel.booking.hasPaymentImpediment) {
            true -> callback?.navigateToPaymentImpediment(
                bookingAndHotel,
            )
            else -> callback?.navigateToPayment(bookingAndHotel, viaPayOrCheckInOrCreate)
        }
    }

}
