/*
 * Defines the app's text styles in two forms. AppTypography fills Material Typography slots and
 * reaches composables through MaterialTheme.typography once AppTheme installs it. The standalone
 * TextStyle values below carry a fixed color and their own one-face font family, and are used by
 * direct reference. Both forms draw on the same three font resources: regular, medium and bold.
 * Typography slots not given here, such as caption, button and overline, keep Material defaults in
 * the default font family.
 */
package com.jalnonia.breeze.shared.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalnonia.breeze.R

/**
 * The regular face is declared without a weight, so Compose registers it as FontWeight.Normal.
 * Requests for weights that have no face here, such as SemiBold or ExtraBold, are served by one of
 * these three faces through Compose font matching.
 */
val StrawberryFont =
    FontFamily(
        Font(R.font.strawberry_sans_regular),
        Font(R.font.strawberry_sans_medium, weight = FontWeight.Medium),
        Font(R.font.strawberry_sans_bold, weight = FontWeight.Bold),
    )

/**
 * Only h1, h3, h5 and h6 set a line height. subtitle1 sets no weight, so it renders at Normal. h4
 * and h6 share 16sp and differ only in weight, and body1 is ExtraBold at 12sp, heavier than body2.
 */
val AppTypography =
    Typography(
        h1 =
            TextStyle(
                fontWeight = FontWeight.SemiBold,
                fontSize = 32.sp,
                fontFamily = StrawberryFont,
                lineHeight = 40.sp,
            ),
        h2 =
            TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 24.sp,
                fontFamily = StrawberryFont,
            ),
        h3 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 20.sp,
                fontFamily = StrawberryFont,
                lineHeight = 24.sp,
            ),
        h4 =
            TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                fontFamily = StrawberryFont,
            ),
        h5 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                fontFamily = StrawberryFont,
                lineHeight = 20.sp,
            ),
        h6 =
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                fontFamily = StrawberryFont,
                lineHeight = 20.sp,
            ),
        subtitle1 = TextStyle(fontSize = 14.sp, fontFamily = StrawberryFont),
        subtitle2 =
            TextStyle(
                fontWeight = FontWeight.ExtraBold,
                fontSize = 16.sp,
                fontFamily = StrawberryFont,
            ),
        body1 =
            TextStyle(
                fontWeight = FontWeight.ExtraBold,
                fontSize = 12.sp,
                fontFamily = StrawberryFont,
            ),
        body2 =
            TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                fontFamily = StrawberryFont,
            ),
    )

/**
 * Unlike AppTypography, each style from here on builds a new single-face FontFamily and bakes in a
 * color, so it ignores MaterialTheme colors and typography. With no fontWeight set, the one face
 * in its family is the one used.
 */
val LargeTitleStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 32.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, weight = FontWeight.Bold)),
    )

val LargeTitleTintPrimaryStyle =
    TextStyle(
        color = TintPrimary,
        fontSize = 32.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, weight = FontWeight.Bold)),
    )

/**
 * The medium face is declared without a weight, so within this family it is registered as Normal,
 * unlike in StrawberryFont, where it is Medium.
 */
val Title1Style =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val Title2Style =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val Title3PrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, weight = FontWeight.Bold)),
    )

/**
 * ForegroundTertiary has the same value as ForegroundSecondary, so the Tertiary and Secondary
 * variants render in the same color even though they use separate constants.
 */
val Title3TertiaryStyle =
    TextStyle(
        color = ForegroundTertiary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_bold, weight = FontWeight.Bold)),
    )

val BodyPrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)),
    )

val BodyTertiaryStyle =
    TextStyle(
        color = ForegroundTertiary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)),
    )

/**
 * SubheadlinePrimaryStyle, SubheadingPrimaryStyle and CalloutPrimaryStyle hold identical settings
 * but are separate objects, so editing one does not change the others.
 */
val SubheadlinePrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val SubheadlineTertiaryStyle =
    TextStyle(
        color = ForegroundTertiary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val SubheadingPrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val FootnotePrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)),
    )

/**
 * FootnotePrimaryStyle uses the regular face, but this style uses the medium face, which makes its
 * settings identical to Caption1SecondaryStyle.
 */
val FootnoteSecondaryStyle =
    TextStyle(
        color = ForegroundSecondary,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val FootnoteTintStyle =
    TextStyle(
        color = TintPrimary,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

/**
 * Matches FootnotePrimaryStyle in size and color but uses the medium face instead of regular.
 */
val Caption1PrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val Caption1SecondaryStyle =
    TextStyle(
        color = ForegroundSecondary,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

/**
 * The 12sp caption styles differ only in color: ForegroundPrimary, ForegroundTertiary and
 * TintPrimary.
 */
val Caption2PrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val Caption2TertiaryStyle =
    TextStyle(
        color = ForegroundTertiary,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val Caption2TintPrimaryStyle =
    TextStyle(
        color = TintPrimary,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

/**
 * The tint variants here and in the caption and footnote groups use TintPrimary, the same value
 * StrawberryColors gives the Material secondary slot.
 */
val CalloutPrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val CalloutSecondaryStyle =
    TextStyle(
        color = ForegroundSecondary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

val CalloutTintPrimaryStyle =
    TextStyle(
        color = TintPrimary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_medium)),
    )

/**
 * Same 20sp size as Title2Style, but it uses the regular face rather than the medium one.
 */
val HeadlinePrimaryStyle =
    TextStyle(
        color = ForegroundPrimary,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.strawberry_sans_regular)),
    )
