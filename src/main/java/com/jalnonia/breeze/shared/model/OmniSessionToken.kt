/*
 * Wraps a single session token string in an immutable data class.
 */
package com.jalnonia.breeze.shared.model

data class OmniSessionToken(
    val sessionToken: String
)
