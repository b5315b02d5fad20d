package by.valrerex.domain.models.transfer

/** A fan club a player may move to, with its cost and the league it plays in. */
data class TransferFanclub(
    val id: Long,
    val img: String?,
    val name: String,
    val usersCount: Int,
    val tournamentId: Long,
    val transferCost: Int,
    val leagueName: String,
)
