/*
 * Wraps the three login endpoints of Api in suspend functions. Each one passes its request to
 * makeApiCall and returns that result unchanged, and its type allows a null Response. Callers must
 * run them from a coroutine.
 */
package com.jalnonia.breeze.login.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniAuthComplete
import com.jalnonia.breeze.shared.model.OmniAuthToken
import com.jalnonia.breeze.shared.model.OmniSessionToken
import com.jalnonia.breeze.shared.utils.makeApiCall

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

/**
 * Gives one instance per injector scope, and that instance shares a single Api.
 */
@Singleton
class LoginService @Inject constructor(
    private val api: Api
) {

    suspend fun authenticate(omniAuth: OmniAuth): Response<OmniAuthToken>? {
        return makeApiCall { api.authenticate(omniAuth) }
    }

    suspend fun mfaComplete(omniAuthComplete: OmniAuthComplete): Response<OmniAuthToken>? {
        return makeApiCall { api.mfaComplete(omniAuthComplete) }
    }

    /**
     * Unlike the other two calls, this one returns a session token instead of an auth token.
     */
    suspend fun mfaStart(omniAuth: OmniAuth): Response<OmniSessionToken>? {
        return makeApiCall { api.mfaStart(omniAuth) }
    }
}
