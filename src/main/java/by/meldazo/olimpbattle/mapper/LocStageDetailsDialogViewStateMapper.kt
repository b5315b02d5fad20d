/*
 * Builds the details dialog's view state for one loc play-off pair from the tournament, the
 * stage's name and the pair's details. The clubs and the total score are copied from the details.
 * Each match's score text is parsed into two goal counts only to decide which side is highlighted,
 * and the text itself is shown as given.
 */
package by.meldazo.olimpbattle.mapper

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocStageDetailsDialogViewState
import by.valrerex.domain.models.tournaments.LocPlayoffDetails
import by.valrerex.legacy.presentation.R
import javax.inject.Inject

/**
 * A loc play-off pair's details: the tournament and stage, both clubs with the pair's total, and
 * each match's score, its winner bright (a draw leaves both bright). A match's date is not given, so
 * it shows as still to be confirmed.
 */
class LocStageDetailsDialogViewStateMapper @Inject constructor() {

    operator fun invoke(tournament: TournamentBean, stageName: String, details: LocPlayoffDetails): LocStageDetailsDialogViewState {
        // Images are circled, in the header and in every match, unless the tournament mode is FAN.
        val isCircled = tournament.mode != TournamentMode.FAN
        return LocStageDetailsDialogViewState(
            title = tournament.name,
            subTitle = stageName,
            isCircledImg = isCircled,
            clubImg1 = details.contestant1.img,
            clubName1 = details.contestant1.name,
            clubImg2 = details.contestant2.img,
            clubName2 = details.contestant2.name,
            score = details.totalScore,
            scoreDescription = "",
            matches = details.matches.map { match ->
                val goals = match.score.split(':', '-').map { it.trim().toIntOrNull() ?: 0 }
                // The score is split on ':' or '-', and any part that cannot be parsed or is
                // missing counts as 0. "2:1" gives 2 and 1, "3 - 3" gives 3 and 3, and "-" gives 0
                // and 0.
                val (goals1, goals2) = goals.getOrElse(0) { 0 } to goals.getOrElse(1) { 0 }
                // Both winner flags use >=, so a draw, or a score that cannot be parsed and reads
                // as 0:0, marks both clubs as winners.
                LocStageDetailsDialogViewState.MatchViewState(
                    date = "",
                    isLive = false,
                    isDateExact = false,
                    tournamentMode = tournament.mode,
                    isCircledImg = isCircled,
                    clubImg1 = details.contestant1.img,
                    clubImg2 = details.contestant2.img,
                    isWinnerClub1 = goals1 >= goals2,
                    isWinnerClub2 = goals2 >= goals1,
                    score = match.score,
                    scoreBackgroundColor = R.color.background_page,
                    scoreTexColor = R.color.text_primary,
                    calendarId = match.id
                )
            }
        )
    }
}
