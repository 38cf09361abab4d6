/*
 * Runs the same action twice, once on the local executor and once on the network executor, and
 * registers each listener on both requests. A success listener can therefore be called twice, once
 * for each result.
 */
package com.dortanex.sdk

import com.dortanex.sdk.internal.Action

class Requests<T> private constructor(private val localRequest: Request<T>, private val networkRequest: Request<T>) {
    companion object {

        @JvmStatic
        fun <T> enqueueTwice(action: Action<T>): Requests<T> {
            return Requests(Request.enqueueLocal(action), Request.enqueue(action))
        }
    }

    fun withErrorListener(listener: (Throwable) -> Boolean): Requests<T> {
        localRequest.withErrorListener(listener)
        networkRequest.withErrorListener(listener)
        return this
    }

    fun withSuccessListener(listener: (T) -> Boolean): Requests<T> {
        localRequest.withSuccessListener(listener)
        networkRequest.withSuccessListener(listener)
        return this
    }
}
