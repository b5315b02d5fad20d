/*
 * Builds the pages of a tournament's playoff view. Each AdapterItem pairs a fragment created for
 * the tournament with a title resolved from the string resource ids passed in, plus a type tag.
 * There is one maker each for qualification, a numbered playoff stage and the final.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import android.content.res.Resources

import androidx.annotation.StringRes

import by.meldazo.olimpbattle.beans.tournament.TournamentBean

class AdapterItemFactory(
    private val tournament: TournamentBean,
    private val resources: Resources,
    @StringRes val qualification: Int,
    @StringRes val playoffStageFormat: Int,
    @StringRes val final: Int,
) {
    fun makeQualification() =
        AdapterItem(
            fragment = TournamentQualificationFragment.newInstance(tournament),
            title = resources.getString(qualification),
            type = Qualification
        )


    fun makeStage(stage: Int, playoff: Int): AdapterItem {
        val stageType = Stage(stage)
        // The title formats playoffStageFormat with the value Stage(stage).numOfPlayers(playoff)
        // returns, so that resource needs one placeholder for it.
        return AdapterItem(
            fragment = TournamentPlayoffStageFragment.newInstance(tournament, stage),
            title = resources.getString(playoffStageFormat, stageType.numOfPlayers(playoff)),
            type = stageType
        )
    }

    /**
     * Tournaments where isTennisCompetition or isBofpCompetition is true get the one-winner final
     * fragment; all others get the regular final fragment.
     */
    fun makeFinal(stage: Int) =
        AdapterItem(
            fragment =
                if (tournament.isTennisCompetition || tournament.isBofpCompetition) {
                    TournamentPlayoffOneWinnerFinalFragment.newInstance(
                        tournament,
                        stage
                    )
                } else {
                    TournamentPlayoffFinalFragment.newInstance(tournament, stage)
                },
            title = resources.getString(final),
            type = Final
        )
}
