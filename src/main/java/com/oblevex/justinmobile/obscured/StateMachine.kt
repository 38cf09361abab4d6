package com.oblevex.justinmobile.obscured

/**
 * A state machine built by StateBuilder. Events fired from inside a handler run after that
 * handler returns, in order.
 */
class StateMachine<C : DisconnectContext> internal constructor(
    private val initialState: StateId,
    private val transitions: Map<StateId, Map<EventLabel, StateId>>,
    private val completion: ProcessCompleted
) {
    private val enterCallbacks = HashMap<StateId, StateCallback<C>>()
    private val leaveCallbacks = HashMap<StateId, StateCallback<C>>()
    private val eventCallbacks = HashMap<EventLabel, StateCallback<C>>()
    private val pending = ArrayDeque<() -> Unit>()
    private var running = false

    /**
     * Runs the callback each time the state is entered.
     */
    fun withState(state: StateId, callback: StateCallback<C>): StateMachine<C> {
        enterCallbacks[state] = callback
        return this
    }

    /**
     * Runs the callback each time a transition is taken on the event, before the state changes.
     */
    fun onEvent(event: EventLabel, callback: StateCallback<C>): StateMachine<C> {
        eventCallbacks[event] = callback
        return this
    }

    fun onLeavingState(state: StateId, callback: StateCallback<C>): StateMachine<C> {
        leaveCallbacks[state] = callback
        return this
    }

    /**
     * Starts the context on this machine: it enters its current state, or the initial state if it
     * has none.
     */
    fun start(context: C) {
        context.machine = this
        if (!context.hasState()) {
            context.currentState = initialState
        }
        val state = context.currentState
        execute { enter(state, context) }
    }

    /**
     * Fires the event, throwing FlowException when the current state has no transition for it.
     */
    @Throws(FlowException::class)
    fun dispatch(event: EventLabel, context: C) {
        if (!fireEvent(event, context)) {
            throw FlowException("Invalid event $event in state ${context.currentState}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun fireEvent(event: EventLabel, context: DisconnectContext): Boolean = synchronized(this) {
        if (!running && transitions[context.currentState]?.get(event) == null) return false
        val typed = context as C
        execute {
            val from = typed.currentState
            val target = transitions[from]?.get(event)
            if (target != null) {
                eventCallbacks[event]?.onState(typed)
                leaveCallbacks[from]?.onState(typed)
                typed.currentState = target
                enter(target, typed)
            }
        }
        return true
    }

    private fun enter(state: StateId, context: C) {
        enterCallbacks[state]?.onState(context)
        if (transitions[state].isNullOrEmpty()) {
            completion.on(ProcessState(state))
        }
    }

    @Synchronized
    private fun execute(step: () -> Unit) {
        pending.addLast(step)
        if (running) {
            return
        }
        running = true
        try {
            while (pending.isNotEmpty()) {
                pending.removeFirst().invoke()
            }
        } catch (e: RuntimeException) {
            pending.clear()
            throw e
        } finally {
            running = false
        }
    }
}
