/*
 * Wraps a token string in its own single-value type.
 */
package com.jalnonia.breeze.notification.model

data class SalesForceToken(
    val value: String
)
