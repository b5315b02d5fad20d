package by.meldazo.olimpbattle.ui.views.tournaments

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import com.ixdezo.navigation.LegacyRoute
import javax.inject.Inject

/**
 * The fan-club change that a fan-club tournament's screen offers: the user's fan club in the
 * tournament and the league (the tournament) it plays in. Tournaments without a fan club offer
 * none.
 */
class TournamentFanclubSheetMapper @Inject constructor() {

    operator fun invoke(tournament: TournamentBean): LegacyRoute.ChangeFanclubFragment? =
        tournament.fanClub?.let { fanClub ->
            LegacyRoute.ChangeFanclubFragment(
                fanclubId = fanClub.id,
                fanclubName = fanClub.name,
                leagueName = tournament.name,
            )
        }
}
