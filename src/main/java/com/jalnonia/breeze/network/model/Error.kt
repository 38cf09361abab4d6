package com.jalnonia.breeze.network.model

/**
 * An HTTP error as RepositoryUtil hands it to a BaseNetworkCallback: the error text (the body or the
 * status message) and the status code, 0 when the code is not known.
 */
data class Error(
    val message: String?,
    val code: Int
)
