/*
 * Wraps an optional result with its status, defaulting to success with no data or message.
 */
package com.jalnonia.breeze.shared.di

data class State<T>(
    var requestStatus: RequestStatus = RequestStatus.SUCCESS,
    val data: T? = null,
    val message: String? = null
)
