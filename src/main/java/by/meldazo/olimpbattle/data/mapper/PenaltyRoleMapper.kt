/*
 * Turns a penalty prediction role into the string resource for its button label; both taker roles
 * share one label.
 */
package by.meldazo.olimpbattle.data.mapper

import androidx.annotation.StringRes
import by.meldazo.olimpbattle.beans.predictions.PenaltyRole
import com.ixdezo.legacy.strings.R
import javax.inject.Inject

/** The words for the player's role in a penalty prediction. */
class PenaltyRoleMapper @Inject constructor() {
    @StringRes
    operator fun invoke(role: PenaltyRole): Int = when (role) {
        PenaltyRole.GOALKEEPER -> R.string.penalty_goalkeeper_button
        PenaltyRole.PENALTY_TAKER, PenaltyRole.SERIES_PENALTY_TAKER -> R.string.penalty_taker_button
    }
}
