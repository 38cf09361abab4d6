/*
 * Receives the review dialog's user actions: star taps, closing with a cause, and two navigation
 * requests.
 */
package com.jalnonia.breeze.feature.review.ui

import com.jalnonia.breeze.feature.review.CloseCause

interface ReviewDialogCallback {
    fun onStarClick(index: Int)
    fun onClose(closeCause: CloseCause)
    fun navigateToFeedback()
    fun navigateToGooglePlay()
}
