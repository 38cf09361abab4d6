/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.core

/** The payment provider's region the configuration points at. Nothing here contacts it. */
class Environment private constructor(val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField
        val TEST = Environment("TEST")

        @JvmField
        val EUROPE = Environment("EUROPE")
    }
}
