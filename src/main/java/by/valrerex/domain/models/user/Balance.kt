/*
 * Represents an amount held in one currency and group, with arithmetic and ordering that refuse to
 * combine unlike balances. Each of plus, minus and compareTo calls checkTypesOrThrow first. plus
 * and minus then combine balance and reservedBalance field by field, keeping the left operand's
 * currency, group, buffSection and name. compareTo orders by balance alone.
 */
package by.valrerex.domain.models.user

import com.ixdezo.model.balance.CurrencyEnum
import javax.naming.OperationNotSupportedException

data class Balance(
    val balance: Long,
    val reservedBalance: Long,
    val currency: CurrencyEnum,
    val group: Group,
    val buffSection: BuffSection?,
    val name: String?
) {
    enum class Group(val value: String) {
        COINS("COINS"),
        MATERIALS("MATERIALS"),
        BUFFS("BUFFS"),
        COUPONS("COUPONS"),
        EXCHANGE_TOKENS("EXCHANGE_TOKENS"),
        UNKNOWN("UNKNOWN");
    }

    enum class BuffSection(val value: String) {
        PERSONAL("PERSONAL"),
        MATCH("MATCH"),
        BEFORE_MATCH("BEFORE_MATCH");
    }

    @Throws(OperationNotSupportedException::class)
    operator fun plus(b: Balance): Balance {
        // Only currency and group must match. buffSection and name are not checked, so the right
        // operand's values are dropped. For example, 100 coins plus 50 coins gives 150.
        checkTypesOrThrow(b)
        val reservedBalance = reservedBalance + b.reservedBalance
        val newBalance = balance + b.balance

        return Balance(newBalance, reservedBalance, currency, group, buffSection, name)
    }

    @Throws(OperationNotSupportedException::class)
    operator fun minus(b: Balance): Balance {
        checkTypesOrThrow(b)

        // The result is not clamped at zero: a balance of 30 minus 50 gives -20.
        val reservedBalance = reservedBalance - b.reservedBalance
        val newBalance = balance - b.balance

        return Balance(newBalance, reservedBalance, currency, group, buffSection, name)
    }

    @Throws(OperationNotSupportedException::class)
    operator fun compareTo(b: Balance): Int {
        checkTypesOrThrow(b)

        // reservedBalance is ignored here, so two balances with equal balance but different
        // reserved amounts compare as 0.
        return balance.compareTo(b.balance)
    }

    @Throws(OperationNotSupportedException::class)
    private fun checkTypesOrThrow(b: Balance) {
        // Currency is checked before group, so when both differ only the currency message is
        // thrown.
        if (currency != b.currency)
            throw OperationNotSupportedException("couldn't operate on different currencies: [$currency, ${b.currency}]")

        if (group != b.group)
            throw OperationNotSupportedException("couldn't operate on different groups: [$group, ${b.group}]")
    }
}
