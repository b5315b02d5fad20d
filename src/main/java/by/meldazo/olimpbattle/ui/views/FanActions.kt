/*
 * Lists the kinds of icon FanActionsView can add; addAction maps each one to a single drawable.
 */
package by.meldazo.olimpbattle.ui.views

enum class FanActions {
    GOAL,
    ASSIST,
    PENALTY,
    FOOTBALL_PENALTY_MISS,
    HOCKEY_GOAL,
    HOCKEY_ASSIST,
    PENALTY_GROUP_MISS,
    INJURY,
    SPY_PEEPED,
    SPY_LOCKED,
    SPY_OPENED
}
