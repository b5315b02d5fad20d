/*
 * Builds the header row of a scrollable table: it inflates the header layout, fills the column
 * titles, name and "#" place cell, and hands horizontal scroll and expand/collapse progress to an
 * ItemScrollDelegate. Alongside the delegate, changeExpandState animates three arrow icons and a
 * swipe hint from the same progress value. init must run before updateView or changeExpandState,
 * because both go through the lateinit delegate.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemScrollableBinding
import by.valrerex.legacy.presentation.databinding.ScrollableTableHeaderViewBinding
import com.ixdezo.ui.comon.gone

class ScrollableTableHeaderView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet),
    ScrollableItem {

    /**
     * Created only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var itemScrollDelegate: ItemScrollDelegate

    private val headerBinding = ScrollableTableHeaderViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.scrollable_table_header_view, this, true)
    )

    /**
     * Binds the inner item row; the children of its columnsContainer are the column TextViews,
     * addressed by column index.
     */
    private val binding: ItemScrollableBinding = ItemScrollableBinding.bind(headerBinding.item.root)

    private var collapsable: Collapsable? = null
    /**
     * Set once the hint text is swapped past the halfway point and cleared only when progress
     * reaches exactly 1f, so the text changes at most once per swipe.
     */
    private var isTextChanged = false
    private var itemWidth = 0


    fun init(
        columns: List<Pair<CellWidth, String>>,
        firstViewSize: Int,
        initViewsToDisplay: Int,
        collapsable: Collapsable,
        showScroll: Boolean,
        headerText: String,
        isAlliance: Boolean
    ) {
        // Read at call time, so it is 0 if the header has not been laid out yet.
        itemWidth = headerBinding.root.width
        itemScrollDelegate = ItemScrollDelegate(
            columns.map { it.first },
            initViewsToDisplay,
            firstViewSize,
            binding,
            collapsable,
            itemWidth,
            context,
            isAlliance
        )
        this.collapsable = collapsable
        itemScrollDelegate.init()
        initText(columns.map { it.second }, showScroll, headerText)
        if (!showScroll) headerBinding.swipeContainer.gone()
    }

    /**
     * The index must be below the container's child count, and that child must be a TextView, or
     * the cast throws.
     */
    fun setTextAt(index: Int, text: String) {
        binding.columnsContainer.getChildAt(index).apply {
            (this as TextView).text = text
        }
    }

    private fun initText(
        columns: List<String>,
        showScroll: Boolean,
        headerText: String
    ) {
        headerBinding.item.tvName.apply {
            TextViewCompat.setTextAppearance(this, R.style.Base_SemiBold_Primary)
            text = headerText
        }
        // Expects the container to hold at least as many TextView children as there are titles.
        columns.forEachIndexed { index, string ->
            (binding.columnsContainer.getChildAt(index) as TextView).apply {
                TextViewCompat.setTextAppearance(this, R.style.Base_SemiBold_Primary)
                text = string
            }
        }
        headerBinding.item.ivAvatar.gone()
        TextViewCompat.setTextAppearance(headerBinding.item.tvPlace, R.style.Base_SemiBold_Primary)
        headerBinding.item.tvPlace.text = "#"
    }

    override fun updateView(coordinate: Int, width: Int) {
        itemScrollDelegate.updateView(coordinate, width)
    }

    override fun changeExpandState(isExpanded: Boolean, value: Float) {
        itemScrollDelegate.changeExpandState(isExpanded, value)

        // Both alphas have a floor of 0.6; for example, value 0.25 gives alpha1 0.6 and alpha2
        // 0.75, and the expanded flag decides which arrow gets which.
        val alpha1 = value.coerceAtLeast(0.6f)
        val alpha2 = (1f - value).coerceAtLeast(0.6f)
        if (isExpanded) {
            headerBinding.ivArrow1.alpha = alpha2
            headerBinding.ivArrow3.alpha = alpha1
        } else {
            headerBinding.ivArrow1.alpha = alpha1
            headerBinding.ivArrow3.alpha = alpha2
        }
        // When expanded, rotation runs from 180 at value 0 to 0 at value 1; when collapsed, it
        // runs the other way.
        val rotate = if (isExpanded) 180f - value * 180f
        else value * 180f
        headerBinding.ivArrow1.rotation = rotate
        headerBinding.ivArrow2.rotation = rotate
        headerBinding.ivArrow3.rotation = rotate

        // Hint fades out in the first half of the swipe and back in during the second half
        val alpha = if (value <= 0.5f) {
            // For example, value 0.25 gives 0.5, 0.5 gives 0, and 0.75 gives 0.5 again.
            1f - (2 * value)
        } else
            ((value - 0.5f) * 2)
        headerBinding.tvHint.alpha = alpha

        // After the swap, skip further text changes until the swipe completes.
        if (isTextChanged) {
            if (value == 1f) isTextChanged = false
            return
        }
        if (value >= 0.5f) {
            isTextChanged = true
            val id =
                if (isExpanded) com.ixdezo.legacy.strings.R.string.common_swipe_left
                else com.ixdezo.legacy.strings.R.string.common_swipe_right
            headerBinding.tvHint.text =
                headerBinding.root.context.getString(id)
        }
    }
}
