package by.valrerex.domain.models.prediction

/** The player's answer to one [Prediction]: the choice, its coefficients and the coins bet on it. */
class Bet(
    val code: Int,
    var choice: String? = null,
    var bet: Int = 0,
    var coefficient: Float? = 0f,
    var pointsCoefficient: Float? = null,
    var status: Status = Status.PREPARED,
    var validateStatus: ValidateStatus = ValidateStatus.MAKE_CHOSE,
) {
    /** PREPARED until a choice with a coefficient is made; COMPLETE then. */
    enum class Status { PREPARED, COMPLETE }

    enum class ValidateStatus { VALID, MAKE_CHOSE, WRONG_SCORE }
}
