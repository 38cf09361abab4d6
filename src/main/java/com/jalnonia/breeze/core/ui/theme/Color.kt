package com.jalnonia.breeze.core.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Hex values are 0xAARRGGBB; a leading FF means fully opaque.
 */
val BackgroundPrimary = Color(0xFFF7F5F3)
val BackgroundSecondary = Color(0xFFFFFFFF)
val ForegroundPrimary = Color(0xFF000000)
val ForegroundPrimary2 = Color(0xFF1F1F1F)
/**
 * Alpha 0x80 is 128/255, about 50% opacity.
 */
val ForegroundPrimaryAlpha50 = Color(0x80000000)
val ForegroundSecondary = Color(0xFF403D3B)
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
/**
 * Alpha 0x66 is 102/255, 40% opacity.
 */
val BlackOverlay = Color(0x66000000)
val WarmGrey3 = Color(0xFF403D3B)
val MembershipLevelBlue = Color(0xFF10495E)
val MembershipLevelSilver = Color(0xFF9B9B9B)
val MembershipLevelGold = Color(0xFFBDAD5E)
val MembershipLevelPlatinum = Color(0xFF58544D)
val redCarpet = Color(0xFF960014)

/**
 * Slots not passed here, such as background and surface, keep the lightColors defaults.
 */
val StrawberryColors: Colors = lightColors(
    primary = ForegroundPrimary,
    secondary = TintPrimary,
    error = ErrorPrimary,
    onPrimary = ForegroundPrimary,
    onSecondary = ForegroundPrimary
)
