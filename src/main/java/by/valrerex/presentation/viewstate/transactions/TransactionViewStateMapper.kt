/*
 * Converts domain Transaction objects into TransactionViewState rows: a time string, a localized
 * type label, multi-line description text, user detail pairs split into two columns, and an
 * optional navigation target. Callers go through mapForTeam or mapForUser, which store the shared
 * forTeam flag and then call invoke; invoke reads that flag and throws if neither has ever run.
 * The flag selects team-specific labels for some types, gates showUserDetails, and changes
 * navigation for WIN, FUND_TEAM_BALANCE and WITHDRAW_TEAM_BALANCE. Currency conversion is
 * delegated to the injected currency mapper, both for the transaction itself and for every user
 * detail row.
 */
package by.valrerex.presentation.viewstate.transactions

import android.content.Context

import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.models.transactions.TransactionUserDetails
import by.valrerex.presentation.viewstate.common.CommonCurrencyGroupToBalanceViewStateCurrencyMapper

import com.ixdezo.legacy.strings.R
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.CommonCurrencyGroup
import com.ixdezo.ui.comon.convertToString

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.roundToInt

/**
 * One instance is shared by every injection site, so the mutable forTeam field is shared across
 * all callers. A direct call to invoke reuses whatever mode the most recent mapForTeam or
 * mapForUser call left behind.
 */
@Singleton
class TransactionViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonCurrencyGroupToBalanceViewStateCurrencyMapper: CommonCurrencyGroupToBalanceViewStateCurrencyMapper,
) : Mapper<Transaction, TransactionViewState> {

    // Set by mapForTeam / mapForUser before each mapping
    private var forTeam: Boolean? = null

    /**
     * Copies the flag into a local once and passes it to convertTypeToString and to the
     * showUserDetails check. mapNavigation reads the field itself rather than this local.
     */
    override fun invoke(from: Transaction): TransactionViewState {
        // The field starts as null and is never set back to null, so this throws only before the
        // first mapForTeam or mapForUser call on this instance.
        val forTeam = forTeam ?: throw IllegalStateException(
            "Previously it need call mapForTeam or mapForUser"
        )
        // showUserDetails is true only in team mode with a non-empty usersDetails list, but
        // userDetails rows are built in both modes. isBuffsGroup is true only for the Buff
        // currency group.
        return TransactionViewState(
            id = from.id,
            parsedDate = from.createdAt.convertToString("HH:mm", context),
            date = from.createdAt,
            type = from.type,
            typeName = convertTypeToString(from.type, forTeam),
            amount = from.amount,
            isBuffsGroup = from.currency is CommonCurrencyGroup.Buff,
            currency = commonCurrencyGroupToBalanceViewStateCurrencyMapper(from.currency),
            description = buildDescription(from),
            showUserDetails = forTeam && from.usersDetails.isNullOrEmpty().not(),
            originalTransactionId = from.originalTransactionId,
            isRefunded = from.isRefunded,
            refundable = from.refundable,
            userDetails = mapUserDetails(from.currency, from.usersDetails),
            navigation = mapNavigation(from)
        )
    }

    /**
     * The monitor is held while the flag is written and the entity is mapped, so a concurrent
     * mapForUser cannot switch the mode partway through this mapping.
     */
    @Synchronized
    fun mapForTeam(entity: Transaction): TransactionViewState {
        forTeam = true
        return invoke(entity)
    }

    /**
     * Mirror of mapForTeam with the flag set to false, under the same instance lock.
     */
    @Synchronized
    fun mapForUser(entity: Transaction): TransactionViewState {
        forTeam = false
        return invoke(entity)
    }

    /**
     * The when is used as an expression and has no else branch, so it must cover every
     * Transaction.Type; a new enum constant will not compile until a label is added here. WIN,
     * REFUND, BUY_IN, GIFT_SENT, GIFT_RECEIVED, STOCKS_SELL, STOCKS_BUY, FUND_TEAM_BALANCE,
     * ROYALTY, WITHDRAW_TEAM_BALANCE, SHOP_PURCHASE and BONUS pick a separate resource per mode.
     */
    private fun convertTypeToString(type: Transaction.Type, forTeam: Boolean) : String {
        return context.getString(
            when (type) {
                Transaction.Type.OTHER -> R.string.transactions_type_0
                Transaction.Type.BET -> R.string.transactions_type_1
                Transaction.Type.REWARD -> R.string.transactions_type_reward
                Transaction.Type.WITHDRAW -> R.string.transactions_type_3
                Transaction.Type.WIN -> if (forTeam) {
                    R.string.transactions_type_team_4
                } else {
                    R.string.transactions_type_4
                }
                Transaction.Type.REFUND -> if (forTeam) {
                    R.string.transactions_type_team_5
                } else {
                    R.string.transactions_type_5
                }
                Transaction.Type.BUY_IN -> if (forTeam) {
                    R.string.transactions_type_team_6
                } else {
                    R.string.transactions_type_6
                }
                Transaction.Type.PURCHASE -> R.string.transactions_type_7
                Transaction.Type.BATTLE_JOIN -> R.string.transactions_type_8
                Transaction.Type.GIFT_SENT -> {
                    if (forTeam) {
                        R.string.transactions_type_team_10
                    } else {
                        R.string.transactions_type_10
                    }
                }
                Transaction.Type.GIFT_RECEIVED -> {
                    if (forTeam) {
                        R.string.transactions_type_team_11
                    } else {
                        R.string.transactions_type_11
                    }
                }
                Transaction.Type.TRANSFER -> R.string.transactions_type_12
                Transaction.Type.AWARD -> R.string.transactions_type_13
                Transaction.Type.EXCHANGE -> R.string.transactions_type_14
                Transaction.Type.BIG_FIVE_EVENT_CHANGE -> R.string.transactions_type_15
                Transaction.Type.STOCKS_SELL -> {
                    if (forTeam) {
                        R.string.transactions_type_team_17
                    } else {
                        R.string.transactions_type_17
                    }
                }
                Transaction.Type.STOCKS_BUY -> {
                    if (forTeam) {
                        R.string.transactions_type_team_18
                    } else {
                        R.string.transactions_type_18
                    }
                }
                Transaction.Type.FUND_TEAM_BALANCE -> {
                    if (forTeam) {
                        R.string.transactions_type_team_19
                    } else {
                        R.string.transactions_type_19
                    }
                }
                Transaction.Type.ROYALTY -> {
                    if (forTeam) {
                        R.string.transactions_type_team_20
                    } else {
                        R.string.transactions_type_20
                    }
                }
                Transaction.Type.WITHDRAW_TEAM_BALANCE -> {
                    if (forTeam) {
                        R.string.transactions_type_team_22
                    } else {
                        R.string.transactions_type_22
                    }
                }
                // PROMOTION, DIVIDENDS_RESERVE, COUPON_PURCHASE and COUPON_SALE use one resource
                // in both modes, even though its name carries the team prefix.
                Transaction.Type.PROMOTION -> R.string.transactions_type_team_23
                Transaction.Type.STOCKS_SHORT -> R.string.transactions_type_24
                Transaction.Type.STOCKS_REMAINING_PLEDGE -> R.string.transactions_type_25
                Transaction.Type.DIVIDENDS_PAYMENT -> R.string.transactions_type_26
                Transaction.Type.DIVIDENDS_RESERVE -> R.string.transactions_type_team_28
                Transaction.Type.LADDER_TICKET -> R.string.transactions_type_30
                Transaction.Type.LADDER_REWARD -> R.string.transactions_type_31
                Transaction.Type.PENALTY_BUY_IN -> R.string.transactions_type_32
                Transaction.Type.PENALTY_REWARD -> R.string.transactions_type_33
                Transaction.Type.COUPON_PURCHASE -> R.string.transactions_type_team_34
                Transaction.Type.COUPON_SALE -> R.string.transactions_type_team_35
                Transaction.Type.COUPON_DONATION -> R.string.coupons_transaction_type_donate
                Transaction.Type.AUCTION_BID_PURCHASE -> R.string.coupons_transaction_type_auction
                Transaction.Type.SHOP_PURCHASE -> {
                    if (forTeam) {
                        R.string.transactions_type_team_shop_purchase
                    } else {
                        R.string.transactions_type_shop_purchase
                    }
                }
                Transaction.Type.BONUS -> {
                    if (forTeam) {
                        R.string.transactions_type_team_bonus
                    } else {
                        R.string.transactions_type_bonus
                    }
                }
                Transaction.Type.BUFF_BONUS -> R.string.transaction_buff_bonus
                Transaction.Type.BUFF_ACTIVATION -> R.string.transactions_type_buff_activation
                Transaction.Type.BUFF_SPLIT -> R.string.transaction_type_buff_split
                Transaction.Type.MISSION_CUP_ITEMS -> R.string.transaction_type_mission_cup_items
                Transaction.Type.TUTORIAL_REWARD -> R.string.transaction_type_tutorial_reward
                Transaction.Type.CHALLENGE_REWARD -> R.string.transaction_type_challenge_reward
                Transaction.Type.TOURNAMENT_REWARD -> R.string.transaction_type_tournament_reward
            }
        )
    }

    /**
     * Joins the parts with line breaks, in this order: title, p1, p2, the additional user's
     * profile name, then the team funding line. For example, title "A", p1 null and p2 "B" give
     * "A\nB". A null title adds nothing, so if p1 is present the text then starts with a line
     * break.
     */
    private fun buildDescription(entity: Transaction): String {
        val builder = StringBuilder()
        builder.append(entity.title ?: "")
        // isNullOrEmpty skips both null and empty strings, so no blank line is added for an empty
        // p1 or p2.
        if (!entity.p1.isNullOrEmpty()) {
            builder.append("\n")
            builder.append(entity.p1)
        }
        if (!entity.p2.isNullOrEmpty()) {
            builder.append("\n")
            builder.append(entity.p2)
        }
        entity.additionalUserDetails?.let {
            builder.append("\n")
            builder.append(it.profileName)
        }
        // The "by" line is added only when no additional user name was appended above and there is
        // exactly one user detail. Lists with zero or two or more entries, or a null list, add
        // nothing.
        if (entity.type == Transaction.Type.FUND_TEAM_BALANCE
            && entity.additionalUserDetails == null
            && entity.usersDetails?.size == 1) {
            builder.append("\n")
            builder.append(context.getString(R.string.transactions_team_by, entity.usersDetails?.firstOrNull()?.user?.profileName))
        }
        return builder.toString()
    }

    /**
     * Every caller passes this as mapper. Each row takes the transaction's currency group, not a
     * per-user currency, so all rows of one transaction show the same currency.
     */
    private fun mapUserDetail(
        mapper: TransactionViewStateMapper,
        group: CommonCurrencyGroup,
        details: TransactionUserDetails,
    ): TransactionViewState.UserDetailsViewState {
        return TransactionViewState.UserDetailsViewState(
            id = details.user.id,
            photo = details.user.photo,
            name = details.user.profileName,
            teamRole = details.teamRole,
            amount = details.amount,
            currency = mapper.commonCurrencyGroupToBalanceViewStateCurrencyMapper.invoke(group),
        )
    }

    private fun mapUserDetails(
        currency: CommonCurrencyGroup,
        usersDetails: List<TransactionUserDetails>?,
    ): List<TransactionViewState.UserDetailsPairViewState> {
        // Both null and empty lists give an empty list, so the view never receives a null.
        return if (usersDetails.isNullOrEmpty()) {
            emptyList()
        } else {
            // Splits the list into two columns: first half on the left, second half on the right
            val result = mutableListOf<TransactionViewState.UserDetailsPairViewState>()
            // step is the size of the left column, which is the ceiling of half the list because
            // roundToInt rounds 0.5 up. With 5 users, step is 3 and the rows pair indexes (0,3),
            // (1,4) and (2,none). With 4 users, step is 2 and the rows are (0,2) and (1,3).
            val step = (usersDetails.size / 2f).roundToInt()
            for (i in 0..<step) {
                val left = mapUserDetail(
                    mapper = this,
                    group = currency,
                    details = usersDetails[i],
                )
                // getOrNull returns null past the end, so with an odd count the last row has no
                // right cell instead of throwing.
                val right = usersDetails.getOrNull(i + step)?.let {
                    mapUserDetail(
                        mapper = this,
                        group = currency,
                        details = it,
                    )
                }
                result.add(
                    TransactionViewState.UserDetailsPairViewState(
                        first = left,
                        second = right,
                    )
                )
            }
            result
        }
    }

    /**
     * Returns the screen to open for the row, or null when the type has no target or the ids it
     * needs are missing. Types not listed below fall through to else and get no navigation.
     */
    private fun mapNavigation(
        entity: Transaction,
    ): TransactionViewState.Navigation? {
        return when (entity.type) {
            Transaction.Type.WIN -> {
                // In team mode the match (calendarId) opens with the team; with no calendarId there
                // is no navigation.
                if (forTeam == true) {
                    entity.calendarId?.let {
                        TransactionViewState.Navigation.TournamentAndEvent(
                            calendarId = it,
                            teamId = entity.teamId
                        )
                    }
                } else {
                    // In user mode, both tournamentId and eventId must be present; if either is
                    // missing there is no navigation.
                    if (entity.tournamentId != null && entity.eventId != null) {
                        TransactionViewState.Navigation.Predicted(
                            eventId = entity.eventId!!,
                            tournamentId = entity.tournamentId!!
                        )
                    } else {
                        null
                    }
                }
            }
            Transaction.Type.BET -> {
                // BET does not depend on the mode and follows the same rule as WIN in user mode.
                if (entity.tournamentId != null && entity.eventId != null) {
                    TransactionViewState.Navigation.Predicted(
                        eventId = entity.eventId!!,
                        tournamentId = entity.tournamentId!!
                    )
                } else {
                    null
                }
            }
            Transaction.Type.GIFT_SENT,
            Transaction.Type.GIFT_RECEIVED -> {
                // When both ids are set, the team id wins over the user id.
                if (entity.additionalTeamId != null) {
                    TransactionViewState.Navigation.Team(entity.additionalTeamId ?: -1)
                } else if (entity.additionalUserId != null) {
                    TransactionViewState.Navigation.User(entity.additionalUserId ?: -1)
                } else {
                    null
                }
            }
            // In team mode there is no navigation. In user mode it opens the team from teamId, or
            // nothing if teamId is null.
            Transaction.Type.WITHDRAW_TEAM_BALANCE -> {
                if (forTeam == true) {
                    null
                } else {
                    if (entity.teamId != null) {
                        TransactionViewState.Navigation.Team(
                            teamId = entity.teamId!!,
                        )
                    } else {
                        null
                    }
                }
            }
            // BUY_IN and ROYALTY open the tournament with isReward false, while REWARD opens it
            // with isReward true.
            Transaction.Type.BUY_IN -> {
                if (entity.tournamentId != null) {
                    TransactionViewState.Navigation.Tournament(
                        tournamentId = entity.tournamentId!!,
                        isReward = false,
                    )
                } else {
                    null
                }
            }
            Transaction.Type.REWARD -> {
                if (entity.tournamentId != null) {
                    TransactionViewState.Navigation.Tournament(
                        tournamentId = entity.tournamentId!!,
                        isReward = true,
                    )
                } else {
                    null
                }
            }
            Transaction.Type.LADDER_REWARD -> {
                // A null additionalInfo or a null ladderUserAttemptId gives no navigation.
                entity.additionalInfo?.ladderUserAttemptId?.let {
                    TransactionViewState.Navigation.Ladder(it)
                }
            }
            Transaction.Type.STOCKS_SHORT,
            Transaction.Type.STOCKS_REMAINING_PLEDGE
            -> {
                // These two types always navigate, whatever ids the entity carries, to completed
                // stock orders; STOCKS_SELL and STOCKS_BUY below always go to the portfolio.
                TransactionViewState.Navigation.StocksOrdersCompleted
            }
            Transaction.Type.STOCKS_SELL,
            Transaction.Type.STOCKS_BUY -> {
                TransactionViewState.Navigation.StockPortfolio
            }
            Transaction.Type.ROYALTY -> {
                if (entity.tournamentId != null) {
                    TransactionViewState.Navigation.Tournament(
                        tournamentId = entity.tournamentId!!,
                        isReward = false,
                    )
                } else {
                    null
                }
            }
            // Same mode rule as WITHDRAW_TEAM_BALANCE: no target in team mode, and the team from
            // teamId in user mode.
            Transaction.Type.FUND_TEAM_BALANCE -> {
                if (forTeam == true) {
                    null
                } else {
                    entity.teamId?.let {
                        TransactionViewState.Navigation.Team(
                            teamId = it
                        )
                    }
                }
            }
            else -> {
                null
            }
        }
    }
}
