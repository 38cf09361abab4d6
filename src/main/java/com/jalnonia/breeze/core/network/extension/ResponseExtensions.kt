/*
 * Turns a Retrofit response into an ApiDuration record, reading every value from the raw OkHttp
 * response and the request beneath it.
 */
package com.jalnonia.breeze.core.network.extension

import com.jalnonia.breeze.core.network.model.ApiDuration
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import retrofit2.Response

/**
 * Duration is the receive time minus the send time in milliseconds, so a send at 1200 and a
 * receive at 1500 give 300; params is always empty.
 */
internal fun <T> Response<T>.toApiDuration(): ApiDuration = ApiDuration(
    path = AnalyticsHelper.getPath(this.raw()),
    method = this.raw().request.method,
    responseCode = this.raw().code,
    requestId = this.raw().request.header(name = "request-id"),
    duration = this.raw().receivedResponseAtMillis - this.raw().sentRequestAtMillis,
    params = emptyMap()
)
