/*
 * Sealed hierarchy of the items a challenge level list can hold: separators carrying a status and
 * level ids, in-progress levels with a percent and an optional blocked flag, and completed levels
 * with an optional prize.
 */
package com.ixdezo.challenges.model

sealed class BaseChallenge {
    data class Separator(
        val status: ChallengesData.Status,
        val challengeUserLevelId: Int,
        val userLevelId: Int,
    ) : BaseChallenge()

    data class Progress(
        val name: String,
        val percent: Float,
        val stats: LevelStats,
        val status: LevelStatus,
        val isBlocked: Boolean = false,
    ) : BaseChallenge()

    data class Completed(
        val name: String,
        val status: LevelStatus,
        val stats: LevelStats,
        val challengeUserLevelId: Int? = null,
        val prize: Prize? = null,
    ) : BaseChallenge()
}
