/*
 * Groups a current count, an expected count and a progress value.
 */
package com.ixdezo.challenges.ui.challenge_widget

data class ChallengeResult(
    val current: Int,
    val expected: Int,
    val progress: Int
)
