/*
 * Holds either a successful token string or a failure carrying an optional ApiException.
 */
package com.jalnonia.breeze.feature.wallet.model

import com.google.android.gms.common.api.ApiException

sealed class GoogleLinkingToken {
    data class Success(val token: String) : GoogleLinkingToken()
    data class Error(val apiException: ApiException?) : GoogleLinkingToken()
}
