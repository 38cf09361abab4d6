/*
 * Events the payment dialog view model sends to its view: an error flag for each field, focus
 * moves, pay and scanner triggers and a 3-D view request, on top of PaymentDoneViewModelCallback.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.dialog

import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel.PaymentDoneViewModelCallback

interface PaymentDialogViewModelCallback : PaymentDoneViewModelCallback {

    fun setCardNumberError(showError: Boolean, showNotSupportedError: Boolean)

    fun requestExpiryDateFocus()

    fun requestCVVFocus()

    fun setExpiryDateError(showError: Boolean)

    fun setCVVError(showError: Boolean)

    fun pay()

    fun openCardScannerPageView()

    fun showPayment3DView(paymentObject: PaymentObject)
}
