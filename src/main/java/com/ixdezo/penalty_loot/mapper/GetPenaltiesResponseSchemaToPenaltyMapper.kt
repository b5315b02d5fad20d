/*
 * Converts the penalties API response into the Penalty domain model, copying the top-level max win
 * amount and each penalty entry field by field.
 */
package com.ixdezo.penalty_loot.mapper

import com.ixdezo.api.v2.responses.penalty.GetPenaltiesResponseSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.penalty_loot.model.Penalty
import javax.inject.Inject

internal class GetPenaltiesResponseSchemaToPenaltyMapper @Inject constructor() : Mapper<GetPenaltiesResponseSchema, Penalty> {
    override fun invoke(from: GetPenaltiesResponseSchema) =
        with(from) {
            Penalty(
                maxWinAmount = maxWinAmount,
                penalties = penalties.map {
                    Penalty.Penalties(
                        id = it.id,
                        name = it.name,
                        buyInPresets = it.buyInPresets,
                        isFlexBuyIn = it.isFlexBuyIn,
                        maxFlexBuyIn = it.maxFlexBuyIn ?: Int.MAX_VALUE,
                        minFlexBuyIn = it.minFlexBuyIn ?: 1,
                        commission = it.commission,
                        rewardsDisplayType = it.rewardsDisplayType
                    )
                }
            )
        }
}
