/*
 * Copies a challenge level reward from the response schema into the model, field by field and
 * unchanged: level id, placement id and xp.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.challenges.ChallengeLevelRewardsResponseSchema
import com.ixdezo.challenges.model.ChallengeLevelRewards
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class ChallengeLevelRewardsMapper @Inject constructor() :
    Mapper<ChallengeLevelRewardsResponseSchema, ChallengeLevelRewards> {
    override fun invoke(from: ChallengeLevelRewardsResponseSchema) = ChallengeLevelRewards(
        levelId = from.levelId,
        placementId = from.placementId,
        xp = from.xp,
    )
}
