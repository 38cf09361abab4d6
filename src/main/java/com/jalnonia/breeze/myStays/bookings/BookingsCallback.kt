/*
 * Contract through which actions on a selected booking reach an implementer, which shows dialogs
 * or toasts or navigates elsewhere. The interface holds no state and fixes no call order.
 */
package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.room.BookingAndHotel

interface BookingsCallback {
    fun showShareBooking(selectedBooking: BookingAndHotel)
    fun showRemoveBookingDialog(selectedBooking: BookingAndHotel)
    fun showAttachBooking(selectedBooking: BookingAndHotel, unattachedUser: User)
    fun navigateToCheckIn(selectedBooking: BookingAndHotel)
    fun navigateToDirections(selectedBooking: BookingAndHotel)
    fun navigateToCheckOut(selectedBooking: BookingAndHotel)
    fun navigateToAddons(selectedBooking: BookingAndHotel)
    /**
     * Takes only a booking id, which may be null, so implementers must handle a missing id;
     * navigateToMobileKeysInfo does the same.
     */
    fun navigateToWalletKey(bookingId: String?)
    fun navigateToMobileKeysInfo(bookingId: String?)
    fun navigateToGetReceipt(selectedBooking: BookingAndHotel)
    fun showToast(message: String)
    /**
     * Unlike most navigation here, carries a ViaPayOrCheckInOrCreate value alongside the booking,
     * as navigateToPayment does.
     */
    fun navigateToMinibarCheckOut(selectedBooking: BookingAndHotel, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate)
    fun navigateToVoucherList(selectedBooking: BookingAndHotel)
    fun navigateToPaymentImpediment(selectedBooking: BookingAndHotel)
    fun navigateToPayment(selectedBooking: BookingAndHotel, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate)
}
