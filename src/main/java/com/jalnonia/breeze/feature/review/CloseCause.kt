/*
 * Tells closeDialog which dismissal event to track when the dialog closes.
 */
package com.jalnonia.breeze.feature.review

enum class CloseCause {
    NOT_NOW,
    DISMISS_FEEDBACK,
    DISMISS_GOOGLE_PLAY,
}
