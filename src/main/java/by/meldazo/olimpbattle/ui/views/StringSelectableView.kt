/*
 * A horizontally scrolling strip of bet chips, one per market and coefficient pair, with at most
 * one chip checked at a time. setValues rebuilds the chips in an inner container. onClick,
 * setSelectedPosition and clearSelect then walk that container's children to check or uncheck
 * them, and selected records the checked index. The listener fires only when a chip becomes
 * checked, and it receives the pair stored in that chip's tag.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.databinding.ViewBetSelectableBinding
import by.valrerex.legacy.app.databinding.ViewTextSelectableBinding
import by.valrerex.legacy.presentation.R
import by.meldazo.olimpbattle.beans.fastbet.CoefficientBean
import by.meldazo.olimpbattle.beans.fastbet.MarketBean

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.show

class StringSelectableView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : HorizontalScrollView(context, attributeSet), View.OnClickListener {

    /**
     * Called with the pair of the chip just checked; unchecking a chip does not call it.
     */
    var listener: ((value: Pair<MarketBean, CoefficientBean>) -> Unit)? = null
    private var values: List<Pair<MarketBean, CoefficientBean>> = emptyList()
    private var enabled = true
    /**
     * Index of the checked chip among the container's children, or -1 when none is checked.
     */
    private var selected = -1
    val selectedPosition: Int
        get() = selected

    init {
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // Clicks on the strip itself also reach onClick. No chip equals this view, so all enabled
        // chips are unchecked.
        setOnClickListener(this)
    }

    private val binding = ViewTextSelectableBinding.inflate(LayoutInflater.from(context), this)

    fun setValues(list: List<Pair<MarketBean, CoefficientBean>>, enabled: Boolean) {
        // An equal list skips the rebuild, so the chips and their checked state survive repeated
        // calls with the same data.
        if (list == values) return
        values = list
        binding.vtsContainer.removeAllViews()
        (list).forEachIndexed { index, value ->
            val item = SelectableBetView(context)
            item.isEnabled = enabled
            // Text styles follow the enabled flag given here: accent and primary when enabled,
            // secondary when not.
            TextViewCompat.setTextAppearance(
                item.vbsTitle, if (item.isEnabled) {
                    R.style.SubHeader_Regular_Accent
                } else {
                    R.style.SubHeader_Regular_Secondary
                }
            )
            TextViewCompat.setTextAppearance(
                item.vbsCoeff, if (item.isEnabled) {
                    R.style.Base_Regular_Primary
                } else {
                    R.style.Base_Regular_Secondary
                }
            )
            item.tag = value
            item.vbsTitle.text = value.second.label
            item.vbsCoeff.text = value.second.coefficient.decimalFormat()
            item.setOnClickListener(this)
            // The last item gets no divider
            item.vbsDivider.show(index != list.lastIndex)
            addItem(item)
        }
    }


    fun clearSelect() {
        // Unchecking runs 200 ms later on the container's queue. Chips that are disabled by then
        // keep their state, because setChecked ignores them.
        binding.vtsContainer.postDelayed(
            {
                binding.vtsContainer.children.forEach {
                    if (it is Checkable) {
                        it.isChecked = false
                    }
                }
            }, 200
        )
    }

    override fun onClick(v: View) {
        binding.vtsContainer.children.forEachIndexed { index: Int, view: View ->
            if (view is Checkable && view.isEnabled) {
                if (view == v) {
                    if (!view.isChecked) {
                        view.isChecked = true
                        selected = index
                        (view.tag as? Pair<MarketBean, CoefficientBean>)?.let {
                            listener?.invoke(
                                it
                            )
                        }
                    } else {
                        view.isChecked = false
                        selected = -1
                    }
                } else {
                    view.isChecked = false
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Disabled chips are then skipped by onClick and setSelectedPosition, and they ignore
        // setChecked.
        binding.vtsContainer.children.forEach {
            it.isEnabled = enabled
        }
    }

    fun setSelectedPosition(position: Int) {
        // A position out of range, such as -1, unchecks every enabled chip, while selected still
        // stores the given value.
        selected = position
        binding.vtsContainer.children.forEachIndexed { index: Int, view: View ->
            if (view is Checkable && view.isEnabled) {
                view.isChecked = index == position
            }
        }
    }

    private fun addItem(view: View) {
        binding.vtsContainer.addView(view)
    }

    private class SelectableBetView(context: Context) : LinearLayout(context), Checkable {

        private var isChecked = false
        private val binding = ViewBetSelectableBinding.inflate(LayoutInflater.from(context), this)

        init {
            orientation = HORIZONTAL
            // Each chip wraps its content in width, fills the strip's height and is at least 100
            // dp wide.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT
            )
            minimumWidth = context.convertDpToPx(100)
            setBackgroundColor(ContextCompat.getColor(context, R.color.background_content))
        }

        val vbsTitle: TextView
            get() = binding.vbsTitle

        val vbsCoeff: TextView
            get() = binding.vbsCoeff

        val vbsDivider: View
            get() = binding.vbsDivider

        override fun isChecked(): Boolean = isChecked

        override fun toggle() {
            setChecked(!isChecked)
        }

        override fun setChecked(checked: Boolean) {
            // A disabled chip keeps its current checked state and styling.
            if (!isEnabled) return
            isChecked = checked
            // Checked chips get white text on the accent colour. Unchecked chips return to the
            // same styles that setValues applies.
            if (isChecked) {
                TextViewCompat.setTextAppearance(vbsTitle, R.style.SubHeader_Regular_White)
                TextViewCompat.setTextAppearance(vbsCoeff, R.style.Base_Regular_White)
                setBackgroundColor(ContextCompat.getColor(context, R.color.accent_primary))
            } else {
                TextViewCompat.setTextAppearance(
                    vbsTitle, if (isEnabled) {
                        R.style.SubHeader_Regular_Accent
                    } else {
                        R.style.SubHeader_Regular_Secondary
                    }
                )
                TextViewCompat.setTextAppearance(
                    vbsCoeff, if (isEnabled) {
                        R.style.Base_Regular_Primary
                    } else {
                        R.style.Base_Regular_Secondary
                    }
                )
                setBackgroundColor(ContextCompat.getColor(context, R.color.background_content))
            }
        }
    }
}
