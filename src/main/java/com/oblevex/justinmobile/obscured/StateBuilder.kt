/*
 * Builds a StateMachine's transition table from a nested tree: from names the initial state, on
 * and to make a transition, and withChildren attaches transitions that leave the state their
 * parent leads to. build flattens the tree into a map from source state to event to target.
 */
package com.oblevex.justinmobile.obscured

/**
 * Builds a StateMachine: the initial state, then a tree of transitions where each transition's
 * children leave the state it goes to.
 */
class StateBuilder private constructor(private val initialState: StateId) {

    private val transitions = ArrayList<Transition>()

    fun withChildren(vararg children: Transition): StateBuilder {
        // The builder's direct children leave the initial state.
        children.forEach { it.from = initialState }
        transitions.addAll(children)
        return this
    }

    fun <C : DisconnectContext> build(completion: ProcessCompleted): StateMachine<C> {
        // A repeated pair of source state and event keeps the target added last.
        val table = HashMap<StateId, MutableMap<EventLabel, StateId>>()
        fun add(transition: Transition) {
            // to must be called before withChildren, because children copy the target when
            // attached; a transition left without a source or target makes build throw here.
            table.getOrPut(transition.from!!) { HashMap() }[transition.event] = transition.target!!
            transition.children.forEach { add(it) }
        }
        transitions.forEach { add(it) }
        return StateMachine(initialState, table, completion)
    }

    /**
     * A transition on an event to a state.
     */
    class Transition internal constructor(internal val event: EventLabel) {
        internal var from: StateId? = null
        internal var target: StateId? = null
        internal val children = ArrayList<Transition>()

        fun to(state: StateId): Transition {
            target = state
            return this
        }

        fun withChildren(vararg transitions: Transition): Transition {
            transitions.forEach { it.from = target }
            children.addAll(transitions)
            return this
        }
    }

    companion object {
        @JvmStatic
        fun from(state: StateId): StateBuilder = StateBuilder(state)

        @JvmStatic
        fun on(event: EventLabel): Transition = Transition(event)
    }
}
