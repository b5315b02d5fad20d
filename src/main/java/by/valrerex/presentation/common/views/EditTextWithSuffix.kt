/*
 * Shows a whole-number entry field that groups digits in threes and draws a suffix string just
 * after the typed text. Each edit is parsed into userInput and compared with startValue, and the
 * result goes to the listener together with a color resource id. After every change the
 * TextWatcher removes a leading zero, rebuilds the SpaceSpan grouping and clamps values above
 * maxValue. Grouping is done only with spans, so the Editable keeps plain digits that still parse,
 * and onDraw adds an estimated span width when placing the suffix.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.onTextChanged
import java.math.BigDecimal

/**
 * EditText custom widget
 * Provide input with suffix
 */
class EditTextWithSuffix @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : AppCompatEditText(context, attributeSet) {

    /**
     * Threshold the parsed input must reach for the listener's flag to be true; it is read only
     * when the text next changes.
     */
    private var startValue = 0
    private var userInput = 0

    /**
     * Color resource id, not a resolved color, last sent to the listener.
     */
    private var buttonColor = 0

    // <valueInAllowedRange, buttonColor>
    private var userInputListener: ((Boolean, Int) -> Unit)? = null

    private var suffix = ""
    /**
     * Doubles as ceiling and marker: getValueInRange maps unparsable or overflowing text to it,
     * and afterTextChanged rewrites larger values to it.
     */
    private val maxValue = Int.MAX_VALUE - 1
    private var suffixPadding = 0F

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.EditTextWithSuffix).apply {
            suffix = getString(R.styleable.EditTextWithSuffix_etwsSuffix).orEmpty()
            suffixPadding = getDimension(R.styleable.EditTextWithSuffix_etwsSuffixPadding, 0F)
        }.recycle()

        onTextChanged {
            when {
                text.toString().isNotBlank() -> {
                    userInput = getValueInRange()
                    // When the text maps to maxValue, either by overflow or after clamping, the
                    // listener is not called for that change.
                    if (userInput == maxValue) return@onTextChanged
                    // Accent needs both reaching startValue and no leading zero; e.g. with
                    // startValue 100, "150" sends true with accent, while "99" sends false with
                    // disabled.
                    buttonColor = if (userInput >= startValue && text?.startingZero() == false) {
                        R.color.text_accent
                    } else {
                        R.color.text_disabled
                    }
                    userInputListener?.invoke(userInput >= startValue, buttonColor)
                }
                else -> {
                    // Blank text counts as 0 and always reports false with the disabled color.
                    userInput = 0
                    buttonColor = R.color.text_disabled
                    userInputListener?.invoke(false, buttonColor)
                }
            }
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Calling setText from inside this watcher runs the watchers again with the new
                // text, so the mask and clamp are reapplied to it.
                setStringMask()

                // Compared as BigDecimal because the text can exceed the Int range; e.g.
                // "9999999999" is replaced by maxValue and the cursor moves to its end.
                if (s.toString().isNotBlank() && BigDecimal(s.toString()) > BigDecimal.valueOf(maxValue.toLong())) {
                    setText(maxValue.toString())
                    setSelection(text?.length ?: 0)
                }
            }
        })
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

        val suffixWidth = paint.measureText(suffix)

        // Span spaces are not characters of text, so their width is estimated separately by
        // getSpacesWidth.
        val textWidth = paint.measureText(text.toString()) + getSpacesWidth(text?.length)

        // Any horizontal gravity other than center or right is placed as if left-aligned.
        val suffixX = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> paddingLeft + textWidth + suffixWidth / 2
            Gravity.CENTER_HORIZONTAL -> ((width - paddingLeft - paddingRight) / 2 + paddingLeft) + textWidth / 2 + suffixWidth / 2
            // With right gravity the suffix sits at the right padding edge, whatever the text
            // width.
            Gravity.RIGHT -> width - paddingRight - suffixWidth
            else -> paddingLeft + textWidth + suffixWidth / 2
        }

        c.drawText(suffix, suffixX, baseline.toFloat(), paint)
    }

    private fun setStringMask() {
        val text = text

        // The leading zero is deleted in place from the Editable before spans are rebuilt; e.g.
        // "05" becomes "5".
        if (text.toString().startingZero()) {
            setText(text?.delete(0, 1).toString())
        }

        // Old spans are removed first, otherwise spans from an earlier length would stay at stale
        // positions.
        text?.getSpans(0, text.length, SpaceSpan::class.java)?.forEach { span ->
            text.removeSpan(span)
        }
        text?.addSpans()
    }

    private fun CharSequence.startingZero(): Boolean = startsWith("0")

    private fun getValueInRange() = when {
        text.toString().isNotBlank() -> {
            val number = text.toString().toIntOrNull()
            number ?: maxValue
        }
        else -> 0
    }

    /**
     * Estimates the extra width as length / 3 + 1 spaces measured with the text paint; e.g. 7
     * digits give 3 spaces.
     */
    private fun getSpacesWidth(length: Int?): Float {
        if (length == null) return 0F

        buildString {
            val validateValue = length / DigitType.HUNDRED.value
            repeat(validateValue + 1) {
                append(' ')
            }
        }.let {
            return paint.measureText(it)
        }
    }

    /**
     * Text examples for methods syntax
     */

    // "1 234 567 890"
    // "0"

    private fun Editable.addSpans() {
        // Adds a span after every third digit counted from shift and stops before the last group
        // of three; e.g. shift 1 with length 10 sets spans at indexes 3 and 6.
        fun setSpanShift(shift: Int) {
            var group = 1
            while (DigitType.HUNDRED.value * group < length - 2) {
                val end = DigitType.HUNDRED.value * group + shift
                setSpan(SpaceSpan(), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                group++
            }
        }

        // The leading group size is length % 3: "1234567890" gets a span after index 0, then after
        // 3 and 6, and shows "1 234 567 890"; 5 digits show "12 345" and 6 show "123 456".
        when (length.validateDigitsGroups()) {
            DigitType.EMPTY -> return
            DigitType.ONE -> {
                setSpan(SpaceSpan(), DigitType.ONE.value - 1, DigitType.ONE.value, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (length > DigitType.HUNDRED.value * 2) setSpanShift(DigitType.ONE.value)
            }
            DigitType.DOZEN -> {
                setSpan(SpaceSpan(), DigitType.DOZEN.value - 1, DigitType.DOZEN.value, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (length > DigitType.HUNDRED.value * 2) setSpanShift(DigitType.DOZEN.value)
            }
            else -> setSpanShift(DigitType.EMPTY.value)
        }
    }

    /**
     * Maps a length to the size of its leading group; 2 or fewer digits need no grouping, and
     * lengths divisible by 3 start with a full group.
     */
    private fun Int.validateDigitsGroups(): DigitType = when {
        this <= 2 -> DigitType.EMPTY
        this % DigitType.HUNDRED.value == DigitType.ONE.value -> DigitType.ONE
        this % DigitType.HUNDRED.value == DigitType.DOZEN.value -> DigitType.DOZEN
        this % DigitType.HUNDRED.value == 0 -> DigitType.HUNDRED
        else -> DigitType.HUNDRED
    }

    /**
     * Does not re-evaluate the current text; the new threshold applies from the next edit.
     */
    fun setStartValue(startValue: Int) {
        this.startValue = startValue
    }

    fun setUserInputListener(listener: ((Boolean, Int) -> Unit)?) {
        this.userInputListener = listener
    }

    fun setSuffix(suffix: String?) {
        this.suffix = suffix.orEmpty()
        invalidate()
    }

    /**
     * The values are used as numbers: 3 is the group size, 1 and 2 are leading-group sizes, and 0
     * is the shift for full groups.
     */
    internal enum class DigitType(val value: Int) {
        ONE(1),
        DOZEN(2),
        HUNDRED(3),
        EMPTY(0)
    }

    /**
     * Draws its covered character followed by a space and reports the combined width, so grouping
     * shows without inserting characters into the text.
     */
    internal class SpaceSpan : ReplacementSpan() {

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            return (paint.measureText(" ", 0, 1) + paint.measureText(text, start, end)).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            canvas.drawText("${text.subSequence(start, end)} ", x, y.toFloat(), paint)
        }
    }

}
