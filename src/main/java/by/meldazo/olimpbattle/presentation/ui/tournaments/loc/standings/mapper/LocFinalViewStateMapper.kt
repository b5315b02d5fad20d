/*
 * Builds the view state for the final stage of a standings screen. Depending on the data it shows
 * either a playoff bracket followed by reward rows, or a ranked list of finishers. Callers go
 * through the five-argument invoke. It stores the tournament type, the viewer's id, the currency
 * choice and the mode in fields, then runs the single-argument invoke. Every helper reads those
 * fields, so the values from the most recent call decide placeholders, highlighting and currency.
 * Bracket rows come from LocStageViewStateMapper with the final flag set; finisher rows and their
 * columns are built here.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.mapper

import android.content.Context

import androidx.annotation.DrawableRes

import by.valrerex.domain.models.tournaments.LocStandings
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getShortNumber
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocFinalViewState
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocRewardsViewState
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocStandingItemViewState
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocWinnerItemViewState

import com.ixdezo.mapping.Mapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its four fields are shared by every injection site, so each
 * mapping uses whatever the latest five-argument call stored.
 */
@Singleton
class LocFinalViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locStageViewStateMapper: LocStageViewStateMapper
) : Mapper<LocStandings.Final, LocFinalViewState> {
    // region ktlint properties
    private var tournamentType: TournamentType = TournamentType.TEAM
    /**
     * Stays -1L until a caller supplies an id; isMe compares it directly with contestant ids.
     */
    private var myId: Long? = -1L
    private var useCouponCurrency = false
    /**
     * Not used for any decision here; it is copied into each winner row and handed to the stage
     * mapper.
     */
    private var tournamentMode: Int = 0
    // endregion

    override fun invoke(from: LocStandings.Final): LocFinalViewState = LocFinalViewState(
        isComplete = from.pairs == null,
        bgUrl = from.img,
        items = mapFinalItems(from)
    )

    /**
     * Overwrites all four fields before delegating, so it must be used whenever these settings
     * matter; a null useCouponCurrency is stored as false, which means coin currency.
     */
    operator fun invoke(
        tournamentType: TournamentType,
        useCouponCurrency: Boolean?,
        entity: LocStandings.Final,
        myId: Long?,
        tournamentMode: Int
    ): LocFinalViewState {
        this.tournamentType = tournamentType
        this.myId = myId
        this.useCouponCurrency = useCouponCurrency ?: false
        this.tournamentMode = tournamentMode
        return invoke(entity)
    }

    /**
     * Picks one of three layouts. Pairs present with no contestants gives bracket rows followed by
     * reward rows. No pairs with contestants gives a ranked winner list. Any other combination,
     * including both present or both missing, gives an empty list.
     */
    private fun mapFinalItems(entity: LocStandings.Final): List<LocStandingItemViewState> {
        val finalPairs = entity.pairs
        val contestants = entity.contestants
        val rewards = entity.rewards

        return if (finalPairs != null && contestants.isNullOrEmpty()) {
            // Passing true makes later bracket pairs use the losers placeholder text; widening to
            // a mutable list of the base type lets reward rows be appended.
            val list = locStageViewStateMapper(tournamentType, finalPairs, true, tournamentMode).toMutableList<LocStandingItemViewState>()
            if (!rewards.isNullOrEmpty()) {
                // Places are 1-based from list position, e.g. rewards [500, 200] produce rows for
                // place 1 and place 2 in that order.
                list.addAll(rewards.mapIndexed { place, reward ->
                    LocRewardsViewState(
                        place = place + 1,
                        reward = reward,
                        currency = if (useCouponCurrency) {
                            BalanceViewState.Currency.TeamCoupon
                        } else {
                            BalanceViewState.Currency.Coin
                        }
                    )
                })
            }
            list
        } else if (entity.pairs == null && !contestants.isNullOrEmpty()) {
            // Rank comes purely from list order: the contestant at index 0 is shown as place 1.
            contestants.mapIndexed { index, contestant ->
                mapContestant(index, contestant)
            }
        } else {
            emptyList()
        }
    }

    /**
     * A missing id or group falls back to -1 and a missing name to an empty string; the viewer's
     * own row gets the accent background and on-accent text colour.
     */
    private fun mapContestant(position: Int, entity: LocStandings.Contestant): LocWinnerItemViewState = LocWinnerItemViewState(
        id = entity.id ?: -1,
        group = entity.group ?: -1,
        calendarId = entity.calendarId,
        placeholderResId = mapTournamentType(tournamentType),
        backgroundResId = if (isMe(entity.id)) R.color.background_accent else R.color.background_content,
        name = entity.name ?: "",
        nameColorRes = if (isMe(entity.id)) R.color.on_accent_primary else R.color.text_primary,
        isWinner = entity.isWinner ?: false,
        imgUrl = entity.img,
        place = position + 1,
        columns = mapColumns(entity),
        tournamentMode = tournamentMode,
        currency = if (useCouponCurrency) {
            BalanceViewState.Currency.TeamCoupon
        } else {
            BalanceViewState.Currency.Coin
        },
        fraction = entity.fraction,
        isMe = isMe(entity.id)
    )

    /**
     * Without details the row shows an optional leading reward column, then one column per stat.
     * With details the whole row is a single details column and the reward and stats are dropped.
     * E.g. reward 1500 with columns [(3, _), (null, _)] gives three columns: the shortened 1500,
     * "3" and a long dash.
     */
    private fun mapColumns(entity: LocStandings.Contestant): List<LocWinnerItemViewState.ColumnsViewState> {
        val list = mutableListOf<LocWinnerItemViewState.ColumnsViewState>()
        val reward = entity.reward
        val details = entity.details

        if (details == null) {
            // Zero or negative rewards add no column, so column counts can differ between rows.
            if (reward != null && reward > 0) {
                val rewardView = LocWinnerItemViewState.ColumnsViewState(
                    value = context.getShortNumber(reward),
                    valueColor = if (isMe(entity.id)) R.color.on_accent_primary else R.color.text_accent,
                    isDetails = false
                )
                list.add(rewardView)
            }
            // The second element of each column pair is ignored here; a null value becomes a long
            // dash in secondary colour even on the viewer's own row.
            list.addAll(
                entity.columns.map { (value, _) ->
                    LocWinnerItemViewState.ColumnsViewState(
                        value = value?.toString() ?: context.getString(R.string.common_dash_long),
                        valueColor = if (value == null) R.color.text_secondary else if (isMe(entity.id)) R.color.on_accent_primary else R.color.text_primary,
                        isDetails = false
                    )
                }
            )
        } else {
            list.add(
                LocWinnerItemViewState.ColumnsViewState(
                    value = details,
                    valueColor = R.color.text_secondary,
                    isDetails = true
                )
            )
        }

        return list
    }

    /**
     * An exhaustive when over the enum with no else branch, so adding a TournamentType fails to
     * compile until it gets a placeholder.
     */
    @DrawableRes
    private fun mapTournamentType(tournamentType: TournamentType) = when (tournamentType) {
        TournamentType.SINGLE,
        TournamentType.TENNIS_PAIRS -> R.drawable.ic_placeholder_user
        TournamentType.TEAM -> R.drawable.ic_placeholder_team
    }

    /**
     * Plain equality on nullable Longs against the stored viewer id.
     */
    private fun isMe(id: Long?) = myId == id
}
