/*
 * Maps a playoff stage's details: the total score, both contestants through toContestant, and the
 * stage's matches as id and score pairs in the server's order.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.LocPlayoffDetails
import com.ixdezo.api.v1.model.tournament.TournamentPlayoffStageDetailsResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class LocPlayoffDetailsMapper @Inject constructor() : Mapper<TournamentPlayoffStageDetailsResponse, LocPlayoffDetails> {

    override fun invoke(from: TournamentPlayoffStageDetailsResponse) = LocPlayoffDetails(
        totalScore = from.totalScore,
        contestant1 = from.contestant1.toContestant(),
        contestant2 = from.contestant2.toContestant(),
        matches = from.matches.map { LocPlayoffDetails.Match(it.id, it.score) },
    )
}

/**
 * The values are passed by position as id, img, name, so this order must match the Contestant
 * constructor.
 */
internal fun TournamentPlayoffStageDetailsResponse.ContestantResponse.toContestant() =
    LocPlayoffDetails.Contestant(id, img, name)
