package by.meldazo.olimpbattle.ui.items.tournaments.fan

/** A series row of a tournament. Its type picks how TournamentSeriesHelper renders the series. */
class TournamentSeriesItem {
    enum class Type {
        TENNIS,
        FAN_BIGFIVE_NATIONAL,
        EXPRESS,
    }
}
