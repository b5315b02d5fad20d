/*
 * Converts an API missions cup response into the domain MissionsCup. Plain fields are copied as
 * they are, status and interval strings are matched against enum values, and every reward amount
 * is built through the injected currency mapper. The received and guaranteed lists call mapReward
 * directly, and random rewards reach it through mapRandomReward, so all currency values are
 * produced the same way. The class keeps no state between calls.
 */
package by.valrerex.remote.mapper.missions

import by.valrerex.domain.models.missions.MissionsCup
import by.valrerex.domain.models.store.PossibleItems
import com.ixdezo.api.v2.responses.missions.GetUsersMissionsCupsResponse
import com.ixdezo.api.v2.responses.missions.MissionCupUserRewardSchema
import com.ixdezo.api.v2.responses.missions.RandomResponse
import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.api.v2.shemas.shop.ContentItem
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.CommonCurrencyGroup
import javax.inject.Inject

class GetUsersMissionsCupsResponseToMissionCupMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper,
) : Mapper<GetUsersMissionsCupsResponse, MissionsCup> {

    /**
     * The Reward wrapper is always created. If the response has no rewards object, or one of its
     * lists is null, the matching field stays null instead of becoming an empty list.
     */
    override fun invoke(from: GetUsersMissionsCupsResponse): MissionsCup {
        return MissionsCup(
            id = from.id,
            status = mapStatus(from.status),
            type = mapIntervalType(from.intervalType),
            name = from.name,
            expirationDate = from.expirationDate,
            missionsAmountToOpen = from.missionsAmountToOpen,
            completedMissionsAmount = from.completedMissionsAmount,
            totalMissionsAmount = from.totalMissionsAmount,
            completionPercent = from.completionPercent,
            rewards = MissionsCup.Reward(
                received = from.rewards?.received?.map { mapReward(it.amount, it.currency) },
                guaranteed = from.rewards?.guaranteed?.map { mapReward(it.amount, it.currency) },
                random = from.rewards?.random?.map { mapRandomReward(it) },
            ),
        )
    }

    /**
     * Each possible item keeps its raw name, and its currency is built from the amount together
     * with the currency schema.
     */
    private fun mapRandomReward(item: RandomResponse): MissionsCup.Random {
        return MissionsCup.Random(
            group = item.group,
            rewards = item.rewards.map {
                PossibleItems(
                    amount = it.amount,
                    name = it.name,
                    currency = mapReward(it.amount, it.currency),
                    dropChance = it.dropChance,
                )
            },
        )
    }

    /**
     * Compares the raw string exactly, case included, with each entry's value. An unknown or newly
     * added status becomes OTHER instead of failing.
     */
    private fun mapStatus(status: String): MissionsCup.CupStatus {
        return MissionsCup.CupStatus.entries.firstOrNull { it.value == status }
            ?: MissionsCup.CupStatus.OTHER
    }

    /**
     * Follows the same exact-match rule as mapStatus, so an unrecognised interval string becomes
     * OTHER.
     */
    private fun mapIntervalType(type: String): MissionsCup.IntervalType {
        return MissionsCup.IntervalType.entries.firstOrNull { it.value == type }
            ?: MissionsCup.IntervalType.OTHER
    }

    /**
     * Packs the amount and the schema into a Pair, because that is the single input the injected
     * mapper takes.
     */
    private fun mapReward(amount: Long, item: CurrencyTypeWithGroupSchema): CommonCurrencyGroup {
        return currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(amount to item)
    }
}
