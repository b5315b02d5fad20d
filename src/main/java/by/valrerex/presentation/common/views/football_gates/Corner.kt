package by.valrerex.presentation.common.views.football_gates

/** A corner of the goal that a shot or a save aims at, one slot of [ViewFootballGates]. */
enum class Corner { TOP_LEFT, BOT_LEFT, TOP_RIGHT, BOT_RIGHT, CENTER }
