package com.ixdezo.challenges.ui.challenge_widget

/**
 * Internal, so the widget files of this package share it.
 */
internal enum class Type {
	Goals, Assists, Matches
}
