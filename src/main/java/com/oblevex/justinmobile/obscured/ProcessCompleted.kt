package com.oblevex.justinmobile.obscured

/**
 * Told when a StateMachine enters a state that has no transitions out.
 */
interface ProcessCompleted {
    fun on(state: ProcessState?)
}
