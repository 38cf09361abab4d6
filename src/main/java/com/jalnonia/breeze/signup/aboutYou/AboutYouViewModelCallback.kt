package com.jalnonia.breeze.signup.aboutYou

/**
 * Callback interface for managing the about you section of the signup process
 */
interface AboutYouViewModelCallback {
    /**
     * Called to re-evaluate the continue button's state.
     */
    fun handleContinueButtonState()
}
