/*
 * Defines the sealed set of row states a store list is built from. Every row carries its group's
 * id, name, description, decorator and end-of-group flags, restriction and group type, and passes
 * them up through the base constructor. Left and Right are product cards that also implement Side,
 * so code that draws a card can read its fields without knowing its column. LiveShop is a
 * group-level row holding only a purchase flag. Because the class is sealed, a when expression
 * over it can be exhaustive without an else branch.
 */
package by.valrerex.presentation.viewstate.store

import by.valrerex.domain.models.store.BoxLabel
import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.domain.models.store.StoreGroupType
import by.valrerex.domain.models.store.StoreStatus
import by.valrerex.presentation.viewstate.common.PriceViewState
import com.ixdezo.model.balance.BuffCurrency

/**
 * Each subclass overrides every one of these properties and also passes the same values to this
 * constructor, so reading through the base type returns the subclass's value.
 */
sealed class BaseStoreItemViewState(
    open val groupId: Long,
    open val groupName: String,
    open val groupDescription: String?,
    open val isRemoveDecorator: Boolean,
    open val isGroupEnd: Boolean,
    open val restriction: String?,
    open val groupType: StoreGroupType,
) {

    /**
     * Holds the card fields shared by Left and Right, so a single binding path can serve both
     * columns; LiveShop does not implement it.
     */
    sealed interface Side {
        val id: Long
        val name: String
        val description: String?
        val shortDescription: String?
        val prices: List<PriceViewState>?
        val buff: BuffCurrency?
        val img: String?
        val shopAnimation: String?
        val status: StoreStatus
        val type: ShopCardType
        val isLocked: Boolean
        val label: BoxLabel?
        val isShowLiveConditions: Boolean
        val liveBoxConditions: LiveBoxConditionsViewState?
        val rouletteItems: List<AdditionalReward.GuaranteedItemsViewState>?
        val additionalRewards: List<AdditionalReward>?
        val boxRestriction: String?
    }

    /**
     * Its parameter order puts restriction before isGroupEnd, unlike the base constructor. The
     * named arguments in the super call keep each value mapped to the right property, so keep them
     * named if the order changes. Its only field beyond Side is isFirstItem.
     */
    data class Left(
        override val groupId: Long,
        override val groupName: String,
        override val groupDescription: String?,
        override val isRemoveDecorator: Boolean,
        override val restriction: String?,
        override val isGroupEnd: Boolean,
        override val id: Long,
        override val name: String,
        override val description: String?,
        override val img: String?,
        override val buff: BuffCurrency?,
        override val shopAnimation: String?,
        override val status: StoreStatus,
        override val type: ShopCardType,
        override val prices: List<PriceViewState>?,
        override val isLocked: Boolean,
        override val label: BoxLabel?,
        override val isShowLiveConditions: Boolean,
        override val liveBoxConditions: LiveBoxConditionsViewState?,
        override val rouletteItems: List<AdditionalReward.GuaranteedItemsViewState>?,
        override val additionalRewards: List<AdditionalReward>?,
        override val boxRestriction: String?,
        override val shortDescription: String?,
        override val groupType: StoreGroupType,
        val isFirstItem: Boolean
    ) : BaseStoreItemViewState(
        groupId = groupId,
        groupName = groupName,
        groupDescription = groupDescription,
        isRemoveDecorator = isRemoveDecorator,
        isGroupEnd = isGroupEnd,
        restriction = restriction,
        groupType = groupType
    ), Side

    /**
     * Differs from Left only by isShowGroupDescription in place of isFirstItem. That flag is part
     * of data-class equality, so two Right rows with the same card but different flags compare
     * unequal.
     */
    data class Right(
        override val groupId: Long,
        override val groupName: String,
        override val groupDescription: String?,
        override val isRemoveDecorator: Boolean,
        override val restriction: String?,
        override val isGroupEnd: Boolean,
        override val id: Long,
        override val name: String,
        override val description: String?,
        override val img: String?,
        override val buff: BuffCurrency?,
        override val shopAnimation: String?,
        override val status: StoreStatus,
        override val type: ShopCardType,
        override val prices: List<PriceViewState>?,
        override val isLocked: Boolean,
        override val label: BoxLabel?,
        override val isShowLiveConditions: Boolean,
        override val liveBoxConditions: LiveBoxConditionsViewState?,
        override val rouletteItems: List<AdditionalReward.GuaranteedItemsViewState>?,
        override val additionalRewards: List<AdditionalReward>?,
        override val boxRestriction: String?,
        override val shortDescription: String?,
        val isShowGroupDescription: Boolean,
        override val groupType: StoreGroupType
    ) : BaseStoreItemViewState(
        groupId = groupId,
        groupName = groupName,
        groupDescription = groupDescription,
        isRemoveDecorator = isRemoveDecorator,
        isGroupEnd = isGroupEnd,
        restriction = restriction,
        groupType = groupType
    ), Side

    /**
     * Carries no card fields, only the group data and hasPurchase, so code that takes a Side
     * cannot receive it.
     */
    data class LiveShop(
        override val groupId: Long,
        override val groupName: String,
        override val groupDescription: String?,
        override val isRemoveDecorator: Boolean,
        override val restriction: String?,
        override val isGroupEnd: Boolean,
        override val groupType: StoreGroupType,
        val hasPurchase: Boolean
    ) : BaseStoreItemViewState(
        groupId = groupId,
        groupName = groupName,
        groupDescription = groupDescription,
        isRemoveDecorator = isRemoveDecorator,
        isGroupEnd = isGroupEnd,
        restriction = restriction,
        groupType = groupType
    )

    /**
     * isAchieved is stored as passed in and is not computed from current and expected here.
     */
    data class LiveConditionViewState(
        val expected: Int,
        val current: Int,
        val isAchieved: Boolean
    )

    /**
     * Each of the four conditions is nullable on its own, so a box can carry any subset of them.
     */
    data class LiveBoxConditionsViewState(
        val matchesPlayed: LiveConditionViewState?,
        val goals: LiveConditionViewState?,
        val assists: LiveConditionViewState?,
        val ratingPosition: LiveConditionViewState?
    )
}
