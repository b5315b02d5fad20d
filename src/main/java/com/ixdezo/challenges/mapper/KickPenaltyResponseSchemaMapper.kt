/*
 * Builds one kick-result target from the server schema. The corner goes through
 * CornerSchemaToCornerMapper, the currency type string goes through StringToCurrencyEnumMapper,
 * and the loot box fields are copied.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.challenges.KickPenaltyResponseSchema
import com.ixdezo.challenges.model.ChallengeReward
import com.ixdezo.challenges.model.ChallengeRewardCurrency
import com.ixdezo.challenges.model.KickPenaltyLootBoxReward
import com.ixdezo.challenges.model.PrizeType
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import javax.inject.Inject

/** One target of the kick result; an unknown prize type counts as no prize. */
class KickPenaltyResponseSchemaMapper @Inject constructor(
    private val cornerSchemaToCornerMapper: CornerSchemaToCornerMapper,
    private val currencyMapper: StringToCurrencyEnumMapper,
) : Mapper<KickPenaltyResponseSchema, ChallengeReward> {
    /**
     * Prize types match exactly, so only "CURRENCY" and "LOOT_BOX" are recognised. Amount,
     * currency and loot box are kept whatever the type, and ChallengeRewardStateMapper later picks
     * the one that fits.
     */
    override fun invoke(from: KickPenaltyResponseSchema) = ChallengeReward(
        corner = cornerSchemaToCornerMapper(from.corner),
        prizeType = when (from.prizeType) {
            "CURRENCY" -> PrizeType.Currency
            "LOOT_BOX" -> PrizeType.LootBox
            else -> PrizeType.None
        },
        reward = ChallengeRewardCurrency(
            amount = from.amount,
            currency = from.currency?.let { currencyMapper(it.type) },
            lootBox = from.lootBox?.let {
                // The schema's img becomes imageUrl.
                KickPenaltyLootBoxReward(id = it.id, amount = it.amount, name = it.name, imageUrl = it.img)
            },
        ),
    )
}
