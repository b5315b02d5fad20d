/*
 * Shows a two-way bet choice as two selectable buttons and reports which one is picked. imageType
 * selects the pair of choice strings (less/more, yes/no or win 1/win 2) and each button's
 * drawable. After a tap, onClick leaves only the tapped button selected, stores its choice in the
 * inherited savedChose and sends its coefficient pair to updateBetListener. setDefault and
 * setSaved reach the same code through callOnClick.
 */
package by.meldazo.olimpbattle.ui.views.predict

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.valrerex.domain.models.prediction.Prediction
import by.valrerex.legacy.app.R

class PredictTwoActionsBetView(context: Context,
                               val prediction: Prediction.TwoActions,
                               savedChose: String?,
                               attrs: AttributeSet? = null) : PredictBetView(context, prediction, savedChose, attrs), View.OnClickListener {

    /**
     * Values stored in savedChose and passed to the listener; init assigns one pair of them to the
     * two buttons.
     */
    enum class TwoActionChoices(val value: String) {
        CHOICE_LESS("coeff_less"),
        CHOICE_MORE("coeff_more"),
        CHOICE_WIN_1("coeff_win_1"),
        CHOICE_WIN_2("coeff_win_2"),
        CHOICE_NO("coeff_no"),
        CHOICE_YES("coeff_yes");
    }

    val firstButton = SelectableView(context).apply {
        setContent(getFirstButtonImage(), prediction.label1)
        setOnClickListener(this@PredictTwoActionsBetView)
    }

    val secondButton = SelectableView(context).apply {
        setContent(getSecondButtonImage(), prediction.label2)
        setOnClickListener(this@PredictTwoActionsBetView)
    }

    var firstButtonChoiceName: String = ""
    var secondButtonChoiceName: String = ""

    init {
        when (prediction.imageType) {
            Prediction.ImageType.LESS_MORE -> {
                firstButtonChoiceName = TwoActionChoices.CHOICE_LESS.value
                secondButtonChoiceName = TwoActionChoices.CHOICE_MORE.value
            }
            Prediction.ImageType.YES_NO -> {
                firstButtonChoiceName = TwoActionChoices.CHOICE_YES.value
                secondButtonChoiceName = TwoActionChoices.CHOICE_NO.value
            }
            else -> {
                firstButtonChoiceName = TwoActionChoices.CHOICE_WIN_1.value
                secondButtonChoiceName = TwoActionChoices.CHOICE_WIN_2.value
            }
        }

        // Zero width with weight 1f on both buttons gives each an equal share of the space.
        addView(firstButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        addView(secondButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
    }

    // Runs the action only when the view was not selected yet
    private fun select(view: View, action: () -> Unit) {
        // A repeated tap on the selected button is ignored, so the listener is called only when
        // the choice changes.
        if (!view.isSelected) {
            view.isSelected = true
            action()
        }
    }

    override fun onClick(v: View) = select(v) {
        if (v == firstButton) {
            savedChose = firstButtonChoiceName
            // The other button is cleared before the listener runs, so at that moment only the new
            // choice is selected.
            secondButton.isSelected = false
            updateBetListener?.invoke(prediction.firstCoeff, prediction.firstPointsCoeff, firstButtonChoiceName)
        } else if (v == secondButton) {
            savedChose = secondButtonChoiceName
            firstButton.isSelected = false
            updateBetListener?.invoke(prediction.secondCoeff, prediction.secondPointsCoeff, secondButtonChoiceName)
        }
    }

    override fun setDefault() {
        // The strict comparison sends equal coefficients to the second button; for example, 1.8
        // and 1.8 select the second.
        if (prediction.firstCoeff < prediction.secondCoeff)
            firstButton.callOnClick()
        else
            secondButton.callOnClick()
    }

    override fun setSaved() {
        // A null or unmatched savedChose clicks nothing and leaves the selection as it was.
        if (savedChose == firstButtonChoiceName)
            firstButton.callOnClick()
        else if (savedChose == secondButtonChoiceName)
            secondButton.callOnClick()
    }

    override fun validate(): Boolean {
        return firstButton.isSelected || secondButton.isSelected
    }

    private fun getFirstButtonImage(): Int {
        return if (prediction.imageType == Prediction.ImageType.LESS_MORE)
            R.drawable.selector_predict_less
        else
            R.drawable.selector_predict_accept
    }

    private fun getSecondButtonImage(): Int {
        return when (prediction.imageType) {
            // YES_NO is not listed here, so its second button takes the decline drawable, while
            // getFirstButtonImage gives its first button accept.
            Prediction.ImageType.LESS_MORE -> R.drawable.selector_predict_more
            Prediction.ImageType.YES_YES -> R.drawable.selector_predict_accept
            else -> R.drawable.selector_predict_decline
        }
    }

}
