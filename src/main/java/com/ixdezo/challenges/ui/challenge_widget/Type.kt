package com.ixdezo.challenges.ui.challenge_widget

/**
 * Private top-level, so it is visible only within this file.
 */
private enum class Type {
	Goals, Assists, Matches
}
