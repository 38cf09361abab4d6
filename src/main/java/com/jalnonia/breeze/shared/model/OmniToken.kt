/*
 * Pairs a token with its creation time in epoch milliseconds. The secondary constructor takes the
 * current time by default.
 */
package com.jalnonia.breeze.shared.model

import java.util.Date

data class OmniToken(
    val created: Long,
    val token: String
) {
    /**
     * Takes the token first and converts the Date with its time property, so OmniToken("abc")
     * records the current moment. The primary constructor instead needs an explicit Long.
     */
    constructor(token: String, createdDate: Date = Date()): this(createdDate.time, token)
}
