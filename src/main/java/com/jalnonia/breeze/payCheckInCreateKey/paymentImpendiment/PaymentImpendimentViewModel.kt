/*
 * Supplies the three texts of the pay-at-reception notice. Each property looks up a fixed key in
 * the copy repository on every read, so no text is held in this view model.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentImpendimentViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
) : ViewModel() {

    val paymentAtReceptionTitle: String
        get() = copyRepository.getCopy("payment_atreception_title")

    val paymentAtReceptionDescription: String
        get() = copyRepository.getCopy("payment_atreception_description")

    val genericOK: String
        get() = copyRepository.getCopy("generic_ok")
}
