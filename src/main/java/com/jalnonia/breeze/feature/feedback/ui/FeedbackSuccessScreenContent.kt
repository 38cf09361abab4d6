/*
 * Renders FeedbackSuccessScreen with an anonymous callback whose onClose does nothing, so closing
 * has no effect here.
 */
package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.runtime.Composable

private val FeedbackSuccessScreenContent: @Composable () -> Unit = {
    FeedbackSuccessScreen(
        callback =
        object : FeedbackSuccessCallback {
            override fun onClose() {
                // No-op
            }
        }
    )
}
