package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate

import by.valrerex.presentation.viewstate.profile.BalanceViewState

/** What a place of a loc play-off's final pays, in coins or team coupons. */
data class LocRewardsViewState(
    val place: Int,
    val reward: Int,
    val currency: BalanceViewState.Currency
) : LocStandingItemViewState()
