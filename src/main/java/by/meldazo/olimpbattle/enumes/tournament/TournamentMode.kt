package by.meldazo.olimpbattle.enumes.tournament

enum class TournamentMode {
    FREE,
    BUY_IN,
    SPONSORED,
    EXPRESS,
    GUARANTEED,
    FIFTY_FIFTY,
    FAN,
    BIG_FIVE,
    GROUPED,
    NATIONAL,
}
