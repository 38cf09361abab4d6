/*
 * Bundles a username, a session token and an answer into one immutable value.
 */
package com.jalnonia.breeze.shared.model

data class OmniAuthComplete(
    val username: String,
    val sessionToken: String,
    val answer: String
)
