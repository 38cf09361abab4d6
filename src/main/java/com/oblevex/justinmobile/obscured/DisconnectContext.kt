package com.oblevex.justinmobile.obscured

/**
 * The context a StateMachine runs on: it holds the current state and fires events on the machine
 * it was started on.
 */
abstract class DisconnectContext {

    @Volatile
    lateinit var currentState: StateId

    internal var machine: StateMachine<*>? = null

    internal fun hasState(): Boolean = this::currentState.isInitialized

    /**
     * Fires the event; false, and nothing happens, when the current state has no transition for
     * it or the context was never started.
     */
    fun fire(event: EventLabel): Boolean = machine?.fireEvent(event, this) ?: false
}
