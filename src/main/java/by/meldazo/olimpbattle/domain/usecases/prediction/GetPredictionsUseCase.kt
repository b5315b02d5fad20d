/*
 * Turns the repository's coefficient beans for one match into pairs: the Prediction model the
 * screen shows and the Bet holding the player's current answer. invoke fetches the beans, and map
 * picks a Prediction subtype by each bean's type, image type and code. Beans that map rejects fall
 * out through mapNotNull.
 */
package by.meldazo.olimpbattle.domain.usecases.prediction

import by.meldazo.olimpbattle.beans.predictions.PredictionBean
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository
import by.meldazo.olimpbattle.enumes.PredictionType
import by.valrerex.domain.models.prediction.Bet
import by.valrerex.domain.models.prediction.ExpectedGoals
import by.valrerex.domain.models.prediction.Prediction
import javax.inject.Inject

/**
 * The questions a player may answer on a tournament's match, each with the player's answer so far
 * (an empty one before a prediction is made). A question of a type the screen can't answer
 * (several answers) is left out.
 */
class GetPredictionsUseCase @Inject constructor(private val repository: PredictionRepository) {

    /**
     * A null coeffs list gives an empty result; a Bet with no stake or coefficient gets 0 and 0f.
     */
    suspend operator fun invoke(tournamentId: Long, eventId: Long): List<Pair<Prediction, Bet>> =
        repository.getCoefficients(tournamentId, eventId).coeffs.orEmpty().mapNotNull { bean ->
            map(bean)?.let { it to Bet(bean.code, bean.choice, bean.bet ?: 0, bean.coeff ?: 0f) }
        }

    private fun map(bean: PredictionBean): Prediction? {
        // Converts by constant name, so both enums must share names; a name missing from
        // Prediction.ImageType throws IllegalArgumentException. A null image type stays null.
        val imageType = bean.imageType?.let { Prediction.ImageType.valueOf(it.name) }
        // As the predictions made show it (PredictedItem): the simple score of code 102 tells each
        // score's expected goals.
        if (bean.type == PredictionType.SIMPLE_SCORE && bean.code == SCORE_WITH_INFO_CODE) {
            // Each score takes its own expectedGoals, else the bean's, else 0. For example, on a
            // bean with 1, a score with 3 gets 3 and a score with none gets 1. Scores without a
            // value are dropped, and a missing maxScore becomes 9.
            return Prediction.SimpleScoreWithInfo(
                bean.code, bean.question, true, true, bean.maxScore ?: 9,
                bean.coefficientsScore.orEmpty().mapNotNull { s ->
                    s.score?.let { Prediction.CoeffScore(it, s.coeff, ExpectedGoals.fromInt(s.expectedGoals ?: bean.expectedGoals ?: 0)) }
                },
            )
        }
        return when (bean.type) {
            PredictionType.TWO_ACTIONS -> {
                // LESS_MORE and YES_NO each pick their own coefficient pair; any other image type,
                // null included, falls back to win1 and win2.
                val (first, second) = when (imageType) {
                    Prediction.ImageType.LESS_MORE -> bean.coefficientLess to bean.coefficientMore
                    Prediction.ImageType.YES_NO -> bean.coefficientYes to bean.coefficientNo
                    else -> bean.coefficientWin1 to bean.coefficientWin2
                }
                Prediction.TwoActions(
                    bean.code, bean.question, showCoefficient = true, enableChangeBet = true, imageType,
                    bean.label1, bean.label2, first, second, null, null,
                )
            }
            PredictionType.THREE_ACTIONS -> {
                // Only LESS_MORE_EQUALS takes less, equals and more; every other image type takes
                // win1, draw and win2.
                val lessMore = imageType == Prediction.ImageType.LESS_MORE_EQUALS
                Prediction.ThreeActions(
                    bean.code, bean.question, showCoefficient = true, enableChangeBet = true, imageType,
                    bean.label1, bean.label2, bean.label3,
                    if (lessMore) bean.coefficientLess else bean.coefficientWin1,
                    if (lessMore) bean.coefficientEquals else bean.coefficientDraw,
                    if (lessMore) bean.coefficientMore else bean.coefficientWin2,
                    null, null, null,
                )
            }
            // SIMPLE_SCORE reaches this branch only when its code is not 102. Here every score
            // shares the bean's expectedGoals, and the other-score coefficient is passed along.
            PredictionType.SCORE, PredictionType.SIMPLE_SCORE -> {
                val goals = ExpectedGoals.fromInt(bean.expectedGoals ?: 0)
                val scores = bean.coefficientsScore.orEmpty().mapNotNull { s -> s.score?.let { Prediction.CoeffScore(it, s.coeff, goals) } }
                Prediction.Score(bean.code, bean.question, true, true, bean.maxScore ?: 9, scores, bean.coefficientScoreAnother)
            }
            else -> null
        }
    }

    private companion object {
        const val SCORE_WITH_INFO_CODE = 102
    }
}
