package com.dortanex.sdk

import com.dortanex.sdk.internal.Action

class Requests<T> private constructor(private val request1: Request<T>, private val request2: Request<T>) {
    companion object {

        @JvmStatic
        fun <T> enqueueTwice(action: Action<T>): Requests<T> {
            // The same action runs once on each executor, independently. Each listener can
            // therefore fire twice, once per request.
            return Requests(Request.enqueueLocal(action), Request.enqueue(action))
        }
    }

    fun withErrorListener(listener: (Throwable) -> Boolean): Requests<T> {
        request1.withErrorListener(listener)
        request2.withErrorListener(listener)
        return this
    }

    fun withSuccessListener(listener: (T) -> Boolean): Requests<T> {
        request1.withSuccessListener(listener)
        request2.withSuccessListener(listener)
        return this
    }
}
