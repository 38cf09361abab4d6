/*
 * Pairs a display name with a raw resource id to choose from.
 */
package com.jalnonia.breeze.profile.developerSettings

import androidx.annotation.RawRes
import androidx.compose.runtime.Immutable

@Immutable
data class RawFileOption(
    val name: String,
    @RawRes val rawResourceId: Int
)
