/*
 * Applies credentials to the session, or just an endpoint when either credential is missing, then
 * authorizes when no source is cached or it has changed.
 */
package app.analytics2

internal class AuthorizeLambda(private val userId: String?, private val token: String?, private val session: SessionManager,
                               private val endpoint: String?) {
    suspend operator fun invoke() {
        when {
            // Missing credentials keep the session's existing ones; a blank endpoint is likewise
            // skipped.
            userId.isNullOrEmpty() || token.isNullOrEmpty() -> if (!endpoint.isNullOrEmpty()) {
                session.endpoint = endpoint
            }
            else -> {
                session.userId = userId
                session.token = token
            }
        }

        if ((session.source == null) || session.isSourceChanged(session.source)) {
            val response = session.requestAuthorization()
            session.handleResponse(response)
        }
    }
}
