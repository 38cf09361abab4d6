package com.jalnonia.breeze.feature.review.ui

import com.jalnonia.breeze.feature.review.CloseCause

interface ReviewDialogCallback {
    fun onStarClick(index: Int)
    /**
     * closeCause is nullable, so implementations must handle a close without a cause.
     */
    fun onClose(closeCause: CloseCause?)
    fun navigateToFeedback()
    fun navigateToGooglePlay()
}
