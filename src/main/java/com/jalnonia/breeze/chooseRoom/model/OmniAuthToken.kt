/*
 * Holds one token string as an immutable value compared by content.
 */
package com.jalnonia.breeze.chooseRoom.model

internal data class OmniAuthToken(
    val token: String
)
