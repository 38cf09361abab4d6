/*
 * Bundles a username and password into one immutable value that compares by content.
 */
package com.jalnonia.breeze.shared.model

data class OmniAuth(
    val username: String,
    val password: String
)
