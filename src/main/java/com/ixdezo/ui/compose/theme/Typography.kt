/*
 * Sets up the app's Inter type scale for Compose: three font families, a default `ThemeTypography`
 * and a composition local that supplies it. Each of the thirteen styles passes through
 * `FixFontPadding`, which copies the style with `includeFontPadding = false` so the platform adds
 * no extra font padding around the text. The `TextStyle` extensions give a style a weight with its
 * matching Inter file, or a color, through `copy`. `toMaterialTypography` maps a `ThemeTypography`
 * onto Material's `Typography` so Material components use the same scale.
 */
package com.ixdezo.ui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ixdezo.core.ui.common.R

/**
 * Each family wraps one font file tagged with its numeric weight, and the weight extensions below
 * set that same weight.
 */
val Regular = FontFamily(Font(R.font.inter_regular, FontWeight(400)))
val Bold = FontFamily(Font(R.font.inter_bold, FontWeight(700)))
val SemiBold = FontFamily(Font(R.font.inter_semi_bold, FontWeight(600)))

/**
 * All thirteen styles share a letterSpacing of -0.24sp. Sizes fall from 60sp to 8sp, and the
 * 16sp/20sp and 14sp/16sp pairs appear twice in the order.
 */
val Typography = ThemeTypography(
    Regular,
    TextStyle(
        fontSize = 60.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 72.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 48.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 60.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 38.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 48.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 30.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 38.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 24.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 30.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 20.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 24.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 16.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 20.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 14.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 16.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 16.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 20.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 14.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 16.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 12.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 14.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 10.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 12.sp,
    ).FixFontPadding,
    TextStyle(
        fontSize = 8.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 10.sp,
    ).FixFontPadding,
)

/**
 * Static local: the default below is used when no provider is present, and changing a provided
 * value recomposes the whole subtree under it rather than only the readers.
 */
val LocalTypography: ProvidableCompositionLocal<ThemeTypography> = staticCompositionLocalOf { Typography }

/**
 * Typography overrides
 */

val TextStyle.FixFontPadding
    get() = copy(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

// Qualified so the font family is used, not this extension property
val TextStyle.Regular
    get() = copy(
        fontWeight = FontWeight(400),
        fontFamily = com.ixdezo.ui.compose.theme.Regular,
    )

/**
 * Sets the weight and family together so the bold Inter file is used.
 */
val TextStyle.Bold
    get() = copy(
        fontWeight = FontWeight(700),
        fontFamily = com.ixdezo.ui.compose.theme.Bold,
    )

/**
 * Same pattern as Bold, at weight 600 with the semi-bold file.
 */
val TextStyle.SemiBold
    get() = copy(
        fontWeight = FontWeight(600),
        fontFamily = com.ixdezo.ui.compose.theme.SemiBold,
    )

/**
 * Returns a new style; the receiver is left unchanged.
 */
fun TextStyle.color(color: Color) = copy(color = color)


/**
 * Bridge to Material Design Typography component
 */

fun ThemeTypography.toMaterialTypography(): Typography {
    // Material applies defaultFontFamily to any style that sets no family. button is the only slot
    // not copied straight across: it is body2 at weight 600.
    return Typography(
        defaultFontFamily = defaultFontFamily,
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        h6 = h6,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        button = body2.copy(fontWeight = FontWeight.W600),
        caption = caption,
        overline = overline,
    )
}
