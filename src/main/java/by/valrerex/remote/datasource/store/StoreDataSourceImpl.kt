/*
 * Loads the store's box groups and buys boxes, turning BoxesService replies into store domain
 * models. getBoxes maps each group and, through mapBox, each of the group's boxes. Prices and
 * roulette items go through the two injected currency mappers. Several model fields are set to
 * null or empty here rather than read from the reply. Box types are matched on the exact strings
 * LOOT_BOX and BUFF.
 */
package by.valrerex.remote.datasource.store

import by.valrerex.data.datasource.store.StoreDataSource
import by.valrerex.domain.models.store.BoxLabel
import by.valrerex.domain.models.store.BuyBox
import by.valrerex.domain.models.store.LiveBoxConditions
import by.valrerex.domain.models.store.LiveCondition
import by.valrerex.domain.models.store.PossibleItems
import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.domain.models.store.StoreBox
import by.valrerex.domain.models.store.StoreGroup
import by.valrerex.domain.models.store.StoreGroupType
import by.valrerex.domain.models.store.StoreStatus
import by.valrerex.remote.mapper.store.BuyBoxResponseMapper
import com.ixdezo.api.v2.responses.buffs.PenaltyBuffRequest
import com.ixdezo.api.v2.responses.store.LiveConditionResponse
import com.ixdezo.api.v2.responses.store.StoreBoxesResponse
import com.ixdezo.api.v2.services.BoxesService
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.model.Price
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject

/** The store's groups and box purchases through v2/boxes. */
class StoreDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val buyBoxResponseMapper: BuyBoxResponseMapper,
    private val currencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper,
    private val currencyMapper: CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper,
) : StoreDataSource {

    private val service: BoxesService by lazy { serviceCreator.create(BoxesService::class) }

    /**
     * sortOrder is passed to the service as given. A group type that matches no StoreGroupType
     * value becomes COMMON, and userLivePurchase is always null from this call.
     */
    override suspend fun getBoxes(sortOrder: String): List<StoreGroup> =
        service.getBoxes(sortOrder).map { group ->
            StoreGroup(
                id = group.id,
                name = group.name,
                description = group.description,
                restriction = group.restriction,
                boxes = group.boxes.map(::mapBox),
                userLivePurchase = null,
                type = StoreGroupType.entries.firstOrNull { it.value == group.type } ?: StoreGroupType.COMMON,
            )
        }

    /**
     * amount travels inside a PenaltyBuffRequest, and the raw reply goes to BuyBoxResponseMapper.
     */
    override suspend fun buyBox(boxId: Long, amount: Int): BuyBox =
        buyBoxResponseMapper(service.buyBox(boxId, PenaltyBuffRequest(amount)))

    /** An unknown status or card type fails the list, as the shop's mapper does; an unknown label is none. */
    private fun mapBox(box: StoreBoxesResponse) = StoreBox(
        id = box.id,
        name = box.name,
        description = box.description,
        restriction = box.restriction,
        img = box.img,
        buff = null,
        status = StoreStatus.entries.firstOrNull { it.value == box.status }
            ?: throw IllegalArgumentException("illegal status: ${box.status}"),
        prices = box.prices.map { Price(it.amount, currencyGroupMapper(it.currency)) },
        label = BoxLabel.entries.firstOrNull { it.value == box.label },
        shopAnimation = box.shopAnimation,
        isLocked = box.isLocked,
        type = when (box.type) {
            "LOOT_BOX" -> ShopCardType.LOOTBOX
            "BUFF" -> ShopCardType.BUFF
            else -> throw IllegalArgumentException("Illegal type: ${box.type}")
        },
        shortDescription = null,
        additionalRewards = emptyList(),
        rouletteItems = box.possibleItems.orEmpty().map {
            // A null possibleItems gives no roulette items. The currency mapper receives the
            // amount and the currency together as one pair.
            PossibleItems(amount = it.amount, currency = currencyMapper(it.amount to it.currency), dropChance = it.dropChance)
        },
        liveBoxConditions = box.liveBoxConditions?.let {
            // liveBoxConditions is null when the box has none. When it is present, each of its
            // four conditions is mapped separately and may itself be null.
            LiveBoxConditions(mapCondition(it.matchesPlayed), mapCondition(it.goals), mapCondition(it.assists), mapCondition(it.ratingPosition))
        },
    )

    /**
     * A missing condition stays null rather than becoming an empty LiveCondition. expected,
     * current and isAchieved are copied as given.
     */
    private fun mapCondition(response: LiveConditionResponse?) =
        response?.let { LiveCondition(it.expected, it.current, it.isAchieved) }
}
