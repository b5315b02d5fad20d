/*
 * Plain data holder for one challenge, where enabledStats may be null.
 */
package com.ixdezo.challenges.model

data class Challenge(
    val id: Int,
    val type: ChallengesDataDetails.Type,
    val status: ChallengesData.Status,
    val name: String,
    val img: String,
    val enabledStats: List<EnabledStats>?,
)
