/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.dropin

import com.adyen.checkout.components.core.CheckoutConfiguration
import java.util.Locale

private const val DROP_IN_CONFIG_KEY = "DROP_IN_CONFIG_KEY"

/** Adds the drop-in's settings, built by [configuration], to this checkout configuration. */
fun CheckoutConfiguration.dropIn(
    configuration: DropInConfiguration.Builder.() -> Unit = {},
): CheckoutConfiguration {
    val dropInConfiguration = DropInConfiguration.Builder(shopperLocale ?: Locale.getDefault(), environment)
        .apply(configuration)
        .build()
    return addConfiguration(DROP_IN_CONFIG_KEY, dropInConfiguration)
}
