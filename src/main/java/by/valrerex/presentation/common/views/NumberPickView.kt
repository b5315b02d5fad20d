/*
 * A horizontal number stepper: an inflated layout holds an editable number field between minus and
 * plus buttons. The number is kept only as the field's text; the value getter parses and clamps
 * it, while the setter clamps, writes the text through setCount and notifies valueListener unless
 * blockListener is set. setCount switches off the text watcher while it writes, so writes made by
 * the code do not re-enter the watcher. Typed text is clamped by the watcher, and focus changes
 * remove or restore the suffix on both text and hint. In the YELLOW scheme, value and bound
 * changes recompute which buttons are enabled.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.onTextChanged
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.string
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.hideKeyboard
import com.ixdezo.ui.comon.showKeyboard

class NumberPickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Looked up again on each access; quantity is nullable and used with safe calls, while minus
     * and plus throw if the layout lacks those ids.
     */
    private val quantity
        get() = findViewById<ClearFocusEditText?>(R.id.quantity)
    private val minus: AppButton
        get() = findViewById<AppButton>(R.id.minus)!!
    private val plus: AppButton
        get() = findViewById<AppButton>(R.id.plus)!!

    //-------------------------------------------------------------------------------------
    // props
    //-------------------------------------------------------------------------------------
    var blockPlusMinusByMaxMinValues = false
    var minValue = 0
        set(value) {
            field = value
            if (this.value < value) this.value = value
            // The empty field's hint shows the minimum.
            quantity?.hint = value.toString()
            if (colorScheme == ColorScheme.YELLOW) setEnablePlusMinusByValue(this.value)
        }
    /**
     * Receives clamped values from the value setter, the text watcher and the Done action.
     */
    var valueListener: ((Int) -> Unit)? = null
    /**
     * When true, the value setter, the watcher and the Done action skip valueListener.
     */
    var blockListener: Boolean = false
    private var colorScheme = ColorScheme.DEFAULT
    private var behaviour = Behaviour.DEFAULT
    /**
     * Amount added or removed by plus and minus.
     */
    var step = 10
    var suffix = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) quantity?.run { hint = "$hint${suffix}" }
        }

    var maxValue = Int.MAX_VALUE - 1
        set(value) {
            field = value
            if (colorScheme == ColorScheme.YELLOW) setEnablePlusMinusByValue(this.value)
        }

    /**
     * Strips the suffix before parsing, and unparsable text falls back to minValue. Example with
     * suffix " kg", range 0..100: "25 kg" gives 25, "250 kg" gives 100, "abc" gives 0.
     */
    var value
        get() = (quantity?.string()
                    ?.trim()
                    ?.replace(suffix, "")
                    ?.toIntOrNull()
                ?: minValue).let {
                if (it < minValue) {
                    minValue
                } else if (it > maxValue) {
                    maxValue
                } else
                    it
            }
        set(value) {
            // Example with range 10..100: 150 becomes 100 and 5 becomes 10.
            val valueChecked =
                    (if (value <= maxValue) value else maxValue).let {
                        if (value < minValue) minValue else it
                    }
            if ((colorScheme == ColorScheme.YELLOW || blockPlusMinusByMaxMinValues)) setEnablePlusMinusByValue(
                    valueChecked
            )
            val str = if (valueChecked >= minValue) "$valueChecked$suffix" else null
            setCount(str)
            // Fires even when the number is unchanged.
            if (!blockListener) valueListener?.invoke(valueChecked)
        }
    /**
     * Only the text field is locked; plus and minus keep working.
     */
    var editable = true
        set(value) {
            field = value
            quantity?.isEnabled = value
            quantity?.isFocusable = value
        }

    /**
     * Set on the first touch-down of an editable field; from then on the watcher rewrites the text
     * on every change.
     */
    private var isShowKeyboard: Boolean = false
    /**
     * Caret position saved before setCount replaces the text, so editing continues at the same
     * spot.
     */
    private var cursorPosition = 0
    /**
     * Cleared by setCount so its own setText does not trigger the watcher.
     */
    private var enableWatcher = true;

    //-------------------------------------------------------------------------------------
    // lifecycle
    //-------------------------------------------------------------------------------------
    init {
        orientation = HORIZONTAL
        // Must come before the attributes are read, because the setters reach the buttons through
        // non-null lookups.
        context.inflateLayout(R.layout.view_number_pick, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberPickView)
        with(typedArray) {
            // Attributes are applied in the order the typed array returns them, so style may be
            // read after min, max or value; that is why YELLOW button states are recomputed at the
            // end of init.
            for (i in 0 until indexCount) {
                val index = getIndex(i)
                when (index) {
                    R.styleable.NumberPickView_step -> step = getInt(index, step)
                    R.styleable.NumberPickView_maxValue -> maxValue =
                            getInt(index, maxValue)
                    R.styleable.NumberPickView_minValue -> minValue =
                            getInt(index, minValue)
                    R.styleable.NumberPickView_suffix -> suffix =
                            getString(index) ?: suffix
                    R.styleable.NumberPickView_value -> value = getInt(index, value)
                    R.styleable.NumberPickView_editable -> editable =
                            getBoolean(index, editable)

                    // 0 selects DEFAULT; any other number selects YELLOW.
                    R.styleable.NumberPickView_style -> colorScheme =
                            if (getInt(index, 0) == 0) ColorScheme.DEFAULT else ColorScheme.YELLOW

                    // DEFAULT clamps empty or low input up to minValue; CUSTOM clamps only to 0,
                    // so a number below minValue can stay in the field while the listener gets
                    // minValue.
                    R.styleable.NumberPickView_behaviour ->
                        behaviour =
                                if (getInt(index, 0) == 0) Behaviour.DEFAULT else Behaviour.CUSTOM
                }
            }
            recycle()
        }
        quantity?.inputType = InputType.TYPE_CLASS_NUMBER

        quantity?.onTextChanged { s ->
            if (!enableWatcher) return@onTextChanged
            cursorPosition = quantity?.selectionStart ?: 0
            // Example, range 10..100, DEFAULT: "500" gives 100 and empty gives 10; CUSTOM: empty
            // gives 0 and "5" gives 5.
            val strValue = s?.trim()?.toString()?.toIntOrNull()
            var value = if (behaviour == Behaviour.DEFAULT) {
                (strValue ?: minValue).coerceAtLeast(minValue).coerceAtMost(maxValue)
            } else
                (strValue ?: 0).coerceAtLeast(0).coerceAtMost(maxValue)
            when {
                isShowKeyboard -> {
                    // Rewrites the text even when in range, so the field always shows the
                    // normalized number, e.g. "007" becomes "7".
                    setCount(if (value > maxValue) maxValue.toString() else value.toString())
                    if (!blockListener) validateInput(value, s)
                }
                else -> {
                    // Without an earlier touch, the text is rewritten only at the edge or below
                    // minValue, e.g. CUSTOM "5" with minValue 10 becomes "10".
                    if (value >= maxValue || minValue > value) {
                        value = value.coerceAtLeast(minValue).coerceAtMost(maxValue)
                        setCount(value.toString())
                    }
                    if (!blockListener) validateInput(value, s)
                }
            }
            if (colorScheme == ColorScheme.YELLOW) setEnablePlusMinusByValue(value)
        }


        // Done clamps the typed number and reports it; returning false leaves the event
        // unconsumed. setActionListener replaces this handler.
        quantity?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val value = quantity?.text?.trim()?.toString()?.toIntOrNull() ?: minValue
                if (!blockListener) {
                    when {
                        value > maxValue -> {
                            valueListener?.invoke(maxValue)
                            setCount(maxValue.toString())
                        }
                        value < minValue -> {
                            valueListener?.invoke(minValue)
                            setCount(minValue.toString())
                        }
                        else -> {
                            valueListener?.invoke(value)
                            setCount(value.toString())

                        }
                    }

                }
            }
            false
        }

        plus.setOnClickListener {
            val value = value + step
            // A step that would pass a bound is skipped, not clamped: at 95 with step 10 and max
            // 100, plus does nothing.
            if (value > maxValue) return@setOnClickListener
            this.value = value
        }
        minus.setOnClickListener {
            val value = value - step
            if (value < minValue) return@setOnClickListener
            this.value = value
        }
        // Returns false so the field still handles the touch itself, taking focus and placing the
        // caret.
        quantity?.setOnTouchListener { v, event ->
            if (editable && event.action == MotionEvent.ACTION_DOWN) {
                quantity.showKeyboard()
                isShowKeyboard = true
            }
            false
        }
        // While focused, the suffix is removed from text and hint for plain digit editing; on
        // focus loss it is added back. The public setOnFocusChangeListener replaces this handler.
        quantity?.setOnFocusChangeListener { v, hasFocus ->
            cursorPosition = quantity?.selectionStart ?: 0
            if (hasFocus) {
                val str = quantity?.string()?.replace(suffix, "")
                setCount(str)
                quantity?.run {
                    hint = hint?.toString()?.replace(suffix, "")
                }
            } else {
                quantity?.clearFocus()
                quantity?.hideKeyboard()
                val str = quantity?.string()
                // Non-empty text is rebuilt from the clamped value, e.g. "250" with max 100 and
                // suffix " kg" becomes "100 kg"; empty text stays empty.
                setCount(if (str.isNullOrEmpty()) null else "${value}$suffix")
                quantity?.run {
                    hint = "$hint$suffix"
                }
            }
        }
        quantity?.run {
            // Adds the suffix to the hint once, if it is not already there.
            if (hint?.endsWith(suffix) != true) hint = "$hint$suffix"
        }
        if (colorScheme == ColorScheme.YELLOW) {
            plus.layoutParams = plus.layoutParams.apply {
                width = context.convertDpToPx(40)
                height = context.convertDpToPx(40)
            }
            minus.layoutParams = minus.layoutParams.apply {
                width = context.convertDpToPx(40)
                height = context.convertDpToPx(40)
            }

            plus.setTintById(R.color.yellow_foreground)
            minus.setTintById(R.color.yellow_foreground)


            plus.textSize = 24F
            minus.textSize = 24F

            plus.setTextColorById(android.R.color.black)
            minus.setTextColorById(android.R.color.black)
            quantity.setTextColorById(android.R.color.white)
            quantity?.run{
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    if(this is LayoutParams)
                            setMargins(0, context.convertDpToPx(6), 0, 0)
                }
            }
            // Raw pixels, not dp.
            quantity?.run { minimumWidth = 120 }
            quantity?.run {
                setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.font_size_30_32)
                )
            }
            // Sets the initial button states for the value read from attributes.
            setEnablePlusMinusByValue(value)
        }
    }

    /**
     * Replaces the clamping Done handler from init, so Done only calls listener; the text watcher
     * still reports typed numbers.
     */
    fun setActionListener(listener: () -> Unit) {
        quantity?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener()
            }
            false
        }
    }

    /**
     * Replaces the internal focus handler, so the suffix is no longer removed or restored on
     * focus.
     */
    fun setOnFocusChangeListener(block: (hasFocus: Boolean) -> Unit) {
        quantity?.setOnFocusChangeListener { v, hasFocus -> block(hasFocus) }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Hides the keyboard only if the field has been touched before.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            if (isShowKeyboard) {
                quantity?.clearFocus()
                quantity?.hideKeyboard()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_SAVED_STATE, super.onSaveInstanceState())
        // Saves the clamped number next to the parent's state.
        bundle.putInt(SAVED_VALUE, value)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? Bundle)?.let {
            super.onRestoreInstanceState(it.getParcelable(SUPER_SAVED_STATE))
            // Applied through post, so it runs after this restore call returns; state that is not
            // a Bundle is ignored and the parent restore is skipped.
            post {
                value = it.getInt(SAVED_VALUE, value)
            }
        }
    }

    /**
     * Enables or disables the buttons and field along with the container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        minus.isEnabled = enabled
        plus.isEnabled = enabled
        quantity?.isEnabled = enabled

    }

    //-------------------------------------------------------------------------------------
    // privates
    //-------------------------------------------------------------------------------------
    private fun validateInput(value: Int, s: CharSequence?) {
        when {
            value > maxValue -> {
                valueListener?.invoke(maxValue)
            }
            value < minValue -> {
                valueListener?.invoke(minValue)
            }
            else -> {
                // Empty input is replaced by a single space, which the value getter reads as
                // minValue.
                if (s.toString() == "")
                    setCount(" ")
                valueListener?.invoke(value)
            }
        }
    }

    /**
     * null or empty clears the field, and the caret is then not set; otherwise the saved caret is
     * capped to the new text length.
     */
    private fun setCount(count: String?) {
        enableWatcher = false
        quantity?.setText(count)
        if (count != null && count.isNotEmpty()) {
            if(cursorPosition > count.length)cursorPosition =  count.length
            quantity?.setSelection(cursorPosition)
        }
        enableWatcher = true
    }

    private fun setEnablePlusMinusByValue(value: Int) {
        // Example, range 0..100: at 0 only plus is enabled, at 100 only minus, and when min and
        // max are both 5 neither is.
        if (value == minValue) {
            if (value == maxValue) {
                minus.isEnabled = false
                plus.isEnabled = false

            } else {
                minus.isEnabled = false
                plus.isEnabled = true

            }
        } else if (value >= maxValue) {
            minus.isEnabled = true
            plus.isEnabled = false
        } else {
            minus.isEnabled = true
            plus.isEnabled = true
        }
    }

    enum class ColorScheme {
        DEFAULT, YELLOW
    }

    enum class Behaviour {
        CUSTOM, DEFAULT
    }

    //-------------------------------------------------------------------------------------
    // companion
    //-------------------------------------------------------------------------------------
    companion object {
        private const val DEFAULT_VALUE = 10
        /**
         * Bundle keys for onSaveInstanceState and onRestoreInstanceState.
         */
        private const val SAVED_VALUE = "SAVED_VALUE"
        private const val SUPER_SAVED_STATE = "SUPER_SAVED_STATE"
    }

}
