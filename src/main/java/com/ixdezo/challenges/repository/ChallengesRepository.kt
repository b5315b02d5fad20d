/*
 * Declares the suspending data contract for challenges: listing and fetching them, themed
 * descriptions, notifications, level rewards, penalty kicks, loot boxes and an achieved-level
 * count.
 */
package com.ixdezo.challenges.repository

import com.ixdezo.challenges.model.ChallengeData
import com.ixdezo.challenges.model.ChallengeLevelRewards
import com.ixdezo.challenges.model.ChallengeReward
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesNotifications
import com.ixdezo.challenges.model.Corner
import com.ixdezo.challenges.model.OpenLootBoxData

/**
 * Suspending calls, so callers need a coroutine; results are domain models rather than service
 * schemas.
 */
interface ChallengesRepository {

    suspend fun getChallenges(): List<ChallengesData>

    suspend fun getChallengeById(challengeId: Int): ChallengeData

    /**
     * The text depends on the theme string as well as the challenge id.
     */
    suspend fun getChallengeDescription(challengeId: Int, theme: String): String

    suspend fun getNotifications(): ChallengesNotifications

    suspend fun createUserLevelRewards(userLevelId: Int): ChallengeLevelRewards

    /**
     * The chosen Corner goes with the user level id, and the result is a list of rewards rather
     * than a single reward.
     */
    suspend fun kickPenalty(userLevelId: Int, corner: Corner): List<ChallengeReward>

    suspend fun openLootBox(userLootBoxId: Int): OpenLootBoxData

    suspend fun getAchievedLevels(): Int
}
