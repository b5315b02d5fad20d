/*
 * Converts shop group responses into StoreGroup models, keeping their order and building one
 * StoreBox per shop item. String codes for status, label, card type and group type are matched
 * against domain values. An unknown status, card type or group type throws
 * IllegalArgumentException and aborts the whole mapping, while an unknown label becomes null.
 * Content entries are split by displayType: "SCROLL" entries feed the roulette items, and "RANGE"
 * entries feed the additional rewards, which are capped at three and left empty for buff cards.
 */
package by.valrerex.remote.mapper.store

import by.valrerex.domain.models.store.AdditionalRewardItem
import by.valrerex.domain.models.store.BoxLabel
import by.valrerex.domain.models.store.LiveBoxConditions
import by.valrerex.domain.models.store.LiveCondition
import by.valrerex.domain.models.store.PossibleItems
import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.domain.models.store.StoreBox
import by.valrerex.domain.models.store.StoreGroup
import by.valrerex.domain.models.store.StoreGroupType
import by.valrerex.domain.models.store.StoreStatus
import by.valrerex.domain.models.store.UserLivePurchase

import com.ixdezo.api.v2.responses.store.LiveConditionResponse
import com.ixdezo.api.v2.shemas.shop.GetShopGroupsResponseSchema
import com.ixdezo.api.v2.shemas.shop.ShopItemContent
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper
import com.ixdezo.mapping.CurrencyWithAmountSchemaToPriceMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper

import javax.inject.Inject

class StoreResponseMapper @Inject constructor(
    private val currencyWithAmountSchemaToPriceMapper: CurrencyWithAmountSchemaToPriceMapper,
    private val currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper,
    private val stringToBuffCurrencyMapper: StringToBuffCurrencyMapper,
) : Mapper<List<GetShopGroupsResponseSchema>, List<StoreGroup>> {

    /**
     * The result keeps the input order of groups and items, and a single invalid item makes the
     * whole call throw.
     */
    override fun invoke(from: List<GetShopGroupsResponseSchema>): List<StoreGroup> {
        return from.map { shopGroup ->
            StoreGroup(
                id = shopGroup.id,
                name = shopGroup.name,
                description = shopGroup.description,
                restriction = shopGroup.restriction,
                boxes = shopGroup.shopItems.map { shopItem ->
                    val shopCardType = mapCardType(type = shopItem.type)
                    // The card type is resolved before the box is built because both type and
                    // additionalRewards use it. When liveConditions is null, a LiveBoxConditions
                    // is still created with all four fields null.
                    StoreBox(
                        id = shopItem.id,
                        name = shopItem.name,
                        description = shopItem.description,
                        restriction = shopItem.restriction,
                        img = shopItem.img,
                        buff = shopItem.buff?.let { stringToBuffCurrencyMapper(it) },
                        status = mapStatus(shopItem.status),
                        prices = shopItem.prices.map { currencyWithAmountSchemaToPriceMapper(it) },
                        label = mapLabel(shopItem.label),
                        shopAnimation = shopItem.shopAnimation,
                        isLocked = shopItem.isLocked,
                        type = shopCardType,
                        shortDescription = shopItem.shortDescription,
                        additionalRewards = mapAdditionalRewards(
                            shopCardType = shopCardType,
                            guaranteedContent = shopItem.guaranteedContent,
                            possibleContent = shopItem.possibleContent,
                        ),
                        rouletteItems = mapPossibleItems(
                            guaranteedContent = shopItem.guaranteedContent,
                            possibleContent = shopItem.possibleContent,
                        ),
                        liveBoxConditions = LiveBoxConditions(
                            matchesPlayed = mapLiveConditions(shopItem.liveConditions?.matchesPlayed),
                            goals = mapLiveConditions(shopItem.liveConditions?.goals),
                            assists = mapLiveConditions(shopItem.liveConditions?.assists),
                            ratingPosition = mapLiveConditions(shopItem.liveConditions?.ratingPosition),
                        ),
                    )
                },
                userLivePurchase = shopGroup.userLivePurchase
                    ?.let { UserLivePurchase(boxImage = it.boxImage, currencyName = it.currencyName) },
                type = mapStoreGroupType(shopGroup.type),
            )
        }
    }

    /**
     * These hold the enum entry lists that the lookups below scan linearly, matching each entry's
     * value against the response string.
     */
    private object EntriesMappings {
        val storeStatuses = StoreStatus.entries
        val boxLabels = BoxLabel.entries
        val storeGroupTypes = StoreGroupType.entries
    }

    /**
     * A missing condition stays null rather than being defaulted.
     */
    private fun mapLiveConditions(response: LiveConditionResponse?): LiveCondition? =
        response?.let {
            LiveCondition(
                expected = it.expected,
                current = it.current,
                isAchieved = it.isAchieved,
            )
        }

    /**
     * Status is required, so any string with no matching entry value throws.
     */
    private fun mapStatus(status: String?): StoreStatus =
        EntriesMappings.storeStatuses.firstOrNull {
            it.value == status
        } ?: throw IllegalArgumentException("illegal type: $status")

    /**
     * Labels are optional, so a string with no match simply yields null instead of throwing.
     */
    private fun mapLabel(status: String?): BoxLabel? = EntriesMappings.boxLabels.firstOrNull {
        it.value == status
    }

    /**
     * Only the two codes "LOOT_BOX" and "BUFF" are accepted; null or any other string throws.
     */
    private fun mapCardType(type: String?) = when (type) {
        "LOOT_BOX" -> ShopCardType.LOOTBOX
        "BUFF" -> ShopCardType.BUFF
        else -> throw IllegalArgumentException("Illegal type: $type")
    }

    /**
     * This works like mapStatus: a group type with no matching value throws.
     */
    private fun mapStoreGroupType(type: String?): StoreGroupType = EntriesMappings.storeGroupTypes.firstOrNull {
        it.value == type
    } ?: throw IllegalArgumentException("Illegal type: $type")

    /**
     * Only the first "SCROLL" entry of each list is used, guaranteed items first and then possible
     * ones. For example, 2 guaranteed and 3 possible scroll items give 5 entries in that order.
     * Null lists or lists with no scroll entry add nothing, so the result may be empty.
     */
    private fun mapPossibleItems(
        guaranteedContent: List<ShopItemContent>?,
        possibleContent: List<ShopItemContent>?,
    ): List<PossibleItems> {
        val mergedList = mutableListOf<PossibleItems>()
        guaranteedContent?.firstOrNull { shopItemContent ->
            shopItemContent.displayType == "SCROLL"
        }?.items?.let { items ->
            mergedList.addAll(
                items.map { item ->
                    PossibleItems(
                        amount = item.amount,
                        name = item.name,
                        currency = currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(
                            item.amount to item.currency,
                        ),
                        dropChance = item.dropChance,
                    )
                },
            )
        }
        // This does the same mapping as the guaranteed block, appended after it.
        possibleContent?.firstOrNull { shopItemContent ->
            shopItemContent.displayType == "SCROLL"
        }?.items?.let { items ->
            mergedList.addAll(
                items.map { item ->
                    PossibleItems(
                        amount = item.amount,
                        name = item.name,
                        currency = currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(
                            item.amount to item.currency,
                        ),
                        dropChance = item.dropChance,
                    )
                },
            )
        }
        return mergedList
    }

    /**
     * Guaranteed items are added before possible ranges, so when the cap of three applies,
     * guaranteed rewards take the slots first. For example, 2 guaranteed items plus 2 possible
     * ranges keep both guaranteed items and only the first range.
     */
    private fun mapAdditionalRewards(
        shopCardType: ShopCardType?,
        guaranteedContent: List<ShopItemContent>?,
        possibleContent: List<ShopItemContent>?,
    ): List<AdditionalRewardItem> {
        // Buff cards get no additional rewards, whatever content they carry.
        if (shopCardType == ShopCardType.BUFF) {
            return emptyList()
        }

        val mergedList = mutableListOf<AdditionalRewardItem>()

        // Only the first guaranteed "RANGE" entry counts, and each of its items becomes its own
        // reward with min equal to max, since the amount is fixed.
        guaranteedContent?.firstOrNull { shopItemContent ->
            shopItemContent.displayType == "RANGE"
        }?.items?.let { items ->
            mergedList.addAll(
                items.map { item ->
                    AdditionalRewardItem(
                        currency = currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(
                            item.amount to item.currency,
                        ),
                        isGuaranteed = true,
                        min = item.amount,
                        max = item.amount,
                    )
                },
            )
        }
        // Each possible range content becomes one reward spanning its lowest to highest amount.
        possibleContent?.filter { shopItemContent ->
            shopItemContent.displayType == "RANGE"
        }?.forEach { shopItemContent ->
            shopItemContent.items.let { items ->
                val lowest = items.minBy { it.amount }
                // minBy above and maxBy here throw NoSuchElementException when a range entry has
                // no items. For amounts [5, 20, 10], min is 5 and max is 20.
                val highest = items.maxBy { it.amount }
                // The currency comes from the lowest-amount item only, so a differing currency on
                // the highest item is not reflected.
                mergedList.add(
                    AdditionalRewardItem(
                        currency = currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(
                            lowest.amount to lowest.currency,
                        ),
                        isGuaranteed = false,
                        min = lowest.amount,
                        max = highest.amount,
                    ),
                )
            }
        }

        // Keep at most three rewards.
        return mergedList.subList(0, mergedList.size.coerceAtMost(3))
    }
}
