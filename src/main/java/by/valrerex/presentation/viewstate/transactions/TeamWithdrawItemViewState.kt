package by.valrerex.presentation.viewstate.transactions

/** A team member in the captain's payout: coins is what the row's picker holds. */
data class TeamWithdrawItemViewState(
    val id: Int,
    val profileName: String,
    val img: String?,
    var coins: Int,
)
