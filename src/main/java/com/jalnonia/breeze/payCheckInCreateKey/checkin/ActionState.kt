/*
 * Closed set of check-in screen actions: navigate up, or create or load a mobile key.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin

sealed class ActionState {
    object NavigateUp : ActionState()
    object CreateMobileKey : ActionState()
    object LoadMobileKey : ActionState()
}
