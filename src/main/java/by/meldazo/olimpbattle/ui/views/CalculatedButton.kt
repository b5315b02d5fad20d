/*
 * A FrameLayout that inflates a text label and a count label, shows android:text from XML when it
 * is set, and tracks a count against an optional maxCount. Taps on the label are forwarded to this
 * view's own click listener. validateSelect reports whether the limit allows another selection,
 * and shakes the count label when it does not.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.app.databinding.ViewCalculatedButtonBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.layoutInflater

class CalculatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewCalculatedButtonBinding.inflate(context.layoutInflater, this)

    /**
     * -1 means no limit. Any value above -1 switches the count to the two-value format and lets
     * validateSelect refuse.
     */
    var maxCount = -1

    var count = 0
        private set

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CalculatedButton).run {
            if (hasValue(R.styleable.CalculatedButton_android_text)) {
                binding.text.text = getString(R.styleable.CalculatedButton_android_text)
            }
            recycle()
        }
        binding.text.setOnClickListener {
            this@CalculatedButton.callOnClick()
        }
    }

    fun setText(textId: Int) {
        binding.text.setText(textId)
    }

    /**
     * The display reads the argument, which shadows the property. Passing null keeps the stored
     * count but shows 0.
     */
    fun setCount(count: Int?) {
        if (count != null) {
            this.count = count
        }
        binding.count.text = if (maxCount > -1) {
            context.getString(R.string.format_two_string_with_slash_no_space, (count ?: 0).toString(), maxCount.toString())
        } else {
            (count ?: 0).toString()
        }
    }

    /**
     * For example, with maxCount 3, a count of 2 returns true, while a count of 3 shakes and
     * returns false. The count itself is never changed here.
     */
    fun validateSelect(): Boolean =
        if (maxCount > -1 && count >= maxCount) {
            shake()
            false
        } else {
            true
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.text.isEnabled = enabled
        binding.count.isEnabled = enabled
        // The count's text style switches between the accent and white styles, following the
        // enabled state.
        TextViewCompat.setTextAppearance(
            binding.count,
            if (enabled) R.style.Base_Regular_Accent else R.style.Base_Regular_White
        )
    }

    fun shake() {
        val shake = AnimationUtils.loadAnimation(context, by.valrerex.legacy.app.R.anim.shake)
        binding.count.startAnimation(shake)
    }
}
