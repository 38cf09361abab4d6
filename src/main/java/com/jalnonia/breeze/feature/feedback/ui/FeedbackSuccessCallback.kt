/*
 * Carries the single close event of the feedback success screen; fun interface allows lambda
 * implementations.
 */
package com.jalnonia.breeze.feature.feedback.ui

fun interface FeedbackSuccessCallback {
    fun onClose()
}
