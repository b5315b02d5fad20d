/*
 * Fetches penalty-game data from a remote PenaltyService and turns each response into a domain
 * model. Each suspend method makes one service call, then either passes the response through an
 * injected mapper or wraps a single field of it. Creating an attempt takes a penalty id. Placing a
 * prediction and completing the penalty both take a user-attempt id.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.PenaltyDataSource
import by.valrerex.domain.models.ladder.Corner
import by.valrerex.domain.models.penalty.PenaltyPrediction
import by.valrerex.domain.models.penalty.PenaltyReward
import by.valrerex.domain.models.penalty.PenaltyUserAttempt
import by.valrerex.remote.mapper.ladder.LadderCornerRequestToCornerMapper
import by.valrerex.remote.mapper.penalty.PenaltyPredictionResponseMapper
import by.valrerex.remote.mapper.penalty.PenaltyUserAttemptResponseMapper

import com.ixdezo.api.v2.responses.ladder.LadderCornerRequestBody
import com.ixdezo.api.v2.services.PenaltyService
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

class PenaltyDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val penaltyUserAttemptResponseMapper: PenaltyUserAttemptResponseMapper,
    private val penaltyPredictionResponseMapper: PenaltyPredictionResponseMapper,
    private val ladderCornerRequestToCornerMapper: LadderCornerRequestToCornerMapper,
) : PenaltyDataSource {

    /**
     * Built on first access and then reused, so constructing this class does not create the
     * service. Kotlin's default lazy also makes that first creation thread-synchronized.
     */
    private val service by lazy { serviceCreator.create(PenaltyService::class) }

    override suspend fun createOrGetPenaltyAttempt(penaltyId: Long): PenaltyUserAttempt {
        // The mapper is invoked as a function on the raw response via let.
        return service.createOrGetPenaltyAttempt(penaltyId).let(penaltyUserAttemptResponseMapper)
    }

    override suspend fun createPenaltyPrediction(
        penaltyUserAttemptId: Long,
        corner: Corner,
        coins: Long,
    ): PenaltyPrediction {
        // The domain Corner is converted to the request's corner type through mapTo and sent with
        // the coin stake in one request body.
        return service.createPenaltyPrediction(
            penaltyUserAttemptId,
            LadderCornerRequestBody(
                ladderCornerRequest = ladderCornerRequestToCornerMapper.mapTo(corner),
                coins = coins
            )
        ).let(penaltyPredictionResponseMapper)
    }

    override suspend fun completePenalty(penaltyUserAttemptId: Long): PenaltyReward {
        // No mapper is used here; only the response's reward field is kept, and the rest of the
        // response is dropped.
        return PenaltyReward(
            service.completePenalty(penaltyUserAttemptId).reward
        )
    }
}
