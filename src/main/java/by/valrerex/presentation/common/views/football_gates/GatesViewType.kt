package by.valrerex.presentation.common.views.football_gates

/**
 * What [ViewFootballGates] shows: a corner to pick for the save or for the shot, or the result, with
 * the lines of [GoalLinesView] (RESULT) or without them (PRE_RESULT).
 */
enum class GatesViewType { PICK_DEFEND, PICK_SCORE, RESULT, PRE_RESULT }
