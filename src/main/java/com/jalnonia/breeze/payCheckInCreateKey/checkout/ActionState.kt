package com.jalnonia.breeze.payCheckInCreateKey.checkout

/**
 * What the check-out screen does after the request; only success leaves the screen.
 */
sealed class ActionState {
    object OnCheckOutSuccess : ActionState()
}
