/*
 * Shows a horizontally scrolling row of toggleable filter chips and reports which ones are chosen.
 * setFilterValues builds the row: the first value becomes a plain text chip that acts as "all",
 * and every later value becomes a chip with a check icon. Every chip sends its clicks to onClick,
 * which applies the rule between the first chip and the others by toggling isSelected on the
 * children. putValues then rebuilds selectedFilters from the tags of the selected chips, leaving
 * out the first chip, and passes that list to onFilterClickListener.
 */
package by.valrerex.presentation.common.views.filters

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTint
import com.ixdezo.ui.comon.convertDpToPx

class TeamHistoryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * The LinearLayout inside the inflated scroll layout. Each chip is its child, in the order of
     * the values, so child 0 is the first value's chip.
     */
    private val container: LinearLayout

    /**
     * These are converted from dp to pixels once, at construction: a 32dp chip height, 12dp side
     * insets, 8dp vertical insets and an 8dp gap after each chip.
     */
    private val filterHeight = convertDpToPx(32)
    private val filterHorizontalPadding = convertDpToPx(12)
    private val filterVerticalPadding = convertDpToPx(8)
    private val filterViewMargin = convertDpToPx(8)

    private var values: List<String> = emptyList()
    private var selectedPosition = 0

    /**
     * Called after every click with the tags of the selected chips, not counting the first chip.
     * An empty list means only the first chip is selected.
     */
    var onFilterClickListener: ((List<String>) -> Unit)? = null
    /**
     * putValues clears and refills this same list and hands it to the listener, so any reference
     * the listener keeps will change on the next click.
     */
    var selectedFilters: MutableList<String> = arrayListOf()

    init {
        // Attaches the layout to this view. The `!!` on the next line throws if the layout has no
        // LinearLayout with the id container.
        context.inflateLayout(R.layout.view_horizontal_scroll_with_linear, this, true)
        container = findViewById<LinearLayout>(R.id.container)!!
    }

    fun setFilterValues(values: List<String>) {
        this.values = values
        // Only the chips are dropped here. selectedFilters keeps its old contents until the next
        // click.
        container.removeAllViews()
        values.forEachIndexed { index, s ->
            if (index == 0) {
                addItem(TextItem(context).apply {
                    isSelected = true
                    setOnClickListener(this@TeamHistoryFilterView)
                    setTextItem(s)
                })
            } else {
                addItem(FilterItem(context).apply {
                    setOnClickListener(this@TeamHistoryFilterView)
                    setFilterLeague(s)
                })
            }
        }
    }

    private inner class TextItem(context: Context) : FrameLayout(context) {
        private var filterText: AppCompatTextView?

        init {
            isClickable = true
            isFocusable = true
            setBackgroundResource(R.drawable.button_ripple_8dp)
            setPadding(
                filterHorizontalPadding,
                filterVerticalPadding,
                filterHorizontalPadding,
                filterVerticalPadding
            )
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, filterHeight)
            layoutParams.marginEnd = filterViewMargin
            this.layoutParams = layoutParams
            filterText = AppCompatTextView(context).apply {
                gravity = Gravity.CENTER
                setTextColorById(R.color.button_tertiary_foreground)
            }
        }

        /**
         * Switches the label's style so it matches the chip: semibold accent when selected,
         * regular secondary otherwise.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (selected) {
                filterText?.apply {
                    TextViewCompat.setTextAppearance(this, R.style.Base_SemiBold_Accent)
                    isSelected = true
                }

            } else {
                filterText?.apply {
                    TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Secondary)
                    isSelected = false
                }

            }
        }

        /**
         * Stores the value as the tag and attaches the label only now. setFilterValues calls this
         * once per chip, right after construction.
         */
        fun setTextItem(text: String) {
            tag = text
            filterText?.text = text
            this.addView(filterText)
        }
    }

    private inner class FilterItem(context: Context) : FrameLayout(context) {

        private var filterImage: AppCompatImageView
        private var filterText: AppCompatTextView?

        init {
            setBackgroundResource(R.drawable.button_ripple_8dp)
            isClickable = true
            isFocusable = true
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, filterHeight)
            layoutParams.marginEnd = filterViewMargin
            this.layoutParams = layoutParams
            filterImage = AppCompatImageView(context).apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check_grey
                    )
                )
                setTint(context.getColorById(R.color.icon_secondary))
                isClickable = false
                isFocusable = false
            }
            // The icon takes the 12dp and 8dp insets as margins, because this chip has no padding
            // of its own.
            filterImage.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ).apply {
                setMargins(filterHorizontalPadding, filterVerticalPadding, filterHorizontalPadding, filterVerticalPadding)
            }

            filterText = AppCompatTextView(context).apply {
                gravity = Gravity.CENTER
                setTextColorById(R.color.button_tertiary_foreground)
                // The 32dp start padding keeps the label clear of the icon, which sits in the same
                // FrameLayout.
                setPadding(convertDpToPx(32), 0, filterHorizontalPadding, 0)
            }
        }

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (selected) {
                filterText?.apply {
                    TextViewCompat.setTextAppearance(this, R.style.Base_SemiBold_Accent)
                    isSelected = true
                }
                // Besides restyling the label the same way TextItem does, this recolours the check
                // icon to show the selection.
                filterImage.setTint(context.getColorById(R.color.button_secondary_foreground))
            } else {
                filterText?.apply {
                    TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Secondary)
                    isSelected = false
                }
                filterImage.setTint(context.getColorById(R.color.icon_secondary))
            }
        }

        /**
         * The tag is the value that putValues reports. Both children are attached here, so this
         * runs once per chip.
         */
        fun setFilterLeague(filter: String) {
            tag = filter
            filterText?.text = filter
            addView(filterImage)
            addView(filterText)
        }
    }

    private fun addItem(view: View){
        container.addView(view)
    }

    // The first item (TextItem) stands for "all": choosing it clears the other filters,
    // choosing another filter deselects it, and it is reselected when nothing else is selected.
    override fun onClick(v: View?) {
        // Takes the chips in row order. textItem is the first chip built by setFilterValues.
        val items = (0 until container.childCount).map { container.getChildAt(it) }
        val textItem = items.firstOrNull { it is TextItem}
        items.forEachIndexed { index, view ->
            if (view == v) {
                if (!view.isSelected) {
                    selectedPosition = index
                    // Tapping the unselected first chip clears every selection first. Example:
                    // with A and B selected, tapping it clears both and selects it, and the
                    // listener gets [].
                    if (textItem != null && !textItem.isSelected && selectedPosition == 0) {
                        items.forEach { it.isSelected = false }
                    }
                    view.isSelected = true
                    val newItems = items.filter { view -> view.isSelected }
                    // Selecting another chip while the first one is selected drops the first.
                    // Example: with only the first chip selected, tapping B makes newItems [first,
                    // B], which has size 2, so the first chip is deselected and the listener gets
                    // [B].
                    if (textItem != null && textItem.isSelected && newItems.size > 1) {
                        textItem.isSelected = false
                    }
                    // newItems can still contain the first chip at this point; putValues skips
                    // TextItems.
                    putValues(newItems)
                } else {
                    view.isSelected = false
                    val newItems = items.filter { view -> view.isSelected }
                    // If nothing is left selected, the first chip is reselected. Example: with
                    // only B selected, tapping B reselects the first chip and the listener gets
                    // []. Tapping the first chip when it alone is selected also ends up here.
                    if (newItems.isEmpty() && textItem != null) {
                        textItem.isSelected = true
                    }
                    putValues(newItems)
                }
            }

        }
    }

    private fun putValues(views: List<View>) {
        selectedFilters.clear()
        views.forEach{
            if(it !is TextItem) {
                // The cast assumes every chip's tag is a String, which holds for tags set by
                // setTextItem and setFilterLeague.
                selectedFilters.add(it.tag as String)
            }
        }
        onFilterClickListener?.invoke(selectedFilters)
    }
}
