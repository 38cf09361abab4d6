/*
 * Declares the app palette as ARGB color constants and builds the Material color set that the
 * theme applies from a few of them. Several names hold the same value, so changing one leaves the
 * others unchanged.
 */
package com.jalnonia.breeze.core.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val backgroundPrimary = Color(0xFFF7F5F3)
val backgroundSecondary = Color(0xFFFFFFFF)
val foregroundPrimary = Color(0xFF000000)
val foregroundPrimary2 = Color(0xFF1F1F1F)
/**
 * The leading byte is alpha, so 0x80 gives about 50% opacity over black.
 */
val foregroundPrimaryAlpha50 = Color(0x80000000)
val foregroundSecondary = Color(0xFF403D3B)
val foregroundTertiary = Color(0xFF403D3B)
val foregroundDisabled = Color(0xFFD8D4D0)
val tertiary = Color(0xFF5A0032)
val invertedPrimaryButton = Color(0xFFF9D9D8)
val tintPrimary = Color(0xFFFC5E58)
val tintDisabled = Color(0xFFF7F5F3)
val tintDisabledContrast = Color(0xFFD8D4D0)
val errorPrimary = Color(0xFFC52924)
val decorationPrimary = Color(0xFFF9D9D8)
val decorationSecondary = Color(0xFFF7F5F3)
val blackOverlay = Color(0x66000000)
val warmGrey3 = Color(0xFF403D3B)
val membershipLevelBlue = Color(0xFF10495E)
val membershipLevelSilver = Color(0xFF9B9B9B)
val membershipLevelGold = Color(0xFFBDAD5E)
val membershipLevelPlatinum = Color(0xFF58544D)
val redCarpet = Color(0xFF960014)
val tintMiddle = Color(0xFF8C8784)

/**
 * Only these five slots are set here, and lightColors fills every other slot with Material's light
 * defaults.
 */
val strawberryColors: Colors = lightColors(
    primary = foregroundPrimary,
    secondary = tintPrimary,
    error = errorPrimary,
    onPrimary = backgroundSecondary,
    onSecondary = foregroundPrimary
)
