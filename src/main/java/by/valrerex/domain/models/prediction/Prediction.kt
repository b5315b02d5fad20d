package by.valrerex.domain.models.prediction

/**
 * A question of a match that a prediction answers, as the make-predictions screen offers it: the
 * choices with their coefficients (coins per coin bet) and points coefficients.
 */
sealed class Prediction(
    val code: Int,
    val question: String?,
    val showCoefficient: Boolean,
    val enableChangeBet: Boolean,
) {
    enum class ImageType { WIN_DRAW_WIN, LESS_MORE, LESS_MORE_EQUALS, YES_NO, YES_YES }

    class TwoActions(
        code: Int, question: String?, showCoefficient: Boolean, enableChangeBet: Boolean,
        val imageType: ImageType?,
        val label1: String?,
        val label2: String?,
        val firstCoeff: Float,
        val secondCoeff: Float,
        val firstPointsCoeff: Float?,
        val secondPointsCoeff: Float?,
    ) : Prediction(code, question, showCoefficient, enableChangeBet)

    class ThreeActions(
        code: Int, question: String?, showCoefficient: Boolean, enableChangeBet: Boolean,
        val imageType: ImageType?,
        val label1: String?,
        val label2: String?,
        val label3: String?,
        val firstCoeff: Float,
        val secondCoeff: Float,
        val threeCoeff: Float,
        val firstPointsCoeff: Float?,
        val secondPointsCoeff: Float?,
        val threePointsCoeff: Float?,
    ) : Prediction(code, question, showCoefficient, enableChangeBet)

    /** A score picked on two wheels, "coeff_score first:second", or any other one ("coeff_score_another"). */
    class Score(
        code: Int, question: String?, showCoefficient: Boolean, enableChangeBet: Boolean,
        val maxScore: Int,
        val coefficientsScore: List<CoeffScore>,
        val anotherCoeff: Float,
    ) : Prediction(code, question, showCoefficient, enableChangeBet)

    /** A score whose every pair tells how many goals it expects and how risky it is. */
    class SimpleScoreWithInfo(
        code: Int, question: String?, showCoefficient: Boolean, enableChangeBet: Boolean,
        val maxScore: Int,
        val coefficientsScore: List<CoeffScore>,
    ) : Prediction(code, question, showCoefficient, enableChangeBet)

    class CoeffScore(
        val score: String,
        val coeff: Float,
        val expectedGoals: ExpectedGoals,
    ) {
        val first: Int get() = score.substringBefore(':').trim().toInt()
        val second: Int get() = score.substringAfter(':').trim().toInt()
    }

    /** A penalty's prediction: the side the player takes in it, as the football gates draw it. */
    object Penalty {
        class PenaltyRole(val isGoalkeeper: Boolean, val isPenaltyTaker: Boolean)
    }
}
