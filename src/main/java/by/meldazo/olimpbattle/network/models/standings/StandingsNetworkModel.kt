package by.meldazo.olimpbattle.network.models.standings

/** The standings of a tournament (GET tournaments/{id}/standings). */
class StandingsNetworkModel
