/*
 * Performs haptic feedback on a View for two type values: 0 gives long-press feedback and
 * HapticFeedbackType's value gives text-handle-move feedback. Any other value returns without
 * feedback.
 */
package haptic

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback

class ViewHapticFeedback(
    val view: View,
) : HapticFeedback {
    override fun a(hapticFeedbackType: Int) {
        val feedbackConstant = when (hapticFeedbackType) {
            // 0 is the long-press type
            0 -> HapticFeedbackConstants.LONG_PRESS
            HapticFeedbackType.feedbackConstant -> HapticFeedbackConstants.TEXT_HANDLE_MOVE
            else -> return
        }
        view.performHapticFeedback(feedbackConstant)
    }
}
