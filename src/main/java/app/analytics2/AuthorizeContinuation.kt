/*
 * Fetches the session's authorization response, returning null while the state is NONE and
 * otherwise refreshing it first when needed.
 */
package app.analytics2

import com.assaabloy.mobilekeys.api.analytics.AuthorizationResponse

internal class AuthorizeContinuation(private val session: SessionManager) : ResponseSource {
    override suspend fun fetch(): AuthorizationResponse? = when (session.state) {
        SessionState.NONE -> null
        else -> {
            // Re-authorize only when no source is cached or the cached one counts as changed.
            if ((session.source == null) || session.isSourceChanged(session.source)) {
                val response = session.requestAuthorization()
                session.handleResponse(response)
            }
            session.source
        }
    }
}
