package com.oblevex.justinmobile.obscured

/**
 * An event that moves a StateMachine from one state to another.
 */
interface EventLabel {
    val label: String
}
