package by.meldazo.olimpbattle.data.mapper

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import javax.inject.Inject

/**
 * The title of a tournament's standings: its name; an alliance's league (a tournament with a
 * fraction) in bold, as the alliance's leagues are told apart by it.
 */
class TournamentLeagueMapper @Inject constructor() {

    operator fun invoke(name: String, hasFractionId: Boolean): CharSequence =
        if (!hasFractionId) name
        else SpannableString(name).apply { setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
