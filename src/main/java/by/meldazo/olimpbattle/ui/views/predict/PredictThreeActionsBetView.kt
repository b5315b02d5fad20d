/*
 * Shows a three-way bet choice as three selectable buttons and reports which one is picked. The
 * prediction's imageType decides each button's drawable and the choice string it carries: either
 * less/equals/more or win 1/draw/win 2. A tap goes through onClick. It leaves at most one button
 * selected, stores that button's choice string in the inherited savedChose and passes the button's
 * coefficient pair to updateBetListener. setDefault and setSaved use the same path through
 * callOnClick, so a choice made in code behaves like a tap.
 */
package by.meldazo.olimpbattle.ui.views.predict

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.valrerex.domain.models.prediction.Prediction
import by.valrerex.legacy.app.R

class PredictThreeActionsBetView(context: Context,
                                 val prediction: Prediction.ThreeActions,
                                 savedChose: String?,
                                 attrs: AttributeSet? = null) : PredictBetView(context, prediction, savedChose, attrs), View.OnClickListener {

    /**
     * Choice strings that end up in savedChose and in updateBetListener calls; init gives three of
     * these six to the buttons, depending on imageType.
     */
    enum class ThreeActionChoices(val value: String) {
        CHOICE_LESS("coeff_less"),
        CHOICE_MORE("coeff_more"),
        CHOICE_EQUALS("coeff_equals"),
        CHOICE_WIN_1("coeff_win_1"),
        CHOICE_WIN_2("coeff_win_2"),
        CHOICE_DRAW("coeff_draw");
    }

    /**
     * The image getters read only the constructor's prediction, so they can be called while these
     * properties are being initialised.
     */
    val firstButton = SelectableView(context).apply {
        setContent(getFirstButtonImage(), prediction.label1)
        setOnClickListener(this@PredictThreeActionsBetView)
    }

    val secondButton = SelectableView(context).apply {
        setContent(getSecondButtonImage(), prediction.label2)
        setOnClickListener(this@PredictThreeActionsBetView)
    }

    val threeButton = SelectableView(context).apply {
        setContent(getThreeButtonImage(), prediction.label3)
        setOnClickListener(this@PredictThreeActionsBetView)
    }

    var firstButtonValueName: String = ""
    var secondButtonValueName: String = ""
    var thirdButtonValueName: String = ""

    init {
        // Any imageType other than LESS_MORE_EQUALS falls back to the win/draw/win mapping.
        if (prediction.imageType == Prediction.ImageType.LESS_MORE_EQUALS) {
            firstButtonValueName = ThreeActionChoices.CHOICE_LESS.value
            secondButtonValueName = ThreeActionChoices.CHOICE_EQUALS.value
            thirdButtonValueName = ThreeActionChoices.CHOICE_MORE.value
        } else {
            firstButtonValueName = ThreeActionChoices.CHOICE_WIN_1.value
            secondButtonValueName = ThreeActionChoices.CHOICE_DRAW.value
            thirdButtonValueName = ThreeActionChoices.CHOICE_WIN_2.value
        }
        // Zero width with weight 1f on each button splits the available space evenly between the
        // three.
        addView(firstButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        addView(secondButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        addView(threeButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
    }

    // Runs the action only when the view was not selected yet
    private fun select(view: View, action: () -> Unit) {
        // Tapping the button that is already selected therefore neither stores savedChose again
        // nor calls the listener again.
        if (!view.isSelected) {
            view.isSelected = true
            action()
        }
    }

    /**
     * Each branch stores the tapped button's choice, reports its coefficient and points
     * coefficient, and clears the other two buttons. When no listener is attached, only savedChose
     * and the selection change.
     */
    override fun onClick(v: View) = select(v) {
        if (v == firstButton) {
            savedChose = firstButtonValueName
            updateBetListener?.invoke(prediction.firstCoeff, prediction.firstPointsCoeff, firstButtonValueName)
            secondButton.isSelected = false
            threeButton.isSelected = false
        } else if (v == secondButton) {
            savedChose = secondButtonValueName
            updateBetListener?.invoke(prediction.secondCoeff, prediction.secondPointsCoeff, secondButtonValueName)
            firstButton.isSelected = false
            threeButton.isSelected = false
        } else if (v == threeButton) {
            savedChose = thirdButtonValueName
            updateBetListener?.invoke(prediction.threeCoeff, prediction.threePointsCoeff, thirdButtonValueName)
            firstButton.isSelected = false
            secondButton.isSelected = false
        }
    }

    override fun setDefault() {
        // Picks the button with the strictly lowest coefficient, and ties go to a later button.
        // For example, 1.5, 1.5, 2.0 fails the first test and selects the second button, and three
        // equal values select the third.
        if (prediction.firstCoeff < prediction.secondCoeff && prediction.firstCoeff < prediction.threeCoeff)
            firstButton.callOnClick()
        else if (prediction.secondCoeff < prediction.threeCoeff) {
            secondButton.callOnClick()
        } else
            threeButton.callOnClick()
    }

    override fun setSaved() {
        // A null or unmatched savedChose clicks nothing and leaves the selection unchanged.
        if (savedChose == firstButtonValueName)
            firstButton.callOnClick()
        else if (savedChose == secondButtonValueName)
            secondButton.callOnClick()
        else if (savedChose == thirdButtonValueName)
            threeButton.callOnClick()
    }

    /**
     * True once any button has been chosen by a tap, by setDefault or by a matching setSaved.
     */
    override fun validate(): Boolean {
        return firstButton.isSelected || secondButton.isSelected || threeButton.isSelected
    }

    /**
     * Types other than LESS_MORE_EQUALS use the accept drawable for both outer buttons and decline
     * for the middle one.
     */
    private fun getFirstButtonImage(): Int {
        return if (prediction.imageType == Prediction.ImageType.LESS_MORE_EQUALS)
            R.drawable.selector_predict_less
        else
            R.drawable.selector_predict_accept
    }

    private fun getSecondButtonImage(): Int {
        return if (prediction.imageType == Prediction.ImageType.LESS_MORE_EQUALS)
            R.drawable.selector_predict_equals
        else
            R.drawable.selector_predict_decline
    }

    private fun getThreeButtonImage(): Int {
        return if (prediction.imageType == Prediction.ImageType.LESS_MORE_EQUALS)
            R.drawable.selector_predict_more
        else
            R.drawable.selector_predict_accept
    }

}
