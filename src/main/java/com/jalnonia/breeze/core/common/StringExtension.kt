/*
 * Turns an HH:mm:ss string into HH:mm, so "07:05:30" gives "07:05"; input that cannot be parsed
 * gives an empty string.
 */
package com.jalnonia.breeze.core.common

import java.time.format.DateTimeFormatter

fun String.toShortTime(): String {
    try {
        val dateTime = DateTimeFormatter.ofPattern("HH:mm:ss").parse(this)
        return DateTimeFormatter.ofPattern("HH:mm").format(dateTime)
    } catch (ex: Exception) {
    }
    return ""
}
