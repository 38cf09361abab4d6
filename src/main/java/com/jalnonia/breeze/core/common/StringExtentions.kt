/*
 * Converts a lowercase first character to title case with Locale.ROOT; other strings, including
 * empty ones, come back unchanged.
 */
package com.jalnonia.breeze.core.common

import java.util.Locale

fun String.capitalizeFirst(): String {
    return if (this.isNotEmpty()) {
        this.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT)
            else it.toString()
        }
    } else {
        this
    }
}
