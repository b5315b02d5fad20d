package by.valrerex.presentation.viewstate.transactions

/** A balance the user manages: the team's, with the user's coins beside it. */
sealed class ManageBalanceViewState {
    data class Team(
        val balance: Long,
        val reservedBalance: Long,
        val teamBalance: Long,
        val canDonate: Boolean,
    ) : ManageBalanceViewState()
}
