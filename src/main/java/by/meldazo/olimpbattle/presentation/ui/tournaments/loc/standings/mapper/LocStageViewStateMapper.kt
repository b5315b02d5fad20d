/*
 * Turns playoff standings into bracket rows, one per pair, each holding two participants and
 * side-by-side score columns. The four-argument invoke stores the tournament type, the final flag
 * and the mode in fields, then feeds the list to the single-argument invoke. Helpers therefore
 * read whatever the latest call stored. Each participant becomes a full player, an empty slot
 * labelled with the seed it waits for, or nothing. Score columns are paired up position by
 * position.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.mapper

import android.content.Context

import androidx.annotation.DrawableRes

import by.valrerex.domain.models.tournaments.LocStandings
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getShortNumber
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocStageItemViewState

import com.ixdezo.legacy.strings.R.string
import com.ixdezo.mapping.Mapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.min

/**
 * One shared instance, so the three fields carry over between calls and the single-argument invoke
 * alone reuses the last stored settings.
 */
@Singleton
class LocStageViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<List<LocStandings.Standing>, List<LocStageItemViewState>> {
    //region ktlin properties
    private var tournamentType: TournamentType = TournamentType.TEAM

    /**
     * Only affects empty-slot labels: when true, every pair after the first uses the losers
     * placeholder.
     */
    private var isFinal = false
    private var tournamentMode: Int = 0
    //endregion

    override fun invoke(entity: List<LocStandings.Standing>): List<LocStageItemViewState> = entity.mapIndexed { index, standing ->
        mapEntity(index, standing)
    }

    /**
     * apply writes the fields and returns this mapper, which is then invoked with entities, so the
     * settings are in place before any row is built; isFinal defaults to false for ordinary
     * stages.
     */
    operator fun invoke(
        tournamentType: TournamentType,
        entities: List<LocStandings.Standing>,
        isFinal: Boolean = false,
        tournamentMode: Int
    ): List<LocStageItemViewState> =
        apply {
            this.tournamentType = tournamentType
            this.isFinal = isFinal
            this.tournamentMode = tournamentMode
        }(entities)

    /**
     * index is the pair's position in the list and drives the seed numbers shown in empty slots.
     */
    private fun mapEntity(index: Int, entity: LocStandings.Standing) = LocStageItemViewState(
        group = entity.group,
        participants = mapParticipant(index, entity),
        calendarId = entity.calendarId,
        columns = mapColumns(entity.contestant1, entity.contestant2),
        tournamentMode = tournamentMode,
        isFinalStage = entity.isFinalStage
    )

    /**
     * Single and tennis-pairs share the user placeholder; the when has no else, so every enum
     * constant must be listed.
     */
    @DrawableRes
    private fun mapTournamentType(tournamentType: TournamentType) = when (tournamentType) {
        TournamentType.SINGLE,
        TournamentType.TENNIS_PAIRS -> R.drawable.ic_placeholder_user
        TournamentType.TEAM -> R.drawable.ic_placeholder_team
    }

    /**
     * Returns contestant1 then contestant2; either side may be null.
     */
    private fun mapParticipant(index: Int, entity: LocStandings.Standing): Pair<LocStageItemViewState.Participant?, LocStageItemViewState.Participant?> {
        fun mapContestant(contestant: LocStandings.Contestant?, isOne: Boolean): LocStageItemViewState.Participant? {
            val id = contestant?.id
            val name = contestant?.name
            // A player needs a contestant, a name and an id. A named contestant without an id
            // falls to the last branch and yields null, as does a missing contestant.
            return if (contestant != null && name != null && id != null) {
                // Rewards above zero become a coins string with the shortened amount; a zero,
                // negative or missing reward gives null.
                val reward = contestant.reward.let {
                    if (it != null && it > 0) {
                        context.getString(
                            by.valrerex.legacy.app.R.string.common_coins,
                            context.getShortNumber(it)
                        )
                    } else {
                        null
                    }
                }
                LocStageItemViewState.Participant.Player(
                    id = id,
                    placeholderResId = mapTournamentType(tournamentType),
                    name = name,
                    subName = null,
                    imgUrl = contestant.img,
                    winner = when (contestant.isWinner) {
                        true -> LocStageItemViewState.WinnerState.WINNER
                        false -> LocStageItemViewState.WinnerState.LOOSER
                        null -> LocStageItemViewState.WinnerState.UNKNOWN
                    },
                    reward = reward,
                    description = contestant.details,
                    fraction = contestant.fraction
                )
            } else if (contestant != null && name == null) {
                // Seed number of the slot this empty participant waits for
                val value = (index.plus(1)).times(2).minus(if (isOne) 1 else 0)
                // Worked seeds: pair index 0 gives 1 and 2, pair index 1 gives 3 and 4.
                LocStageItemViewState.Participant.Empty(
                    placeholderResId = mapTournamentType(tournamentType),
                    namePlaceholder = if (index != 0 && isFinal) {
                        context.getString(string.standings_playoff_placeholder_losers, getOrdinalInt(value.minus(2), context))
                    } else {
                        context.getString(string.standings_playoff_placeholder, getOrdinalInt(value, context))
                    }
                )
            } else {
                null
            }
        }
        return mapContestant(entity.contestant1, true) to mapContestant(entity.contestant2, false)
    }

    /**
     * Uses a dedicated string for 1, 2 and 3 and a generic one otherwise, passing the number as
     * the format argument every time; e.g. 5 goes into the generic string.
     */
    private fun getOrdinalInt(value: Int, context: Context): String = context.getString(
        when (value) {
            1 -> string.standings_playoff_placeholder_first
            2 -> string.standings_playoff_placeholder_second
            3 -> string.standings_playoff_placeholder_third
            else -> string.standings_playoff_placeholder_other
        },
        value
    )

    /**
     * Returns null unless both contestants exist. Columns are paired up to the shorter list, so 3
     * and 2 stats give only 2 columns. A null value shows a long dash, and a column is underlined
     * if either side flags it.
     */
    private fun mapColumns(contestant1: LocStandings.Contestant?, contestant2: LocStandings.Contestant?) =
        if (contestant1 != null && contestant2 != null) {
            mutableListOf<LocStageItemViewState.ColumnsViewState>().apply {
                // Looked up once per pair rather than once per column.
                val dash = context.getString(R.string.common_dash_long)
                val size = min(contestant1.columns.size, contestant2.columns.size)
                repeat(size) { position ->
                    val (val1, under1) = contestant1.columns[position]
                    val (val2, under2) = contestant2.columns[position]
                    val stringValue1 = val1?.toString() ?: dash
                    val stringValue2 = val2?.toString() ?: dash
                    val isUnderline = under1 == true || under2 == true
                    add(LocStageItemViewState.ColumnsViewState(stringValue1, stringValue2, isUnderline))
                }
            }
        } else {
            null
        }
}
