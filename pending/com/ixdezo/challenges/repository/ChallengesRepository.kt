package com.ixdezo.challenges.repository

import com.ixdezo.challenges.model.ChallengeData
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesNotifications

/**
 * Suspending calls, so callers need a coroutine; results are domain models rather than service
 * schemas.
 */
interface ChallengesRepository {

    suspend fun getChallenges(): List<ChallengesData>

    suspend fun getChallengeById(challengeId: Int): ChallengeData

    suspend fun getChallengeDescription(challengeId: Int, theme: String): String

    suspend fun getNotifications(): ChallengesNotifications
}
