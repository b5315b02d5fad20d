/*
 * Converts numbers to display strings and back. It covers grouped thousands with a chosen
 * separator, grouping of the integer prefix of typed text, fixed-pattern decimals with a '.'
 * separator, and short thousand or million labels built from string resources. A null receiver
 * gives "null", "0" or "" depending on the function.
 */
package com.ixdezo.ui.comon

import android.content.Context
import com.ixdezo.core.resources.strings.R
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Number?.format(separator: Char = '\u00a0'): String =
    this?.let {
        val df = DecimalFormat()
        df.groupingSize = 3
        df.isGroupingUsed = true
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = separator
        df.decimalFormatSymbols = symbols

        // Symbols other than the grouping separator come from the default locale, so 1234567 gives
        // "1 234 567" with no-break spaces, while the decimal mark varies by locale.
        df.format(this)
    } ?: "null"

/**
 * Every non-digit is dropped, including a sign or decimal point, so "1 234.5" gives 12345; a
 * string with no digits makes the BigInteger constructor throw.
 */
fun String.unFormat(): BigInteger =
    BigInteger(this.replace(Regex("\\D"), ""))

fun String?.formatIntPart(): String? {
    var number: Int? = null
    var failedIndex = 0
    return this?.let {
        try {
            it.forEachIndexed { index, c ->
                failedIndex = index
                // The parsed prefix grows one character at a time; a non-digit or an Int overflow
                // throws and leaves failedIndex on that character.
                number = ((number?.toString() ?: "") + c).toInt()
            }
            // A string that parses completely is returned as is, while "12345.67" goes through the
            // catch branch and gives "12 345.67".
            it
        } catch (e: NumberFormatException) {
            (number?.format() ?: "") + it.substring(failedIndex)
        }
    }
}

fun Number?.decimalFormat(pattern: String = "0.##", roundFloor: Boolean = false): String {
    return this?.let {
        val df = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        // Without FLOOR, DecimalFormat's default HALF_EVEN rounding applies, so 1.999 gives "2",
        // or "1.99" with FLOOR.
        if (roundFloor) df.roundingMode = RoundingMode.FLOOR
        df.format(it)
    } ?: "0"
}

fun Number?.decimalGroupFormat(pattern: String = "#0.00"): String {
    return this?.let {
        val df = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = ' '
            decimalSeparator = '.'
        }
        // The Locale.ENGLISH symbols are replaced here, and grouping is switched on by hand
        // because the default pattern has none, so 1234567.5 gives "1 234 567.50".
        df.decimalFormatSymbols = symbols
        df.isGroupingUsed = true
        df.groupingSize = 3
        df.format(it)
    } ?: "null"
}

fun Int?.toShortNumber(
    context: Context?,
    minLimit: Long = 1_000,
    pattern: String = "0.#",
    roundFloor: Boolean = false,
): String =
    this?.let { int ->
        context?.let { ctx ->
            when {
                // Thousands use pattern as millions do: 15300 gives "15.3" with the default.
                int.toLong() in minLimit..999_999 || int.toLong() in -999_999.. -minLimit ->
                    ctx.getString(R.string.format_short_thousands, (int / 1000f).decimalFormat(pattern, roundFloor))

                // Magnitudes under minLimit fall through to plain toString, and a null receiver or
                // context yields an empty string.
                int >= 1_000_000 || int <= -1_000_000 ->
                    ctx.getString(R.string.format_short_millions, (int / 1_000_000f).decimalFormat(pattern, roundFloor))

                else -> this.toString()
            }
        }
    } ?: ""
