/*
 * Username, session token and answer string grouped as one value.
 */
package com.jalnonia.breeze.chooseRoom.model

data class OmniAuthComplete(
        val username: String,
        val sessionToken: String,
        val answer: String
)
