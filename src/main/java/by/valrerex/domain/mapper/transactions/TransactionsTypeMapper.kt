/*
 * Converts between server type codes and Transaction.Type through one table, CODES, built once
 * from NUMBERS and the enum's entries. mapTo reads that table and mapFrom searches it, so both
 * directions agree.
 */
package by.valrerex.domain.mapper.transactions

import by.valrerex.domain.mapper.Mapper
import by.valrerex.domain.models.transactions.Transaction

import javax.inject.Inject

/**
 * The server's transaction type code to the type and back: the numbered types keep the numbers
 * the type names and filters carry (transactions_type_N), the rest their names; an unknown code
 * is OTHER.
 */
class TransactionsTypeMapper @Inject constructor() : Mapper<String, Transaction.Type> {

    /**
     * Searches CODES in enum order, so a code shared by two types would return the earlier one.
     * "18" gives STOCKS_BUY, while an unlisted number such as "9", or a name in another letter
     * case, gives OTHER.
     */
    override fun mapFrom(model: String): Transaction.Type =
        CODES.entries.firstOrNull { it.value == model }?.key ?: Transaction.Type.OTHER

    /**
     * getValue cannot miss, because CODES holds a key for every Transaction.Type entry.
     */
    override fun mapTo(model: Transaction.Type): String = CODES.getValue(model)

    private companion object {
        val NUMBERS = mapOf(
            Transaction.Type.OTHER to 0, Transaction.Type.BET to 1, Transaction.Type.REWARD to 2,
            Transaction.Type.WITHDRAW to 3, Transaction.Type.WIN to 4, Transaction.Type.REFUND to 5,
            Transaction.Type.BUY_IN to 6, Transaction.Type.PURCHASE to 7, Transaction.Type.BATTLE_JOIN to 8,
            Transaction.Type.GIFT_SENT to 10, Transaction.Type.GIFT_RECEIVED to 11,
            Transaction.Type.TRANSFER to 12, Transaction.Type.AWARD to 13, Transaction.Type.EXCHANGE to 14,
            Transaction.Type.BIG_FIVE_EVENT_CHANGE to 15, Transaction.Type.STOCKS_SELL to 17,
            Transaction.Type.STOCKS_BUY to 18, Transaction.Type.FUND_TEAM_BALANCE to 19,
            Transaction.Type.ROYALTY to 20, Transaction.Type.WITHDRAW_TEAM_BALANCE to 22,
            Transaction.Type.PROMOTION to 23, Transaction.Type.STOCKS_SHORT to 24,
            Transaction.Type.STOCKS_REMAINING_PLEDGE to 25, Transaction.Type.DIVIDENDS_PAYMENT to 26,
            Transaction.Type.DIVIDENDS_RESERVE to 28, Transaction.Type.LADDER_TICKET to 30,
            Transaction.Type.LADDER_REWARD to 31, Transaction.Type.PENALTY_BUY_IN to 32,
            Transaction.Type.PENALTY_REWARD to 33, Transaction.Type.COUPON_PURCHASE to 34,
            Transaction.Type.COUPON_SALE to 35, Transaction.Type.COUPON_DONATION to 36,
        )

        // NUMBERS must stay declared above this line, because companion properties initialise in
        // order and reading NUMBERS before it is set would throw. A type absent from NUMBERS gets
        // its lowercase name as its code.
        val CODES = Transaction.Type.entries.associateWith { type ->
            NUMBERS[type]?.toString() ?: type.name.lowercase()
        }
    }
}
