/*
 * Request data for creating a mobile key: only deviceZuid is required, optIn defaults to false and
 * linkingToken to null.
 */
package com.jalnonia.breeze.mobilekeys.model

data class CreateMobileKeyRequest(
    val deviceZuid: String,
    val optIn: Boolean = false,
    val linkingToken: String? = null
)
