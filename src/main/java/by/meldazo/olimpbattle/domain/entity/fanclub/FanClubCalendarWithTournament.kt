package by.meldazo.olimpbattle.domain.entity.fanclub

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean

/** A fan club calendar entry (its match statistic) together with its tournament. */
data class FanClubCalendarWithTournament(
    val tournament: TournamentBean,
    val fanClubStatisticBean: FanClubMatchStatisticBean,
)
