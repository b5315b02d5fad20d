package by.meldazo.olimpbattle.ui.items.tournaments.fan

/** An icon of the fan club predictions' legend: what a player's prediction brought. */
enum class PredictionStatAction {
    GOAL,
    ASSIST,
    PENALTY,
    PENALTY_BUFF,
    PENALTY_MISS,
    SAVE,
    SAVE_MISS,
    INJURY,
    SPY_PEEPED,
    SPY_OPENED,
    SPY_LOCKED,
}
