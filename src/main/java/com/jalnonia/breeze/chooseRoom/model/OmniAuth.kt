/*
 * Username and password pair, held as plain strings.
 */
package com.jalnonia.breeze.chooseRoom.model

data class OmniAuth(
        val username: String,
        val password: String
)
