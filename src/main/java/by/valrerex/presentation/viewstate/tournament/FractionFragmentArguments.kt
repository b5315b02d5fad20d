package by.valrerex.presentation.viewstate.tournament

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the fractions screen shows: a competition's fractions in a sub-season, or without one the
 * older fractions; [showDetails] lets a league's header open its tournament (the legend and the
 * top places are shown otherwise).
 */
@Parcelize
data class FractionFragmentArguments(
    val competitionId: Long,
    val subSeasonId: Long?,
    val showDetails: Boolean,
) : Parcelable
