/*
 * On success, closes the feedback flow by finishing the activity that hosts the fragment.
 */
package com.jalnonia.breeze.feature.feedback

import com.jalnonia.breeze.feature.feedback.ui.FeedbackSuccessCallback

internal class FeedbackSuccessCallbackImpl(
    private val fragment: FeedbackFragment,
) : FeedbackSuccessCallback {
    override fun onClose() {
        fragment.requireActivity().finish()
    }
}
