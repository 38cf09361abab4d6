/*
 * Type value 9, which ViewHapticFeedback maps to TEXT_HANDLE_MOVE.
 */
package haptic

object HapticFeedbackType {
    val feedbackConstant: Int = 9
}
