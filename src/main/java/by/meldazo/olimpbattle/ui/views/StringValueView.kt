/*
 * Shows one entry of a string array at a time and steps through it with plus and minus buttons.
 * selectedPosition holds the index and value holds the entry shown. XML attributes can supply the
 * array, the start index, an initial value and a label; the init block then disables the text
 * field and displays list[selectedPosition]. Each button step goes through selectPosition, which
 * updates the index, redraws the text and reports the index to positionListener. Only the index is
 * saved across state restore, so the text comes back only if list holds entries when the deferred
 * restore runs.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.use
import by.valrerex.legacy.app.databinding.ViewStringValueBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getLayoutInflater

class StringValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var list: Array<String> = emptyArray()
    var positionListener: ((position: Int) -> Unit)? = null
    var inputTypeListener: InputTypeListener? = null

    var selectedPosition = 0

    var value: String = ""
    private var enableWatcher: Boolean = true

    private val binding = ViewStringValueBinding.inflate(context.getLayoutInflater(), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StringValueView).use {
            for (i in 0 until it.indexCount) {
                with(it) {
                    when (val style = getIndex(i)) {
                        R.styleable.StringValueView_sv_list -> {
                            list = resources.getStringArray(getResourceId(style, 0))
                        }
                        R.styleable.StringValueView_sv_position -> {
                            selectedPosition = getInt(style, selectedPosition)
                        }
                        R.styleable.StringValueView_sv_value -> {
                            // An absent string keeps the current value; setValue below overwrites
                            // it whenever list is non-empty.
                            value = getString(style) ?: value
                        }
                        R.styleable.StringValueView_sv_label -> {
                            getString(style)?.let { string -> this@StringValueView.setLabel(string) }
                        }
                    }
                }
            }
        }

        setViewParams()
        setValue()

        binding.add.setOnClickListener {
            // The listener fires before the bounds check, so it also hears presses that change
            // nothing. Example: with three entries and selectedPosition 2, newPosition is 3, which
            // equals list.size, so the click returns right after onPlusUsed.
            inputTypeListener?.onPlusUsed()
            val newPosition = selectedPosition + 1
            if (newPosition == list.size) return@setOnClickListener
            selectPosition(newPosition)
            binding.count.clearFocus()
        }

        binding.minus.setOnClickListener {
            // Same order as the plus button: at index 0, newPosition is -1 and the click returns
            // right after onMinusUsed.
            inputTypeListener?.onMinusUsed()
            val newPosition = selectedPosition - 1
            if (newPosition < 0) return@setOnClickListener
            selectPosition(newPosition)
            binding.count.clearFocus()
        }

        binding.count.setOnTouchListener { _, _ -> false }
        // Appends a dollar sign to whatever hint the layout set.
        binding.count.hint = binding.count.hint.toString() + "$"
    }

    // The value field is display-only: changed through the plus/minus buttons.
    private fun setViewParams() {
        binding.count.apply {
            isEnabled = false
            isFocusable = false
        }
    }

    /**
     * Callers must pass an index within list; a non-empty list is indexed directly in setValue.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        setValue()
        positionListener?.invoke(position)
    }

    /**
     * Does nothing on an empty list, leaving value and the text field as they were.
     */
    fun setValue() {
        if (list.isNotEmpty()) {
            value = list[selectedPosition]
            setString(value)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(SUPER_SAVED_STATE, super.onSaveInstanceState())
            putInt(SAVED_VALUE, selectedPosition)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(SUPER_SAVED_STATE))
            // Deferred to the message queue, so the index is applied after the current restore
            // pass; the current index is used only when the Bundle lacks the key.
            post {
                selectedPosition = state.getInt(SAVED_VALUE, selectedPosition)
                setValue()
            }
        }
    }

    private fun setString(value: String?) {
        enableWatcher = false
        binding.count.setText(value)
        if (value == null) return
        // Moves the cursor after the last character of the new text.
        if (value.length > 0) binding.count.setSelection(value.length)
        enableWatcher = true
    }

    fun setLabel(string: String) {
        binding.vnvLabel.text = string
    }

    interface InputTypeListener {
        fun onPlusUsed()
        fun onMinusUsed()
    }

    companion object {
        const val SUPER_SAVED_STATE = "SUPER_SAVED_STATE"
        const val SAVED_VALUE = "SAVED_VALUE"
    }
}
