package com.jalnonia.breeze.signup.contactDetails

/**
 * Callback interface for the contact details step of the signup form
 */
interface ContactDetailsViewModelCallback {
    /**
     * Method to be called when the continue [MaterialButton] needs changing state
     */
    fun handleContinueButtonState()
}
