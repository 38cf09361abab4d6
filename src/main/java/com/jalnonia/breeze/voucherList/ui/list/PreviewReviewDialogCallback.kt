/*
 * Implements ReviewDialogCallback with empty bodies, so the voucher screen preview can show review
 * dialog wiring without any navigation, star or close handling.
 */
package com.jalnonia.breeze.voucherList.ui.list

import com.jalnonia.breeze.feature.review.CloseCause
import com.jalnonia.breeze.feature.review.ui.ReviewDialogCallback

class PreviewReviewDialogCallback : ReviewDialogCallback {
    override fun navigateToFeedback() {
    }

    override fun navigateToGooglePlay() {
    }

    override fun onStarClick(index: Int) {
    }

    override fun onClose(closeCause: CloseCause) {
    }
}
