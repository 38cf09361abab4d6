/*
 * Sealed set of outcomes for a membership cancellation attempt: loading, success, or error with a
 * message.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.view

sealed class CancelMembershipState {
    object Success : CancelMembershipState()
    object Loading : CancelMembershipState()
    data class Error(val message: String) : CancelMembershipState()
}
