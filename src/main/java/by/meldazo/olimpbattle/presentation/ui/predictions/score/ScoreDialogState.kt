package by.meldazo.olimpbattle.presentation.ui.predictions.score

import androidx.compose.ui.graphics.Color
import by.valrerex.domain.models.prediction.ExpectedGoals

/** The scores the score dialog offers, in three columns: the home side's wins, the draws, the away side's wins. */
data class ScoreDialogState(
    val winScores: List<ScoreItemState>,
    val drawScores: List<ScoreItemState>,
    val loseScores: List<ScoreItemState>,
)

/** One score ("2:1") with the goals it expects, drawn in its risk's colours. */
data class ScoreItemState(val score: String, val goals: Goals) {
    enum class Goals(val count: Int, val containerColor: Color, val borderColor: Color) {
        One(1, Color(0xFFE6F7E6), Color(0xFFA5E8A4)),
        Two(2, Color(0xFFFEF5E1), Color(0xFFFDE4B1)),
        Three(3, Color(0xFFFEEBD6), Color(0xFFFED1A1)),
        Four(4, Color(0xFFFFE5E3), Color(0xFFFFB3AD));

        companion object {
            fun of(goals: ExpectedGoals) = entries[goals.ordinal]
        }
    }
}
