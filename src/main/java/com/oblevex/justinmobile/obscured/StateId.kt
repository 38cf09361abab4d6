package com.oblevex.justinmobile.obscured

/**
 * A state of a StateMachine.
 */
interface StateId {
    val label: String
}
