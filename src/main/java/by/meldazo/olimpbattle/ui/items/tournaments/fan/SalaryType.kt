package by.meldazo.olimpbattle.ui.items.tournaments.fan

/** Whose salaries a list shows: one fan club's, or a whole tournament's (with each player's club). */
enum class SalaryType {
    FAN_CLUB,
    TOURNAMENT,
}
