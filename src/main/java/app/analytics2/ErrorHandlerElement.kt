/*
 * Joins a coroutine context as its exception handler under the given key; uncaught exceptions
 * reach handleException, which evaluates the session logger's class reference and returns.
 */
package app.analytics2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ErrorHandlerElement(key: CoroutineExceptionHandler.Key, private val session: SessionManager) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        session.logger::class
    }
}
