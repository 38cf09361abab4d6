/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and
 * hashing go by the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class BonusPointsFragmentSamObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any) = function(value)
}
