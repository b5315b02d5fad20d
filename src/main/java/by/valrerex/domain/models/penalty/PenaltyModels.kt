package by.valrerex.domain.models.penalty

import by.valrerex.domain.models.ladder.Corner

/** The player's attempt at a penalty game: the coins its goals have won so far, and whether it is still on. */
data class PenaltyUserAttempt(val id: Long, val penaltyId: Long, val reward: Long, val isActive: Boolean)

/** A shot of an attempt: where the goalkeeper dived, whether it went in, and the attempt's reward after it. */
data class PenaltyPrediction(val goalkeeperCorner: Corner, val isGoal: Boolean, val reward: Long)

/** What an attempt pays when it is completed. */
data class PenaltyReward(val reward: Long)
