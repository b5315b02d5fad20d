/*
 * Shows a title, read from the android:text XML attribute, above an optional percent line, and
 * acts as a Checkable item. setChecked paints an accent background with white title text, or
 * clears both. setResult repaints the same background and title style from a result code of 0, 1
 * or 2. Both write the same properties, so whichever is called last decides the look, and
 * setResult leaves checkedState unchanged.
 */
package by.meldazo.olimpbattle.ui.views.tournaments

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundColorRes

import com.ixdezo.ui.comon.convertDpToPx

class ExpressSelectableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Checkable {

    private val titleTextView = TextView(ContextThemeWrapper(context, R.style.Base_Regular_Primary))
    private val coeffTextView = TextView(ContextThemeWrapper(context, R.style.Base_Regular_Secondary)).apply {
        visibility = View.GONE
    }

    /**
     * Backs isChecked. Only setChecked writes it, and toggle goes through setChecked.
     */
    private var checkedState: Boolean = false


    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Keeps any existing horizontal padding and forces 10dp at the top and bottom.
        setPadding(paddingLeft, convertDpToPx(10), paddingRight, convertDpToPx(10))

        val typedAttrs = context.obtainStyledAttributes(attrs, R.styleable.ExpressSelectableView)
        titleTextView.text = typedAttrs.getString(R.styleable.ExpressSelectableView_android_text)
        // The typed array must be recycled once the text has been read.
        typedAttrs.recycle()

        addView(titleTextView, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The 5dp top margin separates the percent line from the title.
        addView(coeffTextView, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, convertDpToPx(5), 0, 0)
        })

        isClickable = true
        isFocusable = true
    }

    /**
     * A non-null value shows the line, formatted through common_percent_format with its decimal
     * string, so 45 passes "45". Null sets GONE, which also removes the line's space from the
     * layout.
     */
    fun setCoefficient(coeff: Int?) {
        coeff?.also {
            coeffTextView.visibility = View.VISIBLE
            coeffTextView.text = context.getString(by.valrerex.legacy.app.R.string.common_percent_format, coeff.toString())
        } ?: run {
            coeffTextView.visibility = View.GONE
        }
    }

    override fun isChecked() = checkedState

    /**
     * Flips the current state by going through setChecked, so the background and title style are
     * repainted as well.
     */
    override fun toggle() {
        setChecked(!checkedState)
    }

    fun setResult(result: Int?) {
        when (result) {
            0 -> {
                setBackgroundColorRes(R.color.accent_primary)
                TextViewCompat.setTextAppearance(titleTextView, R.style.Base_Regular_White)
            }
            1 -> {
                setBackgroundColorRes(R.color.positive_foreground)
                TextViewCompat.setTextAppearance(titleTextView, R.style.Base_Regular_White)
            }
            2 -> {
                setBackgroundColorRes(R.color.negative_foreground)
                TextViewCompat.setTextAppearance(titleTextView, R.style.Base_Regular_White)
            }
            else -> {
                // Any other code, including null, removes the background and restores the primary
                // title style, the same as the unchecked look.
                background = null
                TextViewCompat.setTextAppearance(titleTextView, R.style.Base_Regular_Primary)
            }
        }
    }

    override fun setChecked(checked: Boolean) {
        checkedState = checked
        // Either branch overwrites whatever background and title style setResult applied last.
        if (checked) {
            setBackgroundColor(context.getColorById(R.color.accent_primary))
            TextViewCompat.setTextAppearance(titleTextView, R.style.Base_Regular_White)
        } else {
            background = null
            TextViewCompat.setTextAppearance(titleTextView, R.style.Base_Regular_Primary)
        }
    }

}
