/*
 * Pairs a user's own balances with their team's balances, as two separate lists.
 */
package by.valrerex.domain.models.user

data class UserBalance(
    val balances: List<Balance>,
    val teamBalances: List<Balance>
)
