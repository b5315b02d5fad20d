/*
 * Builds the two fixed palettes, dark and light, and the composition local through which the
 * active palette reaches composables. Each palette is a Colors built from a long positional list
 * of ARGB colors followed by one Boolean, so the entries must follow the Colors constructor's
 * parameter order exactly. Inserting or dropping one entry shifts every later value into the wrong
 * slot. Both palettes are computed properties, so every read constructs a new Colors object rather
 * than returning a shared one.
 */
package com.ixdezo.ui.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Dark palette, rebuilt on each access because the getter has no backing field. Callers that need
 * one stable object, such as the Theme composable, must hold on to it themselves. Its final
 * constructor argument is false, the reverse of the light palette.
 */
val darkColors: Colors
    get() = Colors(
        Color(0xFF202133), Color(0xFF292A3B), Color(0xFF323343),
        Color(0xFF3B3C4B), Color(0xFF5F5F6C), Color(0xFFFFFFFF),
        Color(0xA3000000), Color(0x52000000), Color(0xFFFFFFFF),
        Color(0xFF202133), Color(0xFF866ADC), Color(0xFF493E77),
        Color(0xFF302D4E), Color(0xFFFFFFFF), Color(0xFFA6A6AD),
        Color(0xFF5F5F6C), Color(0xFF202133), Color(0xFFFFFFFF),
        Color(0xFF202133), Color(0xFF866ADC), Color(0xFFFFFFFF),
        Color(0xFFA6A6AD), Color(0xFF5F5F6C), Color(0xFF202133),
        Color(0xFFFFFFFF), Color(0xFF202133), Color(0xFF866ADC),
        Color(0xFF866ADC), Color(0xFFEDEDEF), Color(0xFFEEEAFA),
        Color(0xFFC5B7F0), Color(0xFF493E77), Color(0xFFEDEDEF),
        Color(0xFFC5B7F0), Color(0xFF202133), Color(0xFF292A3B),
        Color(0xFF866ADC), Color(0xFFC5B7F0), Color(0xFF323343),
        Color(0xFF5F5F6C), Color(0xFF46CB44), Color(0xFF30653A),
        Color(0xFF253635), Color(0xFFF6F6F7), Color(0xFFFA6257),
        Color(0xFF783B42), Color(0xFF3A2937), Color(0xFFF6F6F7),
        Color(0xFFF79D3D), Color(0xFF765337), Color(0xFF3A3034),
        Color(0xFFF6C45E), Color(0xFF766345), Color(0xFF3A3538),
        Color(0xFF61CEC8), Color(0xFF3A666F), Color(0xFF283645),
        Color(0xFFA9D6F9), Color(0xFF576982), Color(0xFF30374B),
        Color(0xFF56A8FA), Color(0xFF365783), Color(0xFF26314B),
        Color(0xFFA6379A), Color(0xFF562A5C), Color(0xFF30243F),
        Color(0xFFFA6B95), Color(0xFF773F5A), Color(0xFF3A2A3F),
        Color(0xFFCDB874), Color(0xFF655D4D), Color(0xFF35333B),
        Color(0xFFCECFD3), Color(0xFF666773), Color(0xFF353646),
        Color(0xFFA58674), Color(0xFF55494D), Color(0xFF302D3B),
        Color(0xA3000000), Color(0xFFFFFFFF), Color(0xFFA6A6AD),
        Color(0xFF5F5F6C), Color(0xFF866ADC),
        false
    )

/**
 * Light palette with the same slot layout as darkColors, so a slot added to Colors needs a value
 * in both lists. It ends with true.
 */
val lightColors: Colors
    get() = Colors(
        Color(0xFFF6F6F7), Color(0xFFFFFFFF), Color(0xFFEDEDEF),
        Color(0xFFE4E4E7), Color(0xFFCACACE), Color(0xFF202133),
        Color(0xCC000000), Color(0x66000000), Color(0xFFFFFFFF),
        Color(0xFF202133), Color(0xFF6E4CD9), Color(0xFFC5B7F0),
        Color(0xFFEEEAFA), Color(0xFF202133), Color(0xFF8B8C95),
        Color(0xFFCACACE), Color(0xFFFFFFFF), Color(0xFFFFFFFF),
        Color(0xFF202133), Color(0xFF6E4CD9), Color(0xFF202133),
        Color(0xFF8B8C95), Color(0xFFCACACE), Color(0xFFFFFFFF),
        Color(0xFFFFFFFF), Color(0xFF202133), Color(0xFF6E4CD9),
        Color(0xFF6E4CD9), Color(0xFFEDEDEF), Color(0xFFEEEAFA),
        Color(0xFFC5B7F0), Color(0xFFEEEAFA), Color(0xFF6E4CD9),
        Color(0xFFC5B7F0), Color(0xFFF6F6F7), Color(0xFFFFFFFF),
        Color(0xFF6E4CD9), Color(0xFFC5B7F0), Color(0xFFEDEDEF),
        Color(0xFFCACACE), Color(0xFF1EC51B), Color(0xFFA5E8A4),
        Color(0xFFE4F8E4), Color(0xFFF6F6F7), Color(0xFFFF4133),
        Color(0xFFFFB3AD), Color(0xFFFFE8E7), Color(0xFFF6F6F7),
        Color(0xFFFC8B13), Color(0xFFFED1A1), Color(0xFFFFF1E3),
        Color(0xFFFABC3C), Color(0xFFFDE4B1), Color(0xFFFEF7E8),
        Color(0xFF40C9C0), Color(0xFFB3E9E6), Color(0xFFE8F9F7),
        Color(0xFF9AD3FE), Color(0xFFD7EDFF), Color(0xFFF3FAFF),
        Color(0xFF3399FF), Color(0xFFADD6FF), Color(0xFFE7F3FF),
        Color(0xFF970C87), Color(0xFFD59ECF), Color(0xFFF3E2F1),
        Color(0xFFFF4D80), Color(0xFFFFB8CC), Color(0xFFFFEAF0),
        Color(0xFFC7AD57), Color(0xFFE9DEBC), Color(0xFFF8F5EB),
        Color(0xFFC9CACE), Color(0xFFE9EAEB), Color(0xFFF9F9F9),
        Color(0xFF956F57), Color(0xFFD5C5BC), Color(0xFFF2EEEB),
        Color(0xCC000000), Color(0xFFDBDBDE), Color(0xFFA6A6AD),
        Color(0xFF5F5F6C), Color(0xFF6E4CD9),
        true
    )

/**
 * Static local whose fallback is the dark palette, used when no provider sits above the reader.
 * Because it is static, changing the provided object recomposes the whole provided subtree instead
 * of only the readers.
 */
val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { darkColors }
