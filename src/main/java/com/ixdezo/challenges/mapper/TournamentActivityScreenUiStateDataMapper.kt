/*
 * Splits a list of ChallengesData into three UI groups by challenge type and turns each entry into
 * a card state with ChallengeCardViewStateMapper. Overall challenges fill overallGroup, Season
 * challenges fill regularActivitiesGroup and Tournament challenges fill tournamentsGroup. Each
 * item lands in at most one group, and input order is kept within each group.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesDataDetails
import com.ixdezo.challenges.ui.state.TournamentActivityScreenUiState
import javax.inject.Inject

class TournamentActivityScreenUiStateDataMapper @Inject constructor(
    private val challengeCardViewStateMapper: ChallengeCardViewStateMapper,
) : Mapper<List<ChallengesData>, TournamentActivityScreenUiState.Data> {
    /**
     * The input is filtered three times, once per type; an empty input gives three empty groups.
     */
    override fun invoke(from: List<ChallengesData>): TournamentActivityScreenUiState.Data {
        return TournamentActivityScreenUiState.Data(
            overallGroup = from.filter {
                it.challenge.type == ChallengesDataDetails.Type.Overall
            }.map { challengeCardViewStateMapper.invoke(it) },
            regularActivitiesGroup = from.filter {
                it.challenge.type == ChallengesDataDetails.Type.Season
            }.map { challengeCardViewStateMapper.invoke(it) },
            tournamentsGroup = from.filter {
                it.challenge.type == ChallengesDataDetails.Type.Tournament
            }.map { challengeCardViewStateMapper.invoke(it) }
        )
    }
}
