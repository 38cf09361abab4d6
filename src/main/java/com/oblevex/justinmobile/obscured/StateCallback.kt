package com.oblevex.justinmobile.obscured

/**
 * Handler a StateMachine runs when a state is entered or left, or an event is taken.
 */
fun interface StateCallback<C : DisconnectContext> {
    fun onState(context: C)
}
