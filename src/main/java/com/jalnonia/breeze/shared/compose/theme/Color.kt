/*
 * Defines the app's colors as ARGB constants and maps five of them into a Material light palette,
 * StrawberryColors, which AppTheme installs.
 */
package com.jalnonia.breeze.shared.compose.theme

import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val BackgroundPrimary = Color(0xFFF7F5F3)
val BackgroundSecondary = Color(0xFFFFFFFF) // White
val ForegroundPrimary = Color(0xFF000000) // Black
val ForegroundPrimaryAlpha50 = Color(0x80000000) // Black with opacity of 50%
val ForegroundSecondary = Color(0xFF403D3B)
/**
 * Same value as ForegroundSecondary, but a separate constant, so changing one leaves the other as
 * it is.
 */
val ForegroundTertiary = Color(0xFF403D3B)
val ForegroundDisabled = Color(0xFFD8D4D0)
val Tertiary = Color(0xFF5A0032)
val InvertedPrimaryButton = Color(0xFFF9D9D8)
val TintPrimary = Color(0xFFFC5E58)
val TintDisabled = Color(0xFFF7F5F3)
val TintDisabledContrast = Color(0xFFD8D4D0)
val ErrorPrimary = Color(0xFFC52924)
val DecorationPrimary = Color(0xFFF9D9D8)
val DecorationSecondary = Color(0xFFF7F5F3)
val BlackOverlay =
    Color(0x66000000) // Black with opacity of 40%
val MembershipLevelBlue = Color(0xFF10495E)
val MembershipLevelSilver = Color(0xFF9B9B9B)
val MembershipLevelGold = Color(0xFFBDAD5E)
val MembershipLevelPlatinum = Color(0xFF58544D)

/**
 * Only five slots are set here; every other Material color, such as background, surface and
 * onError, keeps the lightColors defaults.
 */
val StrawberryColors =
    lightColors(
        primary = ForegroundPrimary, // Color used by default on buttons without defined color.
        secondary = TintPrimary,
        error = ErrorPrimary,
        onPrimary = BackgroundSecondary, // Used by text on colors background
        onSecondary = ForegroundPrimary,
    )
