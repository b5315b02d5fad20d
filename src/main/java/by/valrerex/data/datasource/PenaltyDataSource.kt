package by.valrerex.data.datasource

import by.valrerex.domain.models.ladder.Corner
import by.valrerex.domain.models.penalty.PenaltyPrediction
import by.valrerex.domain.models.penalty.PenaltyReward
import by.valrerex.domain.models.penalty.PenaltyUserAttempt

/** The penalty game's attempt, its shots and its completion (PenaltyDataSourceImpl, bound in DataModule). */
interface PenaltyDataSource {
    suspend fun createOrGetPenaltyAttempt(penaltyId: Long): PenaltyUserAttempt

    suspend fun createPenaltyPrediction(penaltyUserAttemptId: Long, corner: Corner, coins: Long): PenaltyPrediction

    suspend fun completePenalty(penaltyUserAttemptId: Long): PenaltyReward
}
