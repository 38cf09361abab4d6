/*
 * Combines a text-change watcher and an input filter with queries for the current value, validity
 * and completeness.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.validator

import android.text.InputFilter
import android.text.TextWatcher

interface Validator : TextWatcher, InputFilter {
    fun getValue(): String

    fun isValid(): Boolean

    fun hasFullLength(): Boolean
}
