package com.jalnonia.breeze.payCheckInCreateKey.checkout

/**
 * Empty texts until init fills in the copy; the error layout shows errorMessage.
 */
data class CheckOutUiState(
    val isLoading: Boolean = false,
    val showErrorLayout: Boolean = false,
    val errorMessage: String? = null,
    val tvTitle: String = "",
    val tvDescription: String = "",
    val cancel: String = "",
    val checkOut: String = "",
)
