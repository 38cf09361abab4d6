/*
 * Closed set of two reset actions: entering a new password, or showing success.
 */
package com.jalnonia.breeze.reset.password

sealed class ActionState {
    object NewPassword : ActionState()
    object PasswordResetSuccess : ActionState()
}
