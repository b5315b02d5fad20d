/*
 * Maps the penalty game's attempt and prediction replies into domain models, with each mapper
 * written as a plain function type.
 */
package by.valrerex.remote.mapper.penalty

import by.valrerex.domain.models.penalty.PenaltyPrediction
import by.valrerex.domain.models.penalty.PenaltyUserAttempt
import by.valrerex.remote.mapper.ladder.LadderCornerRequestToCornerMapper
import com.ixdezo.api.v2.responses.penalty.PenaltyPredictionResponse
import com.ixdezo.api.v2.responses.penalty.PenaltyUserAttemptResponse
import javax.inject.Inject

/* The penalty game's answers to its models; PenaltyDataSourceImpl hands each to let(). */

class PenaltyUserAttemptResponseMapper @Inject constructor() : (PenaltyUserAttemptResponse) -> PenaltyUserAttempt {
    /**
     * Id, penalty id, reward and the active flag are copied unchanged.
     */
    override fun invoke(from: PenaltyUserAttemptResponse) =
        PenaltyUserAttempt(id = from.id, penaltyId = from.penaltyId, reward = from.reward, isActive = from.isActive)
}

class PenaltyPredictionResponseMapper @Inject constructor(
    private val cornerMapper: LadderCornerRequestToCornerMapper,
) : (PenaltyPredictionResponse) -> PenaltyPrediction {
    /**
     * The goalkeeper's corner goes through the ladder's corner mapper, whose name lookup throws on
     * a corner name that Corner lacks. isGoal and reward are copied.
     */
    override fun invoke(from: PenaltyPredictionResponse) =
        PenaltyPrediction(goalkeeperCorner = cornerMapper(from.goalkeeperCorner), isGoal = from.isGoal, reward = from.reward)
}
