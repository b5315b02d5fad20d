package by.meldazo.olimpbattle.ui.views.predict

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import by.valrerex.domain.models.prediction.ExpectedGoals
import by.valrerex.domain.models.prediction.Prediction

/**
 * The part of a prediction card where the choice is made: buttons or score wheels by the
 * prediction's type. [savedChose] holds the choice as the server names it ("coeff_win_1",
 * "coeff_score 2:1", ...); [updateBetListener] gets the chosen coefficient, points coefficient and
 * choice.
 */
abstract class PredictBetView(
    context: Context,
    prediction: Prediction,
    var savedChose: String?,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var updateBetListener: ((Float?, Float?, String?) -> Unit)? = null

    /** Picks what the player chose before, or the view's default choice when there is none. */
    fun setState() {
        if (savedChose == null) setDefault() else setSaved()
    }

    abstract fun setDefault()

    abstract fun setSaved()

    abstract fun validate(): Boolean

    open fun getParams(): ViewGroup.MarginLayoutParams =
        MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    companion object {
        /** The view for the prediction's type; none for a type that has no choice to make here. */
        fun getBetView(context: Context, prediction: Prediction, savedChose: String?): PredictBetView? = when (prediction) {
            is Prediction.TwoActions -> PredictTwoActionsBetView(context, prediction, savedChose)
            is Prediction.ThreeActions -> PredictThreeActionsBetView(context, prediction, savedChose)
            is Prediction.SimpleScoreWithInfo -> PredictScoreWithInfoBetView(context, prediction, savedChose)
            is Prediction.Score -> PredictScoreBetView(context, prediction, savedChose)
        }
    }
}

/** The colour a score's risk shades its card with: the more goals expected, the hotter. */
@ColorRes
fun ExpectedGoals.getGradientColor(): Int = when (this) {
    ExpectedGoals.LEVEL_1 -> com.ixdezo.core.material.R.color.positiveSecondary
    ExpectedGoals.LEVEL_2 -> com.ixdezo.core.material.R.color.colorYellowSecondary
    ExpectedGoals.LEVEL_3 -> com.ixdezo.core.material.R.color.colorOrangeSecondary
    ExpectedGoals.LEVEL_4 -> com.ixdezo.core.material.R.color.negativeSecondary
}

@ColorRes
@JvmName("gradientColorOf")
fun getGradientColor(goal: ExpectedGoals): Int = goal.getGradientColor()

/** The words for a score's risk level. */
@StringRes
fun ExpectedGoals.getPredictionScoreTextRes(): Int = when (this) {
    ExpectedGoals.LEVEL_1 -> com.ixdezo.legacy.strings.R.string.predictions_score_level_1
    ExpectedGoals.LEVEL_2 -> com.ixdezo.legacy.strings.R.string.predictions_score_level_2
    ExpectedGoals.LEVEL_3 -> com.ixdezo.legacy.strings.R.string.predictions_score_level_3
    ExpectedGoals.LEVEL_4 -> com.ixdezo.legacy.strings.R.string.predictions_score_level_4
}

@StringRes
@JvmName("predictionScoreTextResOf")
fun getPredictionScoreTextRes(goal: ExpectedGoals): Int = goal.getPredictionScoreTextRes()
