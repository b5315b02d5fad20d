package by.meldazo.olimpbattle.beans.tournament

/** Group stage standings of a league, by pairs. */
class LeagueStandingsGroupByPairsBean
