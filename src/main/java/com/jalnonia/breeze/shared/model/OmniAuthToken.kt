/*
 * Wraps a single token string in an immutable data class.
 */
package com.jalnonia.breeze.shared.model

data class OmniAuthToken(
    val token: String
)
