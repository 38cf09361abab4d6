/*
 * Holds the text for a directions section, and each field defaults to an empty string.
 */
package com.jalnonia.breeze.feature.facilities

data class DirectionUiState(
    val title: String = "",
    val address: String = "",
    val copyMessage: String = "",
    val direction: String = "",
    val copy: String = ""
)
