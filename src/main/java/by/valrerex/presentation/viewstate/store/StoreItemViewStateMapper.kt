/*
 * Turns a list of store groups into the flat list of item view states that a store screen renders.
 * Each box becomes one entry, and a live group with no boxes becomes one placeholder entry. invoke
 * walks the groups in order and picks Right or Left entries by a running box count, so cards
 * alternate sides across the whole list. Private helpers convert live conditions, roulette items
 * and additional rewards, while two injected mappers handle prices and currencies.
 */
package by.valrerex.presentation.viewstate.store

import by.valrerex.domain.models.store.AdditionalRewardItem
import by.valrerex.domain.models.store.BoxLabel
import by.valrerex.domain.models.store.LiveBoxConditions
import by.valrerex.domain.models.store.LiveCondition
import by.valrerex.domain.models.store.PossibleItems
import by.valrerex.domain.models.store.StoreGroup
import by.valrerex.domain.models.store.StoreGroupType
import by.valrerex.presentation.viewstate.common.CommonCurrencyGroupToBalanceViewStateCurrencyMapper
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.ui.comon.format

import javax.inject.Inject

/**
 * Implements the project's Mapper contract, so callers invoke an instance as a function on the
 * group list. It keeps no state between calls, because the counter lives inside invoke.
 */
class StoreItemViewStateMapper @Inject constructor(
    private val priceViewStateMapper: PriceViewStateMapper,
    private val commonCurrencyGroupToBalanceViewStateCurrencyMapper: CommonCurrencyGroupToBalanceViewStateCurrencyMapper
) : Mapper<List<StoreGroup>, List<BaseStoreItemViewState>> {

    /**
     * A LIVE group with no boxes becomes one LiveShop entry, and any other group gives one entry
     * per box; a non-LIVE group with no boxes gives nothing. isGroupEnd marks the last box of its
     * group, or, for LiveShop, the last group in the input. isShowGroupDescription on Right and
     * isFirstItem on Left both mark a group's first box.
     */
    override fun invoke(from: List<StoreGroup>): List<BaseStoreItemViewState> {
        // Filled in input order and returned as the result; an empty input gives an empty list.
        val resultList = mutableListOf<BaseStoreItemViewState>()
        // Counts boxes across all groups, so the right/left alternation continues between groups
        var boxCounter = 0
        // groupIndex is only read to flag the LiveShop entry of the final group.
        from.forEachIndexed { groupIndex, storeGroup ->
            if (storeGroup.boxes.isEmpty() && storeGroup.type == StoreGroupType.LIVE) {
                resultList.add(
                    BaseStoreItemViewState.LiveShop(
                        groupId = storeGroup.id,
                        groupName = storeGroup.name,
                        groupDescription = storeGroup.description,
                        isRemoveDecorator = from.isEmpty(),
                        restriction = storeGroup.restriction,
                        isGroupEnd = groupIndex == from.size - 1,
                        hasPurchase = storeGroup.userLivePurchase != null,
                        groupType = storeGroup.type
                    )
                )
            } else {
                // mapIndexed is eager, so the counter is read and advanced in box order before the
                // entries are appended.
                storeGroup.boxes.mapIndexed { index, storeBox ->
                    val state = when (boxCounter % 2) {
                        // Even counts give Right and odd counts give Left. For example, groups
                        // with 3 and 2 boxes yield Right, Left, Right, then Left, Right; LiveShop
                        // entries never advance the counter. isShowLiveConditions needs a LIVE
                        // group, a label other than NO_LIVE whose value equals NO_STATS's value,
                        // and at least one of the four live conditions present. Prices stay null
                        // when the box has none.
                        0 -> BaseStoreItemViewState.Right(
                            //group
                            groupId = storeGroup.id,
                            groupName = storeGroup.name,
                            groupDescription = storeGroup.description,
                            isRemoveDecorator = from.isEmpty(),
                            restriction = storeGroup.restriction,
                            isGroupEnd = index == storeGroup.boxes.size - 1,

                            //card item
                            id = storeBox.id,
                            name = storeBox.name,
                            description = storeBox.description,
                            img = storeBox.img,
                            buff = storeBox.buff,
                            shopAnimation = storeBox.shopAnimation,
                            status = storeBox.status,
                            type = storeBox.type,
                            prices = storeBox.prices?.let { list -> list.map(priceViewStateMapper::mapFrom) },
                            label = storeBox.label,
                            isLocked = storeBox.isLocked,
                            liveBoxConditions = mapLiveBoxConditions(storeBox.liveBoxConditions),
                            rouletteItems = storeBox.rouletteItems.map(::mapGuaranteedItem),
                            additionalRewards = storeBox.additionalRewards.map(::mapAdditionalRewardItem),
                            boxRestriction = storeBox.restriction,
                            isShowGroupDescription = index == 0,
                            isShowLiveConditions = !(storeGroup.type == StoreGroupType.LIVE && storeBox.label == BoxLabel.NO_LIVE)
                                    && storeGroup.type == StoreGroupType.LIVE && storeBox.label?.value == BoxLabel.NO_STATS.value && (storeBox.liveBoxConditions?.assists != null || storeBox.liveBoxConditions?.goals != null || storeBox.liveBoxConditions?.matchesPlayed != null || storeBox.liveBoxConditions?.ratingPosition != null),
                            shortDescription = storeBox.shortDescription,
                            groupType = storeGroup.type
                        )
                        else -> BaseStoreItemViewState.Left(
                            groupId = storeGroup.id,
                            groupName = storeGroup.name,
                            groupDescription = storeGroup.description,
                            isRemoveDecorator = from.isEmpty(),
                            restriction = storeGroup.restriction,
                            isGroupEnd = index == storeGroup.boxes.size - 1,

                            id = storeBox.id,
                            name = storeBox.name,
                            description = storeBox.description,
                            img = storeBox.img,
                            buff = storeBox.buff,
                            shopAnimation = storeBox.shopAnimation,
                            status = storeBox.status,
                            type = storeBox.type,
                            prices = storeBox.prices?.let { list -> list.map(priceViewStateMapper::mapFrom) },
                            label = storeBox.label,
                            isLocked = storeBox.isLocked,
                            liveBoxConditions = mapLiveBoxConditions(storeBox.liveBoxConditions),
                            rouletteItems = storeBox.rouletteItems.map(::mapGuaranteedItem),
                            additionalRewards = storeBox.additionalRewards.map(::mapAdditionalRewardItem),
                            boxRestriction = storeBox.restriction,
                            isShowLiveConditions = !(storeGroup.type == StoreGroupType.LIVE && storeBox.label == BoxLabel.NO_LIVE)
                                    && storeGroup.type == StoreGroupType.LIVE && storeBox.label?.value == BoxLabel.NO_STATS.value && (storeBox.liveBoxConditions?.assists != null || storeBox.liveBoxConditions?.goals != null || storeBox.liveBoxConditions?.matchesPlayed != null || storeBox.liveBoxConditions?.ratingPosition != null),
                            shortDescription = storeBox.shortDescription,
                            isFirstItem = index == 0,
                            groupType = storeGroup.type
                        )
                    }
                    // Incremented after the branch is chosen, so the first box overall has count 0
                    // and lands on the Right.
                    boxCounter++
                    state
                }.forEach(resultList::add)
            }

        }
        return resultList
    }

    /**
     * Returns null when the box has no conditions. Otherwise each of the four conditions is
     * converted separately, so a missing one stays null inside a non-null result.
     */
    private fun mapLiveBoxConditions(
        entity: LiveBoxConditions?
    ): BaseStoreItemViewState.LiveBoxConditionsViewState? =
        when {
            entity != null -> {
                BaseStoreItemViewState.LiveBoxConditionsViewState(
                    matchesPlayed = mapLiveConditions(entity.matchesPlayed),
                    goals = mapLiveConditions(entity.goals),
                    assists = mapLiveConditions(entity.assists),
                    ratingPosition = mapLiveConditions(entity.ratingPosition)
                )
            }
            else -> null
        }

    /**
     * Copies expected, current and isAchieved unchanged; a null condition maps to null.
     */
    private fun mapLiveConditions(entity: LiveCondition?): BaseStoreItemViewState.LiveConditionViewState? =
        when {
            entity != null -> {
                BaseStoreItemViewState.LiveConditionViewState(
                    expected = entity.expected,
                    current = entity.current,
                    isAchieved = entity.isAchieved
                )
            }
            else -> null
        }

    /**
     * Used for each box's rouletteItems. Amount and dropChance pass through unchanged, and only
     * the currency goes through the injected currency mapper.
     */
    private fun mapGuaranteedItem(item: PossibleItems): AdditionalReward.GuaranteedItemsViewState {
        return AdditionalReward.GuaranteedItemsViewState(
            amount = item.amount,
            currency = commonCurrencyGroupToBalanceViewStateCurrencyMapper(item.currency),
            dropChance = item.dropChance
        )
    }

    /**
     * Builds the display text for one additional reward. When isGuaranteed is true, only the
     * formatted minimum is shown. Otherwise the formatted minimum and maximum are joined by a
     * spaced dash, so a min of 5 and a max of 10 show both formatted values around it.
     */
    private fun mapAdditionalRewardItem(item: AdditionalRewardItem): AdditionalReward.PossibleItemsViewState {
        return AdditionalReward.PossibleItemsViewState(
            text = when (item.isGuaranteed) {
                true -> item.min.format()
                else -> "${item.min.format()} – ${item.max.format()}"
            },
            currency = commonCurrencyGroupToBalanceViewStateCurrencyMapper(item.currency),
        )
    }

}
