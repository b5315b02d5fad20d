package by.valrerex.domain.models.transfer

/** A league of the transfer list and how many fan clubs in it take players. */
data class League(
    val name: String,
    val img: String,
    val availableFansCount: Int,
)
