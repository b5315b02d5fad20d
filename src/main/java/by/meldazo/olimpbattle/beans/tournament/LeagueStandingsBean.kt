package by.meldazo.olimpbattle.beans.tournament

/** Qualification standings of a league phase. */
class LeagueStandingsBean
