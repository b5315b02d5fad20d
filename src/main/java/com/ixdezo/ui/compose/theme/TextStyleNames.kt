/*
 * Gives the Typography weight extensions lowercase aliases and adds three italic display families
 * as TextStyle extensions. It also exposes each of them as a plain function with an explicit JVM
 * name.
 */
package com.ixdezo.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.ixdezo.core.ui.common.R

// The names callers use for the weight extensions that Typography.kt declares (Regular,
// SemiBold, Bold, FixFontPadding), in property and in Java-getter form.
val TextStyle.regular: TextStyle get() = this.Regular
val TextStyle.semiBold: TextStyle get() = this.SemiBold
val TextStyle.bold: TextStyle get() = this.Bold
val TextStyle.fixFontPadding: TextStyle get() = this.FixFontPadding

/**
 * The property getter TextStyle.regular already compiles to a static getRegular(TextStyle). These
 * same-named functions therefore need a different JvmName to avoid a JVM signature clash.
 */
@JvmName("regularOf") fun TextStyle.getRegular(): TextStyle = this.Regular
@JvmName("semiBoldOf") fun TextStyle.getSemiBold(): TextStyle = this.SemiBold
@JvmName("boldOf") fun TextStyle.getBold(): TextStyle = this.Bold
@JvmName("fixFontPaddingOf") fun TextStyle.getFixFontPadding(): TextStyle = this.FixFontPadding

// Display font of headers, scores and stories: italic, in three weights.
private val DrukCyrMediumItalic = FontFamily(Font(R.font.druk_cyr_medium_italic, FontWeight(500), FontStyle.Italic))
private val DrukCyrBoldItalicFamily = FontFamily(Font(R.font.druk_cyr_bold_italic, FontWeight(700), FontStyle.Italic))
private val DrukCyrHeavyItalic = FontFamily(Font(R.font.druk_cyr_heavy_italic, FontWeight(900), FontStyle.Italic))

/**
 * Sets weight and italic style together with the family, so the request matches the family's
 * single Font exactly. copy keeps every other attribute of the receiver.
 */
val TextStyle.drukCyrMediumItalic: TextStyle
    get() = copy(fontWeight = FontWeight(500), fontStyle = FontStyle.Italic, fontFamily = DrukCyrMediumItalic)
val TextStyle.drukCyrBoldItalic: TextStyle
    get() = copy(fontWeight = FontWeight(700), fontStyle = FontStyle.Italic, fontFamily = DrukCyrBoldItalicFamily)
val TextStyle.drukCyrHeavyItalic: TextStyle
    get() = copy(fontWeight = FontWeight(900), fontStyle = FontStyle.Italic, fontFamily = DrukCyrHeavyItalic)

/**
 * Renamed to avoid the same signature clash with the property getters above.
 */
@JvmName("drukCyrMediumItalicOf") fun TextStyle.getDrukCyrMediumItalic(): TextStyle = drukCyrMediumItalic
@JvmName("drukCyrBoldItalicOf") fun TextStyle.getDrukCyrBoldItalic(): TextStyle = drukCyrBoldItalic
@JvmName("drukCyrHeavyItalicOf") fun TextStyle.getDrukCyrHeavyItalic(): TextStyle = drukCyrHeavyItalic

// Java-getter form of the Regular font family itself.
@JvmName("regularFontFamily") fun getRegular(): FontFamily = Regular
