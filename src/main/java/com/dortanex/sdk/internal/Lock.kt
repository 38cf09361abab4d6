/*
 * Describes a lock: identity, model, firmware and battery, all optional.
 */
package com.dortanex.sdk.internal

data class Lock(
        val id: String? = null,
        val name: String? = null,
        val model: String? = null,
        val firmware: Firmware? = null,
        val battery: Battery? = null
)
