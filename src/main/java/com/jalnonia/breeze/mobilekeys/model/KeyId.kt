/*
 * Holds one key_zuid string as a data class, so two instances with the same string are equal.
 */
package com.jalnonia.breeze.mobilekeys.model

data class KeyId(
    val key_zuid: String
)
