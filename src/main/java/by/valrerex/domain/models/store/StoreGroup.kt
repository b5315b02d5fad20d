package by.valrerex.domain.models.store

/** A store section: its boxes in the server's order, and for live groups the player's purchase. */
data class StoreGroup(
    val id: Long,
    val name: String,
    val description: String?,
    val restriction: String?,
    val boxes: List<StoreBox>,
    val userLivePurchase: UserLivePurchase?,
    val type: StoreGroupType,
)

data class UserLivePurchase(val boxImage: String?, val currencyName: String?)

/** A box on sale: what it costs, what may drop from it (rouletteItems) and the extra rewards it adds. */
data class StoreBox(
    val id: Long,
    val name: String,
    val description: String?,
    val restriction: String?,
    val img: String?,
    val buff: com.ixdezo.model.balance.BuffCurrency?,
    val status: StoreStatus,
    val prices: List<com.ixdezo.model.Price>?,
    val label: BoxLabel?,
    val shopAnimation: String?,
    val isLocked: Boolean,
    val type: ShopCardType,
    val shortDescription: String?,
    val additionalRewards: List<AdditionalRewardItem>,
    val rouletteItems: List<PossibleItems>,
    val liveBoxConditions: LiveBoxConditions?,
)

/** Each enum's value is its wire name. */
enum class StoreGroupType(val value: String) { COMMON("COMMON"), LIVE("LIVE") }

enum class StoreStatus(val value: String) { ACTIVE("ACTIVE"), WAITING("WAITING") }

enum class BoxLabel(val value: String) { NO_LIVE("NO_LIVE"), NO_STATS("NO_STATS") }

enum class ShopCardType { LOOTBOX, BUFF }

/** A reward the box adds besides its roll: a fixed amount when guaranteed (min == max), else a range. */
data class AdditionalRewardItem(
    val currency: com.ixdezo.model.balance.CommonCurrencyGroup,
    val isGuaranteed: Boolean,
    val min: Long,
    val max: Long,
)

/** What may drop (or dropped) from a box. */
data class PossibleItems(
    val amount: Long,
    val name: String? = null,
    val currency: com.ixdezo.model.balance.CommonCurrencyGroup,
    val dropChance: Float?,
)

data class LiveBoxConditions(
    val matchesPlayed: LiveCondition?,
    val goals: LiveCondition?,
    val assists: LiveCondition?,
    val ratingPosition: LiveCondition?,
)

data class LiveCondition(val expected: Int, val current: Int, val isAchieved: Boolean)

/** The server's answer to a box bought: the item received and the items it was rolled from. */
data class BuyBox(
    val receivedItem: PossibleItems,
    val possibleItems: List<PossibleItems>,
    val openAnimation: String?,
)

/** A purchase as the buy dialog shows it. */
data class BuyShop(
    val receivedItem: PossibleItems,
    val possibleItems: List<PossibleItems>,
    val additionalRewards: List<PossibleItems>,
    val shopAnimation: String?,
    val showSelectionAnimation: Boolean,
)
