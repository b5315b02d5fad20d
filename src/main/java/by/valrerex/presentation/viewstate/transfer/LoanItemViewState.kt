package by.valrerex.presentation.viewstate.transfer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row of a fan club loan's list: the player's fan club, a league to loan to, and the labels around them. */
sealed class LoanItemViewState {

    data class FanclubItemViewState(val img: String?, val name: String, val leagueName: String) : LoanItemViewState()

    /** A league and how many of its fan clubs take a loan. */
    data class LeagueItemViewState(val img: String?, val name: String, val count: Int) : LoanItemViewState()

    data class FreeLoanViewState(
        @DrawableRes val iconResId: Int,
        @StringRes val titleResId: Int,
        @StringRes val freePriceResId: Int,
    ) : LoanItemViewState()

    data class LoanLabelItemViewState(@DrawableRes val iconResId: Int, @StringRes val textResId: Int) : LoanItemViewState()

    data class HeaderItemViewState(@StringRes val textResId: Int) : LoanItemViewState()

    data class InfoItemViewState(@StringRes val textResId: Int) : LoanItemViewState()
}
