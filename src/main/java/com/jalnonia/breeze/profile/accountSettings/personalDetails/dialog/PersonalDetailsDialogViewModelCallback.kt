package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog

import com.jalnonia.breeze.network.model.ErrorFailureResponse

/**
 * What PersonalDetailsDialogViewModel reports back to its dialog: the outcome of a receipt
 * request or of a save.
 */
interface PersonalDetailsDialogViewModelCallback {
    fun requestReceiptOnSuccess()
    fun requestReceiptOnError()
    fun showProgress()
    fun showSuccessToast()
    fun showDetailedError(errorFailureResponses: List<ErrorFailureResponse>)
    fun validateFields(text: String)
}
