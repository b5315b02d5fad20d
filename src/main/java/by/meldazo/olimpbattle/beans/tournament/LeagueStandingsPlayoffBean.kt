package by.meldazo.olimpbattle.beans.tournament

/** Play-off standings of a league. */
class LeagueStandingsPlayoffBean
