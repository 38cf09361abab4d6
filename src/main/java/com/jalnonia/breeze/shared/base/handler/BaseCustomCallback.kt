/*
 * Declares a callback with a single close operation for its implementers.
 */
package com.jalnonia.breeze.shared.base.handler

interface BaseCustomCallback {
    fun close()
}
