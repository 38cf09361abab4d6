package com.jalnonia.breeze.signup.choosePassword

import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.signup.model.Failure

/**
 * Callback interface for managing the signup process
 */
interface ChoosePasswordViewModelCallback {
    fun showErrorBanner()
    fun showAlreadyIsMemberSnackBar()
    fun onLoading()
    /**
     * error may be null, so implementations need a fallback when no details arrive.
     */
    fun onError(error: Error?)
    fun onSuccess()

    /**
     * Method to handle invalid inputs from the user
     *
     * @param [failures] errors from the API
     */
    fun handleInvalidInputs(failures: List<Failure>)

    /**
     * Method to be called when the continue [MaterialButton] needs changing state
     *
     * @param [password] password to be checked for conformity to the password criteria
     */
    fun handleContinueButtonState(password: String)
}
