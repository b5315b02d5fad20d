package by.valrerex.domain.models.prediction.prediction

/** A penalty prediction sent with a buff: the role in the shoot-out and the side chosen. */
data class Penalty(
    val penaltyRole: String,
    val choice: Int,
)
