/*
 * Builds a row of selectable league chips from a list of LeagueFilterValue and reports taps to a
 * listener. setValues rebuilds the row only when the list differs, and picks an image chip or a
 * text chip for each item. Each chip stores its value as its tag and sends clicks back to onClick,
 * which selects the tapped chip and clears all the others. Each chip's label style comes from its
 * selected and enabled state. When an item's name is null, the label falls back to the
 * default_filter_value attribute.
 */
package by.valrerex.presentation.ui.stocks.views

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getDrawableFromTheme
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setTextColorById

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.bumptech.glide.Glide

class LeagueFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Called only when an enabled chip that is not already selected is tapped. It receives that
     * chip's tag value and the chip itself.
     */
    var onItemClickListener: ((LeagueFilterValue, View) -> Unit)? = null

    private var values: List<LeagueFilterValue> = emptyList()

    /**
     * Index of the chip most recently selected by a tap. It stays -1 until then, and setValues
     * does not reset it.
     */
    var selectedPosition = -1
        private set

    /**
     * Read from the default_filter_value attribute. It becomes the label of any item whose name is
     * null.
     */
    private var defaultFilterValue: String? = null
    private val container: LinearLayout

    init {
        // The layout must be inflated before findViewById below. The layout must hold a
        // LinearLayout with id container, or the !! throws.
        context.inflateLayout(R.layout.view_horizontal_scroll_with_linear, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.LeagueFilterView).also {
            defaultFilterValue = it.getString(R.styleable.LeagueFilterView_default_filter_value)
            it.recycle()
        }
        container = findViewById<LinearLayout>(R.id.container)!!
    }

    /**
     * An empty list on a fresh view matches the initial emptyList(), so nothing is built.
     */
    fun setValues(values: List<LeagueFilterValue>) {
        // Only id, name, enabledDate and isEnabled are compared. A list that differs only in
        // isSelected or img keeps the existing chips.
        if (compareItems(this.values, values)) {
            return
        }

        this.values = values
        container.removeAllViews()
        values.forEach {
            // An item gets the image chip only if it has an img and is enabled. A disabled item
            // with an image gets a text chip.
            val filterView = if (it.img != null && it.isEnabled) {
                FilterViewContainerWithImg(context)
                    .apply { setOnClickListener(this@LeagueFilterView) }
                    .apply { setFilter(it) }
            } else {
                FilterView(context)
                    .apply { setOnClickListener(this@LeagueFilterView) }
                    .apply { setFilterLeague(it) }
            }
            addItem(filterView)
        }
    }

    override fun onClick(v: View?) {
        // Taps on null or disabled views are ignored, so disabled chips never change the
        // selection.
        if (v?.isEnabled != true) return
        (0 until container.childCount).map { container.getChildAt(it) }.forEachIndexed { index, view ->
            if (view == v) {
                // Tapping a chip that is already selected fires no listener, but every other chip
                // is still deselected.
                if (!view.isSelected) {
                    view.isSelected = true
                    selectedPosition = index
                    // The tag cast relies on setFilterLeague or setFilter having stored the value.
                    onItemClickListener?.invoke(view.tag as LeagueFilterValue, view)
                }
            } else {
                view.isSelected = false
            }
        }
    }

    private fun addItem(view: View) {
        container.addView(view)
    }

    /**
     * Returns true only when both lists have the same size and every pair at the same index
     * matches on the four fields. Two empty lists return true.
     */
    private fun compareItems(
        oldItems: List<LeagueFilterValue>,
        newItems: List<LeagueFilterValue>
    ): Boolean {
        return if (oldItems.size != newItems.size) {
            false
        } else {
            var res = true
            oldItems.forEachIndexed { index, oldItem ->
                val newItem = newItems[index]
                // Once one pair differs, res stays false, but the loop still visits every
                // remaining item.
                res = res &&
                        oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.enabledDate == newItem.enabledDate &&
                        oldItem.isEnabled == newItem.isEnabled
            }
            res
        }
    }

    /**
     * Text-only chip used for items without an image or for disabled items. Its only child, at
     * index 0, is the label.
     */
    private inner class FilterView(context: Context) :
        CardView(context) {

        private var leagueFilterValue: LeagueFilterValue? = null

        init {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            cardElevation = 0f
            radius = context.convertDpToPxF(8)
            isClickable = true
            isFocusable = true
            // The ripple foreground is applied only on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = context.getDrawableFromTheme(
                    androidx.appcompat.R.attr.selectableItemBackground
                )
            }
            setBackgroundResource(R.drawable.button_secondary_background_selector)

            val textView = AppCompatTextView(context).apply {
                setPadding(convertDpToPx(12), 0, convertDpToPx(12), 0)
                gravity = Gravity.CENTER
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 2
                setTextColor(ContextCompat.getColorStateList(context, R.color.button_secondary_foreground_selector))
            }
            // The label must stay at child index 0, because setTextColor and setFilterLeague fetch
            // it by that index.
            addView(textView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.convertDpToPx(32)))
        }

        /**
         * Adds 4dp side margins once the chip is attached, if the params it then holds are margin
         * params.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            (layoutParams as? MarginLayoutParams)?.setMargins(convertDpToPx(4), 0, convertDpToPx(4), 0)
        }

        /**
         * Keeps the label's text appearance in step with the selection, whether the change comes
         * from onClick or setFilterLeague.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            setTextColor(selected, leagueFilterValue?.isEnabled == true)
        }

        /**
         * A selected chip is semibold even when disabled. An unselected chip is regular when
         * enabled and uses the disabled style otherwise.
         */
        private fun setTextColor(selected: Boolean, isEnabled: Boolean) {
            if (selected) {
                getChildAt(0).also {
                    TextViewCompat.setTextAppearance(it as AppCompatTextView, R.style.Base_SemiBold)
                }
            } else {
                if (isEnabled) {
                    getChildAt(0).also {
                        TextViewCompat.setTextAppearance(it as AppCompatTextView, R.style.Base_Regular)
                    }
                } else {
                    getChildAt(0).also {
                        TextViewCompat.setTextAppearance(it as AppCompatTextView, R.style.Base_Regular_Disabled)
                    }
                }
            }
        }

        fun setFilterLeague(filter: LeagueFilterValue) {
            this.leagueFilterValue = filter
            tag = filter
            isEnabled = filter.isEnabled
            // This assignment already restyles the label through setSelected. The call below
            // applies the same style again from the filter values.
            isSelected = filter.isSelected

            (getChildAt(0) as AppCompatTextView).also {
                setTextColor(filter.isSelected, filter.isEnabled)
                it.text = filter.name ?: defaultFilterValue
            }
        }
    }

    /**
     * Chip with a league image behind a text label. Both sit inside one inner FrameLayout, which
     * is child 0.
     */
    private inner class FilterViewContainerWithImg(context: Context) :
        CardView(context) {

        private var filterValue: LeagueFilterValue? = null
        private var leagueImage: ImageView? = null
        private var leagueName: TextView? = null

        init {
            cardElevation = 0f
            radius = context.convertDpToPxF(8)
            isClickable = true
            isFocusable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = context.getDrawableFromTheme(
                    androidx.appcompat.R.attr.selectableItemBackground
                )
            }
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundResource(R.drawable.shape_background_alabaster_rounded_8dp)
            // Image and name are created here but attached to this container in setFilter
            val container = FrameLayout(context).apply {
                // The image is 42dp by 32dp with a -2dp top margin, and it does not take clicks.
                leagueImage = ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        context.convertDpToPx(42),
                        context.convertDpToPx(32)
                    ).apply {
                        setMargins(0, convertDpToPx(-2), 0, 0)
                    }
                    scaleType = ImageView.ScaleType.CENTER
                    isClickable = false
                    isFocusable = false
                }
                leagueName = AppCompatTextView(context).apply {
                    gravity = Gravity.CENTER
                    setPadding(convertDpToPx(12), 0, convertDpToPx(12), 0)
                    // This selector follows the label's own isSelected, which setTextStyle sets.
                    setBackgroundResource(R.drawable.league_filter_background_selector)
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        context.convertDpToPx(32)
                    )
                }
            }
            addView(container)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            (layoutParams as? MarginLayoutParams)?.setMargins(convertDpToPx(4), 0, convertDpToPx(4), 0)
        }

        /**
         * Passes selection on to the label's style and selected state.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            setTextStyle(selected, filterValue?.isEnabled == true)
        }

        /**
         * Unlike the text chip, this also marks the label itself selected or not, so its
         * background selector follows the chip.
         */
        private fun setTextStyle(selected: Boolean, isEnabled: Boolean) {
            leagueName?.let {
                if (selected) {
                    TextViewCompat.setTextAppearance(it, R.style.Base_SemiBold_Primary)
                    it.isSelected = true
                } else {
                    if (isEnabled) {
                        TextViewCompat.setTextAppearance(it, R.style.Base_Regular_Primary)
                    } else {
                        TextViewCompat.setTextAppearance(it, R.style.Base_Regular_Disabled)
                    }
                    it.isSelected = false
                }
            }
        }

        /**
         * Adds the image and label to the inner frame on every call. A second call on the same
         * chip would add views that already have a parent, which Android rejects.
         */
        fun setFilter(filter: LeagueFilterValue) {
            this.filterValue = filter
            tag = filter
            // Only the label is given filter.isSelected. The chip's own isSelected is left
            // unchanged, and onClick reads that state.
            isEnabled = filter.isEnabled
            setTextStyle(filter.isSelected, filter.isEnabled)
            // The image is loaded with Glide only for enabled items, and the view is passed so the
            // load is tied to it.
            if (filter.isEnabled) {
                leagueImage?.let {
                    Glide.with(this)
                        .load(filter.img)
                        .into(it)
                }
            } else {
                // This runs after setTextStyle, so the disabled colour overrides the colour from
                // the applied appearance.
                leagueName.setTextColorById(R.color.text_disabled)
            }

            leagueName?.apply {
                text = filter.name ?: defaultFilterValue
            }

            (getChildAt(0) as ViewGroup).addView(leagueImage)
            (getChildAt(0) as ViewGroup).addView(leagueName)
        }
    }
}
