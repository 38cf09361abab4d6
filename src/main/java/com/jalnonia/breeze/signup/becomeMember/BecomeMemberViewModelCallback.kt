package com.jalnonia.breeze.signup.becomeMember

import com.jalnonia.breeze.signup.model.DetailsFromPhone

/**
 * Callback interface for managing the signup process
 */
interface BecomeMemberViewModelCallback {

    /**
     * Method to be called when the continue [MaterialButton] needs changing state
     */
    fun hideContinueProgress()

    /**
     * Method to be called when the continue [MaterialButton] needs changing state
     */
    fun onLoading()

    /**
     * Method to be called when the user cannot be identified from the phone
     */
    fun continueWithoutInfo()

    /**
     * Method to be called with the details retrieved from the phone
     */
    fun onSuccess(detailsFromPhone: DetailsFromPhone)

    /**
     * Method to be called when the continue button's state should be changed
     */
    fun handleContinueButtonState()
}
