/*
 * Global RxJava error handler: undeliverable errors are only logged, and any other error is handed
 * to the current thread's uncaught-exception handler, skipped if that lookup returns null.
 */
package com.jalnonia.breeze

import io.reactivex.rxjava3.exceptions.UndeliverableException

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

object RxErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {

        when (error) {
            is UndeliverableException -> {
                Timber.e(error)
            }
            else -> {
                Thread.currentThread().run {
                    uncaughtExceptionHandler?.uncaughtException(this, error)
                }
            }
        }
    }
}
