/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.components.core

import com.adyen.checkout.core.Environment
import java.util.Locale

/**
 * The settings shared by drop-in and its payment methods, plus each part's own configuration
 * under its key.
 */
class CheckoutConfiguration(
    val environment: Environment,
    val clientKey: String,
    val shopperLocale: Locale? = null,
    val amount: Amount? = null,
    config: CheckoutConfiguration.() -> Unit = {},
) {
    private val configurations = mutableMapOf<String, Any>()

    init {
        config()
    }

    fun addConfiguration(key: String, configuration: Any): CheckoutConfiguration {
        configurations[key] = configuration
        return this
    }

    fun getConfiguration(key: String): Any? = configurations[key]
}
