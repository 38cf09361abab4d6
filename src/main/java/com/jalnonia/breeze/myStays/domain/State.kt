/*
 * Result of loading a view booking; only Error carries a message to display.
 */
package com.jalnonia.breeze.myStays.domain

sealed class State {
    object Success : State()
    data class Error(val message: String) : State()
}
