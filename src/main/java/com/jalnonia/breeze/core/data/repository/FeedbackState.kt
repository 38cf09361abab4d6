/*
 * The three payload-free outcomes that the feedback repository reports to callers.
 */
package com.jalnonia.breeze.core.data.repository

sealed class FeedbackState {
    data object Success : FeedbackState()
    data object Empty : FeedbackState()
    data object Error : FeedbackState()
}
