/*
 * Wraps a session token string as a value compared by content.
 */
package com.jalnonia.breeze.chooseRoom.model

internal data class OmniSessionToken(val sessionToken: String)
