package by.meldazo.olimpbattle.beans.tournament

/** Group stage standings of a fan tournament phase, with their legend. */
class LeagueStandingsGroupBeanLegend
