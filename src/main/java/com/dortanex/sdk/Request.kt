/*
 * Wraps a RequestFuture that runs a callable on one of two single-thread executors, so tasks on
 * the same executor run one at a time in submission order while local and network tasks can
 * overlap. Callers either block in waitForResult, which turns each failure into a
 * DortanexException, or chain listeners that the future passes to its CallbackManager. The global
 * error listener methods forward to CallbackManager's shared set.
 */
package com.dortanex.sdk

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class Request<T> private constructor(private val future: RequestFuture<T>) {
    companion object {

        private val EXECUTOR = Executors.newSingleThreadExecutor()
        private val EXECUTOR_LOCAL = Executors.newSingleThreadExecutor()

        @JvmStatic
        @Synchronized
        fun <T> enqueue(callable: () -> T): Request<T> {
            return enqueue(EXECUTOR, callable)
        }

        @JvmStatic
        @Synchronized
        fun <T> enqueueLocal(callable: () -> T): Request<T> {
            return enqueue(EXECUTOR_LOCAL, callable)
        }

        private fun <T> enqueue(executor: ExecutorService, callable: () -> T): Request<T> {
            //Create a FutureTask with a custom callback manager
            val task = RequestFuture(CallbackManager(), callable)
            //This will run the task immediately (when the previous Callables have completed)
            executor.submit(task)
            return Request(task)
        }

        fun addGlobalErrorListener(listener: (Throwable) -> Boolean) {
            CallbackManager.addGlobalErrorListener(listener)
        }

        fun clearGlobalErrorListeners() {
            CallbackManager.clearGlobalErrorListeners()
        }

        fun removeGlobalErrorListener(listener: (Throwable) -> Boolean) {
            CallbackManager.removeGlobalErrorListener(listener)
        }
    }

    @JvmOverloads
    fun waitForResult(timeoutMillis: Long = -1L): T {
        try {
            // A negative timeout, including the default -1, waits without limit; zero or more is a
            // bound in milliseconds, so 500 gives up after half a second.
            return if (timeoutMillis < 0L) {
                future.get() // Blocks the calling thread until the future.set or future.setException methods caused this thread to unblock
            } else {
                future.get(timeoutMillis, TimeUnit.MILLISECONDS)
            }
        } catch (e: TimeoutException) {
            // After a timeout, error listeners receive a CancellationException, because
            // RequestFuture.done creates one when the task was cancelled without a cause.
            future.cancel(true)   // Makes future.done() to be called.
            throw DortanexException(e)
        } catch (e: CancellationException) {
            throw DortanexException(e)
        } catch (e: InterruptedException) {
            throw DortanexException(e)
        } catch (e: ExecutionException) {
            val cause = e.cause
            // A DortanexException thrown by the callable reaches the caller unchanged; any other
            // cause is wrapped as a connection error.
            if (cause is DortanexException) throw cause
            throw DortanexException(e)
        }
    }

    fun withErrorListener(listener: (Throwable) -> Boolean): Request<T> {
        // A listener added before completion waits for the result; one added after completion is
        // called at once, unless the event was consumed or the outcome was the other kind.
        future.addErrorListener(listener)
        return this
    }

    fun withSuccessListener(listener: (T) -> Boolean): Request<T> {
        future.addSuccessListener(listener)
        return this
    }
}
