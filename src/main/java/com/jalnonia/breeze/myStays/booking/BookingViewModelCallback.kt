/*
 * Declares the actions the booking view model hands to its host: navigation to check-in,
 * check-out, payment, add-ons, vouchers, wallet, keys and directions, plus dialogs and click
 * handlers. Check-out and payment take an optional PresentedBy and ViaPayOrCheckInOrCreate, and
 * the wallet takes a nullable booking id.
 */
package com.jalnonia.breeze.myStays.booking

import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy

interface BookingViewModelCallback {
    fun navigateToCheckIn(presentedBy: PresentedBy?)
    fun navigateToCheckOut(presentedBy: PresentedBy?, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?)
    fun navigateToVoucherList()
    fun navigateToAddons()
    fun navigateToCreateMobileKey()
    fun navigateToMobileKeysInfo()
    fun navigateToPayment(presentedBy: PresentedBy?, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?)
    fun navigateToWallet(bookingId: String?)
    fun onClickGiveFeedback()
    fun onClickGetReceipt()
    fun showShareBooking()
    fun onClickRegisterPoints()
    fun navigateToDirections()
    fun showRemoveBookingDialog()
    fun addBooking()
    fun navigateToPaymentImpediment()
}
