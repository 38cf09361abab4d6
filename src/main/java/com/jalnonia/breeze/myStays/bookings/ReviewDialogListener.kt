package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.feature.review.CloseCause
import com.jalnonia.breeze.feature.review.ui.ReviewDialogCallback

/**
 * Routes review dialog callbacks to the fragment's review view model and redirects.
 */
class ReviewDialogListener(private val fragment: BookingsPagerFragment) : ReviewDialogCallback {
    override fun navigateToFeedback() {
        // In both navigation paths, tracking runs before the redirect.
        fragment.reviewViewModel.trackNavigationAction()
        fragment.redirectToFeedback()
    }

    override fun navigateToGooglePlay() {
        fragment.reviewViewModel.trackNavigationAction()
        fragment.redirectToPlayStore()
    }

    override fun onClose(closeCause: CloseCause) {
        closeCause?.let { fragment.reviewViewModel.closeDialog(it) }
    }

    override fun onStarClick(index: Int) {
        fragment.reviewViewModel.onStarClicked(index)
    }
}
