/*
 * Immutable snapshot of the check-in screen: loading flag, optional error text, three copy strings
 * and the optional entry route.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin

import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate

data class CheckInUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val checkInHeadline: String = "",
    val paymentSuccess: String = "",
    val genericCheckIn: String = "",
    val viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? = null
)
