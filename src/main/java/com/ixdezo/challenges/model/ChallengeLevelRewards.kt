package com.ixdezo.challenges.model

/** The reward game of an achieved level: the level, the placement of its prizes and its xp. */
data class ChallengeLevelRewards(
    val levelId: Int,
    val placementId: Int,
    val xp: Int,
)
