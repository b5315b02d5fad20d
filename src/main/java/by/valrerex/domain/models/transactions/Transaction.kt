/*
 * Each entry holds an amount in a CommonCurrencyGroup and a Type. It may link to the user, team,
 * event, tournament, calendar and original transaction it concerns, and it carries two refund
 * flags. A team entry can list each member's share through TransactionUserDetails, and
 * AdditionalInfo can point to a ladder attempt.
 */
package by.valrerex.domain.models.transactions

import com.ixdezo.model.SimpleUser
import com.ixdezo.model.TeamRole
import com.ixdezo.model.balance.CommonCurrencyGroup

import java.util.Date

/** One entry of a user's or team's history of balance changes. */
data class Transaction(
    val id: Long,
    val amount: Long,
    val type: Type,
    val title: String?,
    val p1: String?,
    val p2: String?,
    val createdAt: Date,
    val additionalUserId: Long?,
    val additionalTeamId: Long?,
    val additionalUserDetails: SimpleUser?,
    val usersDetails: List<TransactionUserDetails>?,
    val eventId: Long?,
    val userId: Int?,
    val teamId: Long?,
    val tournamentId: Long?,
    val calendarId: Long?,
    val originalTransactionId: Long?,
    val isRefunded: Boolean,
    val refundable: Boolean,
    val currency: CommonCurrencyGroup,
    val additionalInfo: AdditionalInfo?,
) {
    /**
     * The constants carry no server value of their own, so only their names and their order tell
     * them apart. Renaming or reordering one changes its name() and ordinal for any code that maps
     * or stores them.
     */
    enum class Type {
        OTHER, BET, REWARD, WITHDRAW, WIN, REFUND, BUY_IN, PURCHASE, BATTLE_JOIN, GIFT_SENT,
        GIFT_RECEIVED, TRANSFER, AWARD, EXCHANGE, BIG_FIVE_EVENT_CHANGE, STOCKS_SELL, STOCKS_BUY,
        FUND_TEAM_BALANCE, ROYALTY, WITHDRAW_TEAM_BALANCE, PROMOTION, STOCKS_SHORT,
        STOCKS_REMAINING_PLEDGE, DIVIDENDS_PAYMENT, DIVIDENDS_RESERVE, LADDER_TICKET, LADDER_REWARD,
        PENALTY_BUY_IN, PENALTY_REWARD, COUPON_PURCHASE, COUPON_SALE, COUPON_DONATION,
        AUCTION_BID_PURCHASE, SHOP_PURCHASE, BONUS, BUFF_BONUS, BUFF_ACTIVATION, BUFF_SPLIT,
        MISSION_CUP_ITEMS, TUTORIAL_REWARD, CHALLENGE_REWARD, TOURNAMENT_REWARD,
    }
}

/** A team member's share of a team transaction. */
data class TransactionUserDetails(
    val user: SimpleUser,
    val teamRole: TeamRole,
    val amount: Int,
)

/** What a transaction adds for its screen: the ladder attempt it came from. */
data class AdditionalInfo(val ladderUserAttemptId: Int?)
