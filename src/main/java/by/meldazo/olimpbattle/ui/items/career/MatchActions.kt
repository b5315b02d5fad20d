package by.meldazo.olimpbattle.ui.items.career

/** What a player did in a career match, one icon each in [MatchActionsView]. */
enum class MatchActions {
    GOAL,
    PENALTY_GOAL,
    YELLOW_CARD,
    RED_CARD,
    RED_YELLOW_CARD,
    SUBSTITUTION,
    ASSIST,
}
