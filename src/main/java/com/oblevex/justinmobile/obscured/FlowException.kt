package com.oblevex.justinmobile.obscured

/**
 * Thrown by StateMachine.dispatch for an event that the current state has no transition for.
 */
class FlowException(message: String) : Exception(message)
