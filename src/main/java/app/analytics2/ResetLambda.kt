/*
 * Resets the session: blanks credentials and status, drops the response and sends the callback a
 * null result.
 */
package app.analytics2

internal class ResetLambda(private val session: SessionManager) : () -> Unit {
    override operator fun invoke() {
        session.userId = ""
        session.token = ""
        session.handleResponse(null)
        session.callback.onResult(null)
        session.setStatus("")
    }
}
