/*
 * Retry action for the error view; as a fun interface, a lambda can implement it.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

fun interface ErrorScreenCallback {
    fun retry()
}
