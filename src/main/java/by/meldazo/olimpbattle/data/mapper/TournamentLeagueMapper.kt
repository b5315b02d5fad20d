package by.meldazo.olimpbattle.data.mapper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import by.valrerex.legacy.presentation.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A league's name as the tournament screens and calendar rows title it, in the given text
 * appearance. A null name gives an empty text; `hasFractionId` (a fraction's tournament) changes
 * nothing in it: no file says what it would.
 */
class TournamentLeagueMapper @Inject constructor(@ApplicationContext private val context: Context) {

    operator fun invoke(
        name: String?,
        @StyleRes style: Int = R.style.Base_SemiBold_Primary,
        hasFractionId: Boolean = false,
    ): CharSequence = SpannableString(name.orEmpty()).apply {
        setSpan(TextAppearanceSpan(context, style), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
