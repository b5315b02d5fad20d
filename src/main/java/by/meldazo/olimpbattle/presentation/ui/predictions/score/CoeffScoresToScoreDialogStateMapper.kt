package by.meldazo.olimpbattle.presentation.ui.predictions.score

import by.valrerex.domain.models.prediction.Prediction
import javax.inject.Inject

/** A score prediction's scores as the score dialog's columns, each column in the order the server gives them. */
class CoeffScoresToScoreDialogStateMapper @Inject constructor() {
    operator fun invoke(scores: List<Prediction.CoeffScore>): ScoreDialogState {
        val items = scores.map { it to ScoreItemState(it.score, ScoreItemState.Goals.of(it.expectedGoals)) }
        return ScoreDialogState(
            winScores = items.filter { it.first.first > it.first.second }.map { it.second },
            drawScores = items.filter { it.first.first == it.first.second }.map { it.second },
            loseScores = items.filter { it.first.first < it.first.second }.map { it.second },
        )
    }
}
