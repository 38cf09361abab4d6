/*
 * Keeps only the digit characters of a string, so "12 34-5" yields "12345" and input with no
 * digits yields an empty string.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.validator

object StringHelper {
    fun getDigitsOnlyString(numString: String): String {
        val builder = StringBuilder()
        for (c in numString.toCharArray()) {
            if (Character.isDigit(c)) {
                builder.append(c)
            }
        }
        return builder.toString()
    }
}
