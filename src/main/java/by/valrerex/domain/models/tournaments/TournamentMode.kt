package by.valrerex.domain.models.tournaments

/** The tournament's mode by its server value; one enum, olimpbattle's. */
typealias TournamentMode = by.meldazo.olimpbattle.enumes.tournament.TournamentMode
