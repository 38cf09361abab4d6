/*
 * Declares callbacks for a network call's success, with status code, or failure.
 */
package com.jalnonia.breeze.shared.base.handler

import com.jalnonia.breeze.network.model.Error

interface BaseNetworkCallback {
    fun <T> onSuccess(response: T, code: Int)
    fun onError(error: Error? = null)
}
