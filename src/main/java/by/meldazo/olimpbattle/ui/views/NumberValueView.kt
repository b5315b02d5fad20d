/*
 * Wraps an inner number selector from the inflated layout and passes step, bounds, suffix, value,
 * editability, listeners and visibility straight through to it, adding an optional label. Styled
 * XML attributes are read once in init and applied through the same setters. The current value is
 * saved and restored with the view's instance state.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import by.valrerex.legacy.app.databinding.ViewNumberValueBinding
import by.valrerex.legacy.presentation.R

class NumberValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Declared before the init block so it is already inflated when init calls the setters below,
     * which all read and write the inner view through this binding.
     */
    private val binding = ViewNumberValueBinding.inflate(LayoutInflater.from(context), this)

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.NumberValueView)
        styledAttrs.apply {
            val count = indexCount
            // Walks only the attributes actually set in XML, in the order the typed array reports
            // them, so value may be applied before minValue or maxValue. Unset attributes keep the
            // inner view's current values.
            for (index in 0 until count) {
                val attrIndex = getIndex(index)
                if (attrIndex == R.styleable.NumberValueView_step) {
                    step = getInt(attrIndex, step)
                } else if (attrIndex == R.styleable.NumberValueView_maxValue) {
                    maxValue = getInt(attrIndex, maxValue)
                } else if (attrIndex == R.styleable.NumberValueView_minValue) {
                    minValue = getInt(attrIndex, minValue)
                } else if (attrIndex == R.styleable.NumberValueView_suffix) {
                    suffix = getString(attrIndex) ?: suffix
                } else if (attrIndex == R.styleable.NumberValueView_value) {
                    value = getInt(attrIndex, value)
                } else if (attrIndex == R.styleable.NumberValueView_label) {
                    getString(attrIndex)?.let { setLabel(it) }
                } else if (attrIndex == R.styleable.NumberValueView_editable) {
                    editable = getBoolean(attrIndex, editable)
                }
            }
        }
        // The typed array has to be returned with recycle once all attributes are read.
        styledAttrs.recycle()
    }

    var step: Int
        get() = binding.selectNumberValue.step
        set(value) {
            binding.selectNumberValue.step = value
        }

    var suffix: String
        get() = binding.selectNumberValue.suffix
        set(value) {
            binding.selectNumberValue.suffix = value
        }

    var maxValue: Int
        get() = binding.selectNumberValue.maxValue
        set(value) {
            binding.selectNumberValue.maxValue = value
        }

    var minValue: Int
        get() = binding.selectNumberValue.minValue
        set(value) {
            binding.selectNumberValue.minValue = value
        }


    var value: Int
        get() = binding.selectNumberValue.value
        set(value) {
            binding.selectNumberValue.value = value
        }

    /**
     * Nests the parent state in a Bundle under its own key beside the current value, so
     * onRestoreInstanceState can unwrap both.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("SUPER_SAVED_STATE", super.onSaveInstanceState())
        putInt("SAVED_VALUE", value)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? Bundle ?: return
        super.onRestoreInstanceState(savedState.getParcelable("SUPER_SAVED_STATE"))
        // The saved value is applied in a posted runnable, so it lands after the current restore
        // pass. If the key is missing, the value at that moment is kept.
        post { value = savedState.getInt("SAVED_VALUE", value) }
    }

    var editable: Boolean
        get() = binding.selectNumberValue.editable
        set(value) {
            binding.selectNumberValue.editable = value
        }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        binding.selectNumberValue.visibility = visibility
    }

    fun setValueListener(listener: ((value: Int) -> Unit)?) {
        binding.selectNumberValue.valueListener = listener
    }

    fun setLabel(string: String) {
        // The label view is nullable in the binding, so with a layout lacking it this call does
        // nothing.
        binding.label?.text = string
    }

    fun setActionListener(listener: () -> Unit) {
        binding.selectNumberValue.setActionListener(listener)
    }


}
