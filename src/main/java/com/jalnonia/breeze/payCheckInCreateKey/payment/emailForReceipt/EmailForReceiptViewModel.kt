/*
 * Serves the receipt-email screen's user-facing texts, each looked up in CopyRepository by a fixed
 * key. These are getters, so every access calls getCopy again instead of keeping a value from the
 * first read.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt

import androidx.lifecycle.ViewModel

import com.jalnonia.breeze.copy.CopyRepository

import javax.inject.Inject

class EmailForReceiptViewModel @Inject constructor(
    private val copyRepository: CopyRepository
) : ViewModel() {
    val paymentEmailForReceiptHeadline: String
        get() = copyRepository.getCopy("payment_emailforreceipt_headline")

    val paymentReceiptEmailEmailPlaceholder: String
        get() = copyRepository.getCopy("payment_receiptemail_emailplaceholder")

    val paymentEmailForReceiptError: String
        get() = copyRepository.getCopy("payment_emailforreceipt_error")

    val paymentEmailForReceiptSave: String
        get() = copyRepository.getCopy("payment_emailforreceipt_save")
}
