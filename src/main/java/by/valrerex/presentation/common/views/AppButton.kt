/*
 * Builds a compound button from the button_main layout, with colors and texts taken from AppButton
 * XML attributes and falling back to color resources. The init block reads the attributes into
 * fields, then setEnabledState paints the background and both text views for the current enabled
 * state. setEnabled, setTint and the text-color setter later rewrite those fields and reapply
 * them. The enabled background is built from tintColor and cornerRadius; the disabled one uses a
 * fixed disabled color with the same radius.
 */
package by.valrerex.presentation.common.views

import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ButtonMainBinding
import by.valrerex.presentation.extensions.DrawableHelper
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.viewstate.common.PriceViewState
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.show
import android.content.Context

class AppButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Corner radius in pixels, shared by the enabled and disabled backgrounds; it is 8dp converted
     * when the attribute is absent.
     */
    private val cornerRadius: Float

    private var tintColor: Int

    private var textColorEnabled: Int

    private val textColorDisabled: Int

    private var _binding: ButtonMainBinding? = null
    /**
     * Throws if read before init assigns _binding; it is never cleared afterwards.
     */
    val binding: ButtonMainBinding get() = _binding!!

    init {
        context.inflateLayout(R.layout.button_main, this, true)
        _binding = ButtonMainBinding.bind(this)
        isClickable = true
        isFocusable = true
        elevation = 0f

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AppButton)

        // The 8f default passed to getDimension is never used, because this branch only runs when
        // the attribute is present.
        cornerRadius = if (styledAttributes.hasValue(R.styleable.AppButton_corner_radius)) {
            styledAttributes.getDimension(R.styleable.AppButton_corner_radius, 8f)
        } else {
            context.convertDpToPxF(8)
        }

        tintColor = if (styledAttributes.hasValue(R.styleable.AppButton_tint)) {
            styledAttributes.getColor(R.styleable.AppButton_tint, context.getColorById(R.color.accent_primary))
        } else {
            context.getColorById(R.color.accent_primary)
        }

        textColorEnabled = if (styledAttributes.hasValue(R.styleable.AppButton_textColorEnabled)) {
            styledAttributes.getColor(R.styleable.AppButton_textColorEnabled, context.getColorById(android.R.color.white))
        } else {
            context.getColorById(android.R.color.white)
        }

        textColorDisabled = if (styledAttributes.hasValue(R.styleable.AppButton_textColorDisabled)) {
            styledAttributes.getColor(R.styleable.AppButton_textColorDisabled, context.getColorById(R.color.text_disabled))
        } else {
            context.getColorById(R.color.text_disabled)
        }

        if (styledAttributes.hasValue(R.styleable.AppButton_mainText)) {
            binding.tvButton.text = styledAttributes.getString(R.styleable.AppButton_mainText)
        }

        // tvStart is shown only when startText is non-blank; without the attribute its visibility
        // is left as the layout sets it.
        if (styledAttributes.hasValue(R.styleable.AppButton_startText)) {
            val startText = styledAttributes.getString(R.styleable.AppButton_startText)
            with(binding.tvStart) {
                show(!startText.isNullOrBlank())
                text = startText
            }
        }

        styledAttributes.recycle()

        // Must run after all color fields and cornerRadius are assigned, because it reads them to
        // build the background and text colors.
        setEnabledState(isEnabled)
    }

    private fun setEnabledState(enabled: Boolean) {
        if (enabled) {
            background = DrawableHelper.getButtonBg(tintColor, cornerRadius)
            binding.tvButton.setTextColor(textColorEnabled)
            binding.tvStart.setTextColor(textColorEnabled)
        } else {
            background = DrawableHelper.getRippleColor(
                context.getColorById(com.ixdezo.core.material.R.color.buttonDisabledBackground),
                cornerRadius
            )
            binding.tvButton.setTextColor(textColorDisabled)
            binding.tvStart.setTextColor(textColorDisabled)
        }
    }

    /**
     * The background and text colors are switched before the view's own enabled state changes.
     */
    override fun setEnabled(enabled: Boolean) {
        setEnabledState(enabled)
        super.setEnabled(enabled)
    }

    var text: CharSequence
        get() = binding.tvButton.text
        set(value) {
            binding.tvButton.text = value
        }

    /**
     * Applies the new color to both text views at once, even while disabled; the next
     * setEnabled(false) restores textColorDisabled.
     */
    fun setTextColorById(id: Int) {
        textColorEnabled = context.getColorById(id)
        binding.tvButton.setTextColor(textColorEnabled)
        binding.tvStart.setTextColor(textColorEnabled)
    }

    /**
     * While disabled, only the field changes; the new tint appears on the next setEnabled(true).
     */
    fun setTint(color: Int) {
        tintColor = color
        if (isEnabled) background = DrawableHelper.getButtonBg(tintColor, cornerRadius)
    }

    fun setTintById(id: Int) {
        tintColor = context.getColorById(id)
        if (isEnabled) background = DrawableHelper.getButtonBg(tintColor, cornerRadius)
    }

    /**
     * The getter reports pixels, as TextView.getTextSize does, while the setter passes the value
     * to TextView.setTextSize, which reads it as sp.
     */
    var textSize: Float
        get() = binding.tvButton.textSize
        set(value) {
            binding.tvButton.textSize = value
        }

    /**
     * Only tvButton gets the formatted amount and currency; tvStart is left untouched.
     */
    fun setBalanceText(priceViewState: PriceViewState, suffix: String? = null, prefix: String? = null) {
        binding.tvButton.setBalanceText(priceViewState.amount, priceViewState.currency, suffix, prefix)
    }
}
