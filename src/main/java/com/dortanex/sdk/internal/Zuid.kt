package com.dortanex.sdk.internal

/**
 * A generated id: the time based database id and a random secret.
 */
class Zuid(val dbid: Long, val secret: Long) {
    override fun toString(): String = "$dbid-$secret"
}
