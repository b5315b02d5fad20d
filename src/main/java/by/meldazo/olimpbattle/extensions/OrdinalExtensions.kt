package by.meldazo.olimpbattle.extensions

import android.content.Context

import com.ixdezo.legacy.strings.R as StringsR

/** [value] as an ordinal ("1st", "2nd", "3rd", "4th", ...), as the play-off's placeholders write it. */
fun getOrdinalInt(context: Context, value: Int): String = context.getString(
    when (value) {
        1 -> StringsR.string.standings_playoff_placeholder_first
        2 -> StringsR.string.standings_playoff_placeholder_second
        3 -> StringsR.string.standings_playoff_placeholder_third
        else -> StringsR.string.standings_playoff_placeholder_other
    },
    value
)

@JvmName("getOrdinalIntOf")
fun Context.getOrdinalInt(value: Int): String = getOrdinalInt(this, value)
