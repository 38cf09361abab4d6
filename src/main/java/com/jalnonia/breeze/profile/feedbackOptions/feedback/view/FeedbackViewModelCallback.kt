/*
 * Callbacks a feedback view model uses to request validation and report success or an error
 * message.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view

interface FeedbackViewModelCallback {
    fun validateData()
    fun onSuccess()
    fun onError(message: String)
}
