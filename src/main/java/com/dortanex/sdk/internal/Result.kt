/*
 * Outcome with a required state string and optional description.
 */
package com.dortanex.sdk.internal

data class Result(
    val state: String,
    val description: String? = null
)
