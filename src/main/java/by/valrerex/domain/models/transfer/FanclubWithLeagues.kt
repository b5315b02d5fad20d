package by.valrerex.domain.models.transfer

/** The player's fan club, the leagues open to it, and the fan club it left, if any. */
data class FanclubWithLeagues(
    val fanclub: TransferFanclub,
    val leagues: List<League>,
    val leftFanclub: TransferFanclub?,
)
