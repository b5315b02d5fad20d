package com.ixdezo.api.v2.responses.penalty

import com.ixdezo.api.v2.responses.ladder.LadderCornerRequest
import com.squareup.moshi.Json

/*
 * The penalty game's v2 answers (PenaltyService's attempt, prediction and completion calls). No
 * file of the first commit gives their JSON; the names follow the models' fields in the
 * neighbours' snake_case style.
 */

data class PenaltyUserAttemptResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "penalty_id") val penaltyId: Long,
    @Json(name = "reward") val reward: Long,
    @Json(name = "is_active") val isActive: Boolean,
)

data class PenaltyPredictionResponse(
    @Json(name = "goalkeeper_corner") val goalkeeperCorner: LadderCornerRequest,
    @Json(name = "is_goal") val isGoal: Boolean,
    @Json(name = "reward") val reward: Long,
)

data class PenaltyCompleteResponse(
    @Json(name = "reward") val reward: Long,
)
