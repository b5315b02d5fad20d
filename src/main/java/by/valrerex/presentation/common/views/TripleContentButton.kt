/*
 * A compound button that inflates a layout with a background, a start icon, a middle text and an
 * end text, and fills them from optional XML attributes. The constructor copies the attributes
 * into fields, applies the color scheme, then pushes the stored texts and icon into the bound
 * child views and may re-anchor the middle text. After construction, the public setters write
 * straight into the child views, and only some of them also update the matching field.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ButtonTrippleContentBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setTint
import by.valrerex.presentation.extensions.setTextColorById
import com.ixdezo.ui.comon.show

class TripleContentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var _binding: ButtonTrippleContentBinding? = null

    /**
     * The non-null binding is assigned in the constructor right after inflation and is never
     * cleared here, so every later access sees the inflated views.
     */
    val binding: ButtonTrippleContentBinding
        get() = _binding!!

    private var mainText: CharSequence? = null
    val endTextView: TextView
        get() = binding.end
    private var endText: CharSequence? = null
    private var startDrawable: Drawable? = null

    private var colorScheme: ColorScheme = ColorScheme.SECONDARY

    private var mainTextAlwaysMiddle = false

    enum class ColorScheme {
        PRIMARY,
        SECONDARY
    }

    /**
     * PRIMARY swaps the background and tints both the middle text and its compound drawable.
     * SECONDARY only swaps the background, so switching from PRIMARY back to SECONDARY keeps the
     * earlier tints.
     */
    fun setColorScheme(colorScheme: ColorScheme) {
        this.colorScheme = colorScheme
        when (this.colorScheme) {
            ColorScheme.SECONDARY -> {
                binding.background.setBackgroundResource(R.drawable.button_triple_content_ripple)
            }

            ColorScheme.PRIMARY -> {
                binding.background.setBackgroundResource(R.drawable.button_triple_content_ripple_primary)
                setMainTextTint(R.color.on_accent_primary)
                setMainTextDrawableTint(R.color.on_accent_primary)

            }
        }
    }

    init {
        context.inflateLayout(R.layout.button_tripple_content, this, true)
        _binding = ButtonTrippleContentBinding.bind(this)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TripleContentButton
        )
        with(typedArray) {
            if (hasValue(R.styleable.TripleContentButton_text)) {
                mainText = getText(R.styleable.TripleContentButton_text)
            }
            if (hasValue(R.styleable.TripleContentButton_end_text)) {
                endText = getText(R.styleable.TripleContentButton_end_text)
            }
            if (hasValue(R.styleable.TripleContentButton_start_drawable)) {
                startDrawable = getDrawable(R.styleable.TripleContentButton_start_drawable)
            }
            if (hasValue(R.styleable.TripleContentButton_color_scheme)) {
                // Only 0 maps to SECONDARY, and any other value, such as 1, maps to PRIMARY.
                // Without the attribute, the field keeps its SECONDARY default.
                colorScheme =
                    when (getInt(R.styleable.TripleContentButton_color_scheme, 0)) {
                        0 -> ColorScheme.SECONDARY
                        else -> ColorScheme.PRIMARY
                    }
            }
            if (hasValue(R.styleable.TripleContentButton_main_text_always_middle)) {
                mainTextAlwaysMiddle =
                    getBoolean(R.styleable.TripleContentButton_main_text_always_middle, false)
            }
        }
        // All needed values are already copied into fields, so the typed array can be returned
        // before the views are updated.
        typedArray.recycle()
        // The scheme is applied even when the attribute is absent, so the background resource is
        // always set.
        setColorScheme(colorScheme)
        init()
    }

    private fun init() {
        binding.middle.text = mainText
        binding.end.text = endText
        binding.startDrawable.setImageDrawable(startDrawable)
        // When the flag is set, the middle text's end is detached from the end text's start and
        // anchored to the end text's end instead. The end text's width then no longer narrows the
        // middle text's constraint span.
        if (mainTextAlwaysMiddle) {
            binding.middle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = binding.end.id
            }
        }
    }

    fun setMainText(text: CharSequence?) {
        mainText = text
        binding.middle.text = mainText
    }

    /**
     * style is a text appearance style resource applied to the middle text.
     */
    fun setMainTextStyle(style: Int) {
        TextViewCompat.setTextAppearance(binding.middle, style)
    }

    /**
     * color is a color resource id, not a resolved color value.
     */
    fun setMainTextTint(color: Int) {
        binding.middle.setTextColorById(color)
    }

    /**
     * This function can be slow. Because it's allocate a new Drawable
     */

    fun setStartDrawableTCB(@DrawableRes res: Int) {
        binding.startDrawable.setImageResource(res)
        // The drawable is read back from the image view so the field matches what is shown.
        startDrawable = binding.startDrawable.drawable
    }

    fun setStartDrawableTCB(drawable: Drawable?) {
        startDrawable = drawable
        binding.startDrawable.setImageDrawable(startDrawable)
    }

    fun setStartDrawableTint(color: Int) {
        binding.startDrawable.setTint(ContextCompat.getColor(context, color))
    }

    fun setMainTextDrawableTint(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(
            binding.middle,
            ColorStateList.valueOf(context.getColorById(color))
        )
    }

    /**
     * Unlike setMainText, this leaves the endText field unchanged; that field is only read during
     * construction.
     */
    fun setEndText(text: CharSequence?) {
        binding.end.text = text
    }

    fun setEndTextColorById(color: Int) {
        binding.end.setTextColorById(color)
    }

    fun showStartIcon(visible: Boolean) {
        binding.startDrawable.show(visible)
    }

    fun showEndText(visible: Boolean) {
        binding.end.show(visible)
    }


    fun setMainTextStartDrawable(@DrawableRes drawableRes: Int?) {
        // A null or 0 resource clears the start compound drawable, and the other three sides are
        // always cleared.
        binding.middle.setCompoundDrawablesWithIntrinsicBounds(drawableRes ?: 0, 0, 0, 0)
    }

    override fun setEnabled(enabled: Boolean) {
        // The background child mirrors this view's enabled state, so its drawable can use
        // enabled-dependent states.
        binding.background.isEnabled = enabled
        super.setEnabled(enabled)
    }

}
