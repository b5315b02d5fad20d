package by.meldazo.olimpbattle.enumes.tournament

enum class RulesType {
    CUSTOM,
    WIN_RANGE,
    SINGLE_WINNER,
    PLAYOFF,
    LOC,
    DOUBLE_ELIMINATION,
}
