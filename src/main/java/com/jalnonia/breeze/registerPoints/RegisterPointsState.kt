package com.jalnonia.breeze.registerPoints

/**
 * The register-points request as the screen shows it: running, done, or failed with a message.
 */
sealed class RegisterPointsState {
    object Loading : RegisterPointsState()
    object Success : RegisterPointsState()
    data class Error(val message: String) : RegisterPointsState()
}
