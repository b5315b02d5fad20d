/*
 * Lists six challenge widget statuses, including three sector variants and an inactive state.
 */
package com.ixdezo.challenges.ui.challenge_widget

enum class ChallengeWidgetStatus {
	Completed, Achieved, SingleSector, DoubleSector, TripleSector, NotActive
}
