package com.jalnonia.breeze.core.network.extension

import com.jalnonia.breeze.core.network.model.ApiDuration
import retrofit2.Invocation
import retrofit2.Response

internal fun <T> Response<T>.toApiDuration(): ApiDuration = ApiDuration(
    path = this.raw().getPath(),
    method = this.raw().request.method,
    responseCode = this.raw().code,
    requestId = this.raw().request.header(name = "request-id"),
    duration = this.raw().receivedResponseAtMillis - this.raw().sentRequestAtMillis,
    params = emptyMap()
)

private fun okhttp3.Response.getPath(): String {
    val path = request.url.encodedPath
    // A request without a Retrofit Invocation tag yields an empty path.
    val invocation = request.tag(Invocation::class.java) ?: return ""
    return invocation.arguments().fold(path) { acc, arg ->
        if (arg is String) acc.split("/").joinToString("/") { segment -> if (segment == arg) "*" else segment } else acc
    }
}
