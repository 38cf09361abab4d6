package com.jalnonia.breeze.core.network.model

/**
 * A wrapper for the data gathered from an API call
 * @property path the endpoint path with path variables replaced with '*'
 * @property method the request HTTP method
 * @property responseCode the response HTTP code
 * @property requestId the request-id from the request header
 * @property duration the duration of the request
 * @property params a map of parameters for the request
 */
data class ApiDuration(
    val path: String?,
    val method: String?,
    val responseCode: Int?,
    val requestId: String?,
    val duration: Long?,
    val params: Map<String, String>
)
