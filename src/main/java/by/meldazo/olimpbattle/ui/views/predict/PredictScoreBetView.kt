/*
 * Two number wheels feed updateCoeff on every change. updateCoeff builds the score string, looks
 * up its coefficient, stores the choice in savedChose and passes the coefficient and choice to the
 * listener. setDefault and setSaved place the wheels first and then call updateCoeff, so the
 * listener also hears the initial state. validate checks the stored choice against the coefficient
 * list.
 */
package by.meldazo.olimpbattle.ui.views.predict

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import by.valrerex.domain.models.prediction.Prediction
import com.shawnlin.numberpicker.NumberPicker

/**
 * A score picked on two wheels. A score the prediction gives a coefficient for is sent as
 * "coeff_score first:second"; any other one as "coeff_score_another", when the prediction offers
 * it, else the score is wrong.
 */
class PredictScoreBetView(
    context: Context,
    val prediction: Prediction.Score,
    savedChose: String?,
    attrs: AttributeSet? = null,
) : PredictBetView(context, prediction, savedChose, attrs), NumberPicker.OnValueChangeListener {

    private val firstPicker = picker()
    private val secondPicker = picker()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(firstPicker)
        addView(TextView(context).apply { text = ":" })
        addView(secondPicker)
    }

    private fun picker() = NumberPicker(context).apply {
        minValue = 0
        // Both wheels share prediction.maxScore as their upper bound. Wrapping is off, so a wheel
        // never jumps from its maximum back to 0.
        maxValue = prediction.maxScore
        wrapSelectorWheel = false
        setOnValueChangedListener(this@PredictScoreBetView)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) = updateCoeff()

    private fun updateCoeff() {
        val score = "${firstPicker.value}:${secondPicker.value}"
        val coeff = prediction.coefficientsScore.find { it.score == score }
        // With coefficients for 1:0 and 2:1 and anotherCoeff 2.5, wheels at 3:3 give
        // "coeff_score_another" and 2.5. If anotherCoeff is 0, the choice becomes "coeff_score
        // 3:3" with coefficient 0, which validate rejects.
        savedChose = if (coeff != null || prediction.anotherCoeff == 0f) "coeff_score $score" else "coeff_score_another"
        updateBetListener?.invoke(coeff?.coeff ?: prediction.anotherCoeff, null, savedChose)
    }

    /** The score with the lowest coefficient. */
    override fun setDefault() {
        // With an empty coefficient list the wheels are left where they are.
        prediction.coefficientsScore.minByOrNull { it.coeff }?.let {
            firstPicker.value = it.first
            secondPicker.value = it.second
        }
        updateCoeff()
    }

    override fun setSaved() {
        // "coeff_score 2:1" splits into 2 and 1. "coeff_score_another" leaves a single part, so it
        // is skipped and the wheels stay put, after which updateCoeff rewrites savedChose from
        // them. A part that is not a number sets its wheel to 0.
        val score = savedChose?.removePrefix("coeff_score")?.trim()?.split(":")
        if (score != null && score.size == 2) {
            firstPicker.value = score[0].trim().toIntOrNull() ?: 0
            secondPicker.value = score[1].trim().toIntOrNull() ?: 0
        }
        updateCoeff()
    }

    override fun validate(): Boolean = savedChose == "coeff_score_another" ||
        prediction.coefficientsScore.any { "coeff_score ${it.score}" == savedChose }
}
