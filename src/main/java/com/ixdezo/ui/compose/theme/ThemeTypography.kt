package com.ixdezo.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's text styles, filled positionally by Typography. The styles set no font family;
 * the weight extensions (regular, semiBold, bold) or Material's defaultFontFamily give it.
 */
class ThemeTypography(
    val defaultFontFamily: FontFamily,
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle,
    val counter: TextStyle,
)
