package by.valrerex.domain.models.tournaments

/** The standings of a league-of-clubs tournament's phase, best first. */
data class LocStandings(val standings: List<LocPlayoffDetails.Contestant>)
