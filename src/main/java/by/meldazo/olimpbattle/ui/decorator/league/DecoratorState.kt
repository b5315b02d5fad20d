package by.meldazo.olimpbattle.ui.decorator.league

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsPairBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode

/** The pair GroupStagePairDecorator keeps in sight: the own team's pair and the tournament's mode. */
data class DecoratorState(
    val myTeamId: Long?,
    val pairBean: LeagueStandingsPairBean,
    val tournamentMode: TournamentMode,
)

/** How a participant of a pair came out of it. */
enum class IndicatorState { WINNER, LOSER, DRAW, NOT_PROCESSED }

/** The views of one participant's line in the floating pair, as the pair view's findViewById gives them. */
class DecoratorParticipantViews(
    teamContainer: View?,
    avatarView: ImageView?,
    teamNameView: TextView?,
    ptsContainer: View?,
    ptsView: TextView?,
    goalsTitleView: TextView?,
    goalsView: TextView?,
    gptsContainer: View?,
    gptsTitleView: TextView?,
    gptsView: TextView?,
    rewardContainerView: View?,
    rewardValueView: TextView?,
    indicatorView: View?,
) {
    val teamContainer: View = teamContainer!!
    val avatarView: ImageView = avatarView!!
    val teamNameView: TextView = teamNameView!!
    val ptsContainer: View = ptsContainer!!
    val ptsView: TextView = ptsView!!
    val goalsTitleView: TextView = goalsTitleView!!
    val goalsView: TextView = goalsView!!
    val gptsContainer: View = gptsContainer!!
    val gptsTitleView: TextView = gptsTitleView!!
    val gptsView: TextView = gptsView!!
    val rewardContainerView: View = rewardContainerView!!
    val rewardValueView: TextView = rewardValueView!!
    val indicatorView: View = indicatorView!!
}
