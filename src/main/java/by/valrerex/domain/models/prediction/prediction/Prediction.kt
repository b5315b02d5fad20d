package by.valrerex.domain.models.prediction.prediction

/** A match prediction sent with a buff: the bet's code, stake, odds and the choice made. */
data class Prediction(
    val code: String,
    val bet: Int?,
    val coeff: Double?,
    val choice: Int?,
)
