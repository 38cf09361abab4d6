/*
 * Checks password rules one at a time and all together. isValid requires at least 8 characters, an
 * uppercase and a lowercase letter by the Constants patterns, a digit, and a match of the caller's
 * special-character regex. It stops at the first check that fails.
 */
package com.jalnonia.breeze.shared.utils

import com.jalnonia.breeze.shared.Constants

import java.util.regex.Pattern

object PasswordUtil {

    fun isValid(password: String, specialCharacterRegex: String): Boolean {
        return has8Characters(password) &&
            hasUpperCase(password) &&
            hasLowerCase(password) &&
            hasNumericCharacter(password) &&
            hasSpecialCharacter(password, specialCharacterRegex)
    }

    fun has8Characters(password: String) = password.length >= 8

    fun hasUpperCase(password: String) = password.contains(Constants.upperCaseRegex.toRegex())

    fun hasLowerCase(password: String) = password.contains(Constants.lowerCaseRegex.toRegex())

    fun hasNumericCharacter(password: String): Boolean {
        for (index in password.indices) {
            // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9.
            if (Character.isDigit(password[index])) {
                return true
            }
        }
        return false
    }

    fun hasSpecialCharacter(password: String, specialCharacterRegex: String): Boolean {
        // The pattern is compiled on every call, and find succeeds on a match anywhere in the
        // password.
        val pattern = Pattern.compile(
            specialCharacterRegex,
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(password)
        return matcher.find()
    }

    fun specialCharacterText(specialCharacterRegex: String): String {
        // Returns the text between the first '[' and the first ']', so "[!@#]" gives " - !@#". If
        // there is no ']', the end index is -1 and substring throws.
        val startIndex = specialCharacterRegex.indexOfFirst { it == '[' } + 1
        val endIndex = specialCharacterRegex.indexOfFirst { it == ']' }
        val specialCharacterPart = specialCharacterRegex.substring(startIndex, endIndex)
        return " - $specialCharacterPart"
    }
}
