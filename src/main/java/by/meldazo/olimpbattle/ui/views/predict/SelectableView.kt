package by.meldazo.olimpbattle.ui.views.predict

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import by.meldazo.olimpbattle.beans.predictions.PredictionStatus
import by.valrerex.legacy.app.R
import by.valrerex.presentation.extensions.setTextColorById

/**
 * One choice of a prediction: its label under its image (a selector that shows the selected state).
 * Its tag holds the choice it stands for, which [setResult] compares with the choice made.
 */
class SelectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bet_selectable, this, true)
        orientation = VERTICAL
        // The layout's coefficient and divider are the bet row's (StringSelectableView), not a choice's.
        requireViewById<TextView>(R.id.vbs_coeff).visibility = GONE
        requireViewById<android.view.View>(R.id.vbs_divider).visibility = GONE
    }

    private val title: TextView = requireViewById(R.id.vbs_title)

    fun setContent(@DrawableRes imageRes: Int, label: String?) {
        title.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0)
        title.text = label.orEmpty()
    }

    /** Selected when it is the choice made; its label then tells whether the choice won or lost. */
    fun setResult(choice: String?, status: PredictionStatus?) {
        isSelected = choice != null && tag == choice
        title.setTextColorById(
            when {
                !isSelected -> by.valrerex.legacy.presentation.R.color.text_primary
                status == PredictionStatus.WIN -> by.valrerex.legacy.presentation.R.color.positive_foreground
                status == PredictionStatus.LOSE -> by.valrerex.legacy.presentation.R.color.negative_foreground
                else -> by.valrerex.legacy.presentation.R.color.accent_primary
            }
        )
    }
}
