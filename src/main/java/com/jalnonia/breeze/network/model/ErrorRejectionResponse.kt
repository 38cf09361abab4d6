/*
 * Pairs a rejection string with the list of individual failures behind it.
 */
package com.jalnonia.breeze.network.model

data class ErrorRejectionResponse(
    val reject: String,
    val failures: List<ErrorFailureResponse>
)
