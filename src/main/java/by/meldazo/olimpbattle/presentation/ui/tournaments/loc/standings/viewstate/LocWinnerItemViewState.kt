/*
 * Holds the display data for one winner row in the standings list: identity, group, drawable and
 * colour resource ids, place, currency, fraction and a list of per-column cells. Because it
 * extends LocStandingItemViewState, it can be used wherever that base type is expected.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import by.valrerex.domain.models.tournaments.LocStandings
import by.valrerex.presentation.viewstate.profile.BalanceViewState

/**
 * As a data class, its equals and copy cover every constructor property, so two rows are equal
 * only when all fields match, the columns list included; calendarId, imgUrl and fraction may be
 * null.
 */
data class LocWinnerItemViewState(
        val id: Long,
        val group: Int,
        val calendarId: Long?,
        @DrawableRes val placeholderResId: Int,
        @DrawableRes val backgroundResId: Int,
        val name: String,
        @ColorRes val nameColorRes: Int,
        val isWinner: Boolean,
        val imgUrl: String?,
        val place: Int,
        val columns: List<ColumnsViewState>,
        val tournamentMode: Int,
        val currency: BalanceViewState.Currency,
        val fraction: LocStandings.Fraction?,
        val isMe: Boolean
) : LocStandingItemViewState() {

    /**
     * One cell of a row: its text, the colour resource to draw it in, and an isDetails flag.
     */
    data class ColumnsViewState(
            val value: String,
            @ColorRes val valueColor: Int ,
            val isDetails: Boolean
    )
}
