package by.meldazo.olimpbattle.enumes.tournament

enum class TournamentType {
    SINGLE,
    TEAM,
    TENNIS_PAIRS,
}
