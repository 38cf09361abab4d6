package com.oblevex.justinmobile.obscured

/**
 * The final state a StateMachine reached, handed to its ProcessCompleted.
 */
class ProcessState(val state: StateId)
