/*
 * Sealed set of request outcomes: loading, success, or an error with a message.
 */
package com.jalnonia.breeze.shared.di

sealed class RequestState {
    object Loading : RequestState()
    data class Error(val errorMessage: String = ""): RequestState()
    object Success : RequestState()
}
