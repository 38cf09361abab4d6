/*
 * Defines the app's text styles in two sets: a Material Typography built from private TextStyles
 * over one shared Strawberry font family, and a flat list of public TextStyles that each fix a
 * color, a size and a single font resource. The first set gives no color, so text using it takes
 * its color from the surrounding theme or the caller. The second set bakes in one of
 * foregroundPrimary, foregroundSecondary, foregroundTertiary or tintPrimary. Every value is a
 * top-level val, created once when the file's class loads, so no call order is needed.
 */
package com.jalnonia.breeze.core.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalnonia.breeze.R

// Font resources are referenced by their raw resource ids.
private val StrawberryFont = FontFamily(
    Font(R.font.strawberry_sans_regular),
    Font(R.font.strawberry_sans_medium, FontWeight.Normal),
    Font(R.font.strawberry_sans_bold, FontWeight.Light)
)

/**
 * Weights here are requests matched against the weights declared in StrawberryFont, not against
 * the resource names, so Medium or SemiBold picks among the declared faces by weight.
 */
private val h1Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 32.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 40.sp
)

/**
 * Without a lineHeight, this style leaves line spacing unspecified and falls back to the font's
 * own metrics; only h1, h3, h5 and h6 set one.
 */
private val h2Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 24.sp,
    fontWeight = FontWeight.Normal
)

private val h3Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 20.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp
)

private val h4Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal
)

private val h5Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp
)

private val h6Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp
)

/**
 * No fontWeight is given, so the face is resolved as FontWeight.Normal.
 */
private val subtitle1Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 14.sp
)

private val subtitle2Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold
)

/**
 * body1 and body2 share size and family, and only the requested weight tells them apart.
 */
private val body1Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold
)

private val body2Style  = TextStyle(
    fontFamily = StrawberryFont,
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal
)

/**
 * Slots not passed here, such as button, caption and overline, keep Material's defaults, which use
 * the default font family rather than StrawberryFont.
 */
val appTypography = Typography(h1 = h1Style, h2 = h2Style, h3 = h3Style, h4 = h4Style, h5 = h5Style, h6 = h6Style, subtitle1 = subtitle1Style, subtitle2 = subtitle2Style, body1 = body1Style, body2 = body2Style)

/**
 * Each style from here on builds its own FontFamily holding one resource, so that resource fixes
 * the face whatever weight tag the Font call carries.
 */
val largeTitleStyle = TextStyle(color = foregroundPrimary, fontSize = 32.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, FontWeight.Light)))
val largeTitleTintPrimaryStyle = TextStyle(color = tintPrimary, fontSize = 32.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, FontWeight.Light)))
/**
 * Same size and color as largeTitleStyle, but drawn with the medium resource instead of the bold
 * one.
 */
val largeTitle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 32.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val titleStrongest: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 24.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_bold)))
val title1Style: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 24.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val title2Style: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
/**
 * The Primary, Secondary, Tertiary and Tint suffixes change only the color, so pairs such as
 * title3PrimaryStyle and title3TertiaryStyle share size and face.
 */
val title3PrimaryStyle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, FontWeight.Light)))
val title3TertiaryStyle: TextStyle = TextStyle(color = foregroundTertiary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, FontWeight.Light)))
val bodyPrimaryStyle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)))
val bodyTertiaryStyle: TextStyle = TextStyle(color = foregroundTertiary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)))
val subheadlinePrimaryStyle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val subheadlineTertiaryStyle: TextStyle = TextStyle(color = foregroundTertiary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val subheadingPrimaryStyle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
/**
 * The primary footnote uses the regular resource, while its Secondary and Tint siblings use
 * medium, so switching between them changes the face as well as the color.
 */
val footnotePrimaryStyle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)))
val footnoteSecondaryStyle: TextStyle = TextStyle(color = foregroundSecondary, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val footnoteTintStyle: TextStyle = TextStyle(color = tintPrimary, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val caption1PrimaryStyle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val caption1SecondaryStyle = TextStyle(color = foregroundSecondary, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val caption2PrimaryStyle = TextStyle(color = foregroundPrimary, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val caption2BoldPrimaryStyle = TextStyle(color = foregroundPrimary, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_bold)))
/**
 * Matches caption2PrimaryStyle at 12 sp but uses the regular resource instead of medium.
 */
val captionLCAPPrimaryStyle = TextStyle(color = foregroundPrimary, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)))
val caption2TertiaryStyle = TextStyle(color = foregroundTertiary, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val caption2TintPrimaryStyle = TextStyle(color = tintPrimary, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
/**
 * The only face here is the regular resource, so the Bold weight can come only from Compose's
 * weight synthesis, not from a separate bold file.
 */
val calloutPrimaryRegularStyle = TextStyle(color = foregroundPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)))
val calloutPrimaryStyle = TextStyle(color = foregroundPrimary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val calloutSecondaryStyle = TextStyle(color = foregroundSecondary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
val calloutTintPrimaryStyle = TextStyle(color = tintPrimary, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)))
/**
 * Same 20 sp as title2Style, but with the regular resource, so it draws in a lighter face.
 */
val headlinePrimaryStyle: TextStyle = TextStyle(color = foregroundPrimary, fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)))
