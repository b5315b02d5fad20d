/*
 * A two-wheel score picker card for a prediction. Each wheel picks one side's goals, and each
 * change turns the pair into a "coeff_score a:b" choice string. That string is matched against
 * prediction.coefficientsScore to set a risk label, the bottom color of a gradient background and
 * a row of ball icons. Picker changes go onValueChange → updateCoeff → updateView, and only
 * updateCoeff reports the choice through updateBetListener. setSaved reads a stored choice back
 * into the wheels and setScore applies a score chosen elsewhere. Neither the init block nor
 * setDefault reports anything.
 */
package by.meldazo.olimpbattle.ui.views.predict

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat

import by.valrerex.domain.models.prediction.Prediction
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getDrawableFromTheme
import by.valrerex.presentation.extensions.setTint

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.material.extensions.getColorById
import com.ixdezo.ui.material.extensions.setTextColorById
import com.shawnlin.numberpicker.NumberPicker

/**
 * savedChose arrives as the previous choice string, and setSaved later parses it back into the
 * wheels.
 */
class PredictScoreWithInfoBetView @JvmOverloads constructor(
    context: Context,
    private val prediction: Prediction.SimpleScoreWithInfo,
    savedChose: String?,
    attrs: AttributeSet? = null
) : PredictBetView(context, prediction, savedChose, attrs),
    NumberPicker.OnValueChangeListener {

    /**
     * Called with the whole prediction when the "choose score" row is tapped; the default does
     * nothing.
     */
    var onPickScoreClick: (Prediction.SimpleScoreWithInfo) -> Unit = {}

    /**
     * Holds the first wheel, the colon and the second wheel in one horizontal row; it is filled in
     * initPickerContent.
     */
    private val countView: LinearLayout = LinearLayout(context)
    private val pickerContent: FrameLayout = FrameLayout(context)

    private val typeface = ResourcesCompat.getFont(context, R.font.roboto_bold_700)
    /**
     * Both wheels run from 0 to prediction.maxScore without wrapping, so no score above maxScore
     * can be picked. This one is END-aligned and the second START-aligned, so both numbers sit
     * against the colon.
     */
    private val firstPicker: NumberPicker = NumberPicker(context).apply {
        setTextColorResource(com.ixdezo.core.material.R.color.textSecondary)
        setSelectedTextColorResource(com.ixdezo.core.material.R.color.textBase)
        setDividerColor(Color.TRANSPARENT)
        setTextSize(R.dimen.font_size_30_32)
        setSelectedTextSize(R.dimen.font_size_30_32)
        gravity = Gravity.END
        minValue = 0
        maxValue = prediction.maxScore
        value = 0
        isFadingEdgeEnabled = true
        wrapSelectorWheel = false
        setSelectedTypeface(typeface)
        setTypeface(typeface)
        setOnValueChangedListener(this@PredictScoreWithInfoBetView)
    }

    private val secondPicker: NumberPicker = NumberPicker(context).apply {
        setTextColorResource(com.ixdezo.core.material.R.color.textSecondary)
        setSelectedTextColorResource(com.ixdezo.core.material.R.color.textBase)
        setDividerColor(Color.TRANSPARENT)
        setTextSize(R.dimen.font_size_30_32)
        setSelectedTextSize(R.dimen.font_size_30_32)
        gravity = Gravity.START
        minValue = 0
        maxValue = prediction.maxScore
        value = 0
        isFadingEdgeEnabled = true
        wrapSelectorWheel = false
        setSelectedTypeface(typeface)
        setTypeface(typeface)
        setOnValueChangedListener(this@PredictScoreWithInfoBetView)
    }

    private val riskText: TextView = TextView(context)
    private val expectedGoalsContainer: FrameLayout = FrameLayout(context)
    /**
     * A single gradient runs from transparent at the top to a color at the bottom;
     * setColorGradientArray swaps only the bottom color.
     */
    private val bgDrawable: GradientDrawable = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        cornerRadius = context.convertDpToPxF(12)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        initPickerContent()
        val coeffView = FrameLayout(context).apply {
            background = bgDrawable
            // positiveSecondary is the bottom color until updateView finds a matching coefficient
            // and replaces it.
            bgDrawable.setColors(
                intArrayOf(
                    context.getColorById(android.R.color.transparent),
                    context.getColorById(com.ixdezo.core.material.R.color.positiveSecondary)
                )
            )
            updatePadding(left = context.convertDpToPx(2), right = context.convertDpToPx(2))
            // The 60dp picker frame sits inside the 82dp card, which leaves room for riskText
            // pinned to the card's bottom.
            addView(pickerContent, WRAP_CONTENT, context.convertDpToPx(60))

            riskText.setTextColor(context.getColorById(com.ixdezo.core.material.R.color.textBase))
            TextViewCompat.setTextAppearance(riskText, com.ixdezo.core.material.R.style.Overline_Semibold)
            addView(
                riskText, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    setMargins(
                        0,
                        context.convertDpToPx(4),
                        context.convertDpToPx(4),
                        context.convertDpToPx(6)
                    )
                }
            )
        }
        addView(coeffView, LayoutParams(WRAP_CONTENT, context.convertDpToPx(82)))
        addView(
            LinearLayout(context).apply {
                updatePadding(left = context.convertDpToPx(4))
                background = context.getDrawableFromTheme(androidx.appcompat.R.attr.selectableItemBackground)
                // The whole prediction is passed on, not the current wheel values.
                setOnClickListener { onPickScoreClick.invoke(prediction) }
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL

                addView(
                    ImageView(context).apply {
                        setTint(context.getColorById(com.ixdezo.core.material.R.color.iconAccent))
                        setImageResource(com.ixdezo.core.resources.figma.R.drawable.base_score)
                    },
                    context.convertDpToPx(12),
                    context.convertDpToPx(12)
                )
                addView(
                    TextView(context).apply {
                        setTextColorById(com.ixdezo.core.material.R.color.textAccent)
                        text = context.getString(com.ixdezo.legacy.strings.R.string.predictions_actions_choose_score)
                        setPadding(
                            context.convertDpToPx(4),
                            context.convertDpToPx(4),
                            context.convertDpToPx(4),
                            context.convertDpToPx(4)
                        )
                        TextViewCompat.setTextAppearance(this, com.ixdezo.core.material.R.style.Overline_Regular)
                    }
                )
            }, WRAP_CONTENT, WRAP_CONTENT
        )
        addView(
            LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(
                    TextView(context).apply {
                        TextViewCompat.setTextAppearance(this, com.ixdezo.core.material.R.style.Body1_Regular)
                        setTextColorById(com.ixdezo.core.material.R.color.textBase)
                        text = context.getString(com.ixdezo.legacy.strings.R.string.predictions_expected_goals)
                    },
                    LayoutParams(0, WRAP_CONTENT).apply {
                        weight = 1f
                    }
                )
                addView(expectedGoalsContainer)
            }, LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(context.convertDpToPx(10), context.convertDpToPx(4), context.convertDpToPx(10), 0)
            }
        )
        addView(Space(context), MATCH_PARENT, context.convertDpToPx(10))

        // Shows the 0:0 label and icons without touching savedChose or notifying
        // updateBetListener.
        updateView(0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Rebuilds the choice from the current wheel values and reports it each time the view is
        // attached. A choice restored by setSaved is therefore reported here.
        updateCoeff()
    }

    fun setScore(newScore: String) {
        // newScore must equal a coefficient's score string exactly, for example "2:1"; any other
        // string returns with nothing changed. updateCoeff then rewrites savedChose with the same
        // value and reports it.
        val score = prediction.coefficientsScore.find { it.score == newScore } ?: return
        savedChose = "coeff_score ${score.first}:${score.second}"
        firstPicker.value = score.first
        secondPicker.value = score.second
        updateCoeff()
    }

    private fun updateCoeff() {
        val fp = firstPicker.value
        val sp = secondPicker.value

        savedChose = "coeff_score $fp:$sp"
        updateView(fp, sp)
        // Only the choice string is passed on; the first two arguments are always null here.
        updateBetListener?.invoke(null, null, savedChose)
    }

    /**
     * Resets the wheels and the display only; savedChose keeps its old value and nothing is
     * reported.
     */
    override fun setDefault() {
        firstPicker.value = 0
        secondPicker.value = 0
        updateView(0, 0)
    }

    private fun updateView(firstScore: Int, secondScore: Int) {
        val score = "$firstScore:$secondScore"
        // Looks up the "a:b" key, for example 1:0 → "1:0". With no match, the label and gradient
        // keep their previous values.
        val coeff = prediction.coefficientsScore.find { it.score == score }
        coeff?.let {
            riskText.text = context.getString(it.expectedGoals.getPredictionScoreTextRes())
            setColorGradientArray(it.expectedGoals.getGradientColor())
        }
        // The tag holds the expectedGoals object last drawn. Icons are rebuilt only when the
        // object identity changes, and a missing match (null) clears them.
        if (expectedGoalsContainer.tag !== coeff?.expectedGoals) {
            expectedGoalsContainer.removeAllViews()
            expectedGoalsContainer.tag = coeff?.expectedGoals
            for (i in 0 until (coeff?.expectedGoals?.goals ?: 0)) {
                val image = getImage()
                val params = LinearLayout.LayoutParams(context.convertDpToPx(24), context.convertDpToPx(24)).apply {
                    // Each 24dp ball is shifted 16dp more than the one before, so neighbors
                    // overlap by 8dp. Three goals sit at 0, 16 and 32dp, for a row 56dp wide.
                    setMargins(context.convertDpToPx(16) * i, 0, 0, 0)
                }
                expectedGoalsContainer.addView(image, params)
            }
        }
    }

    /**
     * A ball icon on a white oval, inset by 2dp.
     */
    private fun getImage(): ImageView = ImageView(context).apply {
        setBackgroundResource(R.drawable.shape_oval_white)
        val padding = context.convertDpToPx(2)
        setPadding(padding)
        setImageResource(com.ixdezo.core.resources.figma.R.drawable.sports_soccer_ball)
        setTint(context.getColorById(com.ixdezo.core.material.R.color.iconBase))
    }

    // Saved choice has the form "coeff_score <first>:<second>"
    override fun setSaved() {
        // A null choice leaves the wheels and display as they are.
        val saved = savedChose ?: return
        val s = saved
            .replace("coeff_score", "")
            .replace("_", "")
            .trim()
        // Removing the prefix and underscores maps both "coeff_score another" and
        // "coeff_score_another" to "another", which skips parsing. Otherwise "coeff_score 3:1"
        // splits into " 3" and "1", giving 3 and 1. A part that is not a number makes toInt throw.
        // Nothing is reported from here.
        if (s != "another") {
            val splRes = saved
                .replace("coeff_score", "")
                .split(":")
            val fp = splRes.first().trim().toInt()
            val sp = splRes.last().trim().toInt()

            firstPicker.value = fp
            secondPicker.value = sp
            updateView(fp, sp)
        }
    }

    /**
     * Fills the parent's width and wraps its content's height.
     */
    override fun getParams(): ViewGroup.MarginLayoutParams =
        ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)

    /**
     * Fires for either wheel; the other wheel's value is read directly in updateCoeff.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        updateCoeff()
    }

    /**
     * Any pair of wheel values counts as a valid choice.
     */
    override fun validate(): Boolean = true

    private fun initPickerContent() {
        // Sets this card's own gravity, not pickerContent's.
        gravity = Gravity.CENTER_HORIZONTAL
        pickerContent.background = ContextCompat.getDrawable(
            pickerContent.context,
            by.valrerex.legacy.app.R.drawable.shape_picker_background_base
        )
        // Keeps the picker frame at least 170dp wide even when both numbers are narrow.
        pickerContent.minimumWidth = pickerContent.context.convertDpToPx(170)
        // Both wheels share these params. Weight 1 at zero width gives them equal halves of the
        // row, and the negative 18dp margins extend each wheel 18dp beyond the row at the top and
        // bottom.
        val params = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f).apply {
            setMargins(
                0,
                -pickerContent.context.convertDpToPx(18f),
                0,
                -pickerContent.context.convertDpToPx(18f)
            )
        }

        countView.apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(firstPicker, params)
            addView(
                TextView(context).apply {
                    this.typeface = this@PredictScoreWithInfoBetView.typeface
                    // Sized in pixels from the same dimension the wheels use, so the colon matches
                    // the digits.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_30_32))
                    setTextColorById(com.ixdezo.core.material.R.color.textBase)
                    text = ":"
                },
                LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    // The 4dp bottom margin lifts the colon slightly against the digits.
                    setMargins(0, 0, 0, context.convertDpToPx(4))
                }
            )
            addView(secondPicker, params)
        }
        pickerContent.addView(countView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
    }

    /**
     * i is a color resource id, not a color value. The top of the gradient stays transparent.
     */
    private fun setColorGradientArray(i: Int) {
        bgDrawable.setColors(intArrayOf(context.getColorById(android.R.color.transparent), context.getColorById(i)))
    }
}
