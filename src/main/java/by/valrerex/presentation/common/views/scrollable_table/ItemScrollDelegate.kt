/*
 * Lays out one table row's value columns as single-line TextViews in a horizontally scrollable
 * container. It also widens or narrows the name area as the table expands or collapses. The
 * constructor splits the columns at initViewsToDisplay, computes widths from that split and builds
 * one view per column. init and initScroll reset a bound row to the shared Collapsable state and
 * to the shared offset. updateView scrolls the columns by a gesture distance while collapsed and
 * records the result in overallOffset. changeExpandState takes an animation fraction from 0 to 1
 * and uses it to set the name width, reward width and text alpha.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemScrollableBinding

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class ItemScrollDelegate(
    columns: List<CellWidth>,
    initViewsToDisplay: Int,
    private val firstViewSize: Int,
    private val binding: ItemScrollableBinding,
    private val collapsable: Collapsable,
    itemWidth: Int,
    private val context: Context,
    private val isAlliance: Boolean = false,
) {
    /**
     * Widths of the columns before and after index initViewsToDisplay; subList throws if that
     * index is larger than the column count.
     */
    private val firstGroupWidth = columns.subList(0, initViewsToDisplay).sumOf { it.getWidth(context) }
    private val secondGroupWidth = columns.subList(initViewsToDisplay, columns.size).sumOf { it.getWidth(context) }
    /**
     * The container is as wide as all columns together, so it can scroll past the visible part of
     * the row.
     */
    private val containerLP = LinearLayout.LayoutParams(firstGroupWidth + secondGroupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Width left for the name area, e.g. itemWidth 400, firstViewSize 50 and firstGroupWidth 120
     * give 230; it goes negative when the row is too narrow.
     */
    private val nameWidth = itemWidth - firstViewSize - firstGroupWidth
    private val rewardWidth = context.convertDpToPx(74)
    /**
     * True when the space left after every column is at most 34dp; only then does
     * changeExpandState fade tvName.
     */
    private val shouldHideText = (itemWidth - firstGroupWidth - secondGroupWidth - firstViewSize) <= context.convertDpToPx(34)

    init {
        binding.columnsContainer.layoutParams = containerLP
        // Clears old columns so that a binding reused for another row does not collect duplicate
        // columns.
        binding.columnsContainer.removeAllViews()
        columns.forEach { cell -> binding.columnsContainer.addView(createColumn(), LinearLayout.LayoutParams(cell.getWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)) }
    }

    companion object {
        // Horizontal scroll offset shared by all rows of the table
        var overallOffset: Float = 0f
    }

    fun init() {
        // Collapsed, the name area gives up the width of the second group, clamped at 0: with
        // nameWidth 230 and secondGroupWidth 300 it becomes 0.
        var collapsedWidth = if (collapsable.isExpanded) nameWidth else (nameWidth - secondGroupWidth).coerceAtLeast(0)
        binding.collapsableContainer.layoutParams = binding.collapsableContainer.layoutParams.apply {
            width = collapsedWidth
        }
        binding.ivAvatar.show(!isAlliance)
        if (!collapsable.isExpanded) binding.tvReward.gone()
    }

    /**
     * Used for a freshly bound row: it restores the layout, reward visibility and alpha, and the
     * shared scroll position.
     */
    fun initScroll() {
        init()
        binding.tvReward.run {
            // changeExpandState may have left the reward at width 0 and alpha 0, so both are
            // restored here.
            if (text != null) {
                alpha = 1f
                updateLayoutParams {
                    width = rewardWidth
                }
            }
        }
        if (collapsable.isExpanded) {
            binding.tvName.alpha = 1f
            binding.tvReward.show(!binding.tvReward.text.isNullOrBlank())
        }
        // Applies the offset from the last scroll so this row lines up with the others.
        binding.columnsContainer.scrollTo(
            overallOffset.toInt(),
            0
        )
    }

    fun updateView(coordinate: Int, itemWidth: Int) {
        // Rows do not scroll during an animation or while expanded.
        if (collapsable.isAnimating) return
        if (collapsable.state == ScrollState.EXPANDED) return
        // Scroll is clamped to [0, maxOffset], e.g. 50+120+300-400 = 70; scrollX 60 plus 20 gives
        // 70, and scrollX 60 minus 70 gives 0 with COLLAPSED_START.
        val maxOffset = (firstViewSize + firstGroupWidth + secondGroupWidth - itemWidth).coerceAtLeast(0)
        val (offset, state) = when {
            binding.columnsContainer.scrollX + coordinate <= 0 -> 0 to ScrollState.COLLAPSED_START
            binding.columnsContainer.scrollX + coordinate >= maxOffset -> maxOffset to ScrollState.COLLAPSED_SCROLL
            else -> (binding.columnsContainer.scrollX + coordinate) to ScrollState.COLLAPSED_SCROLL
        }
        // Writes the shared state, so reaching offset 0 turns on the swipe-to-expand check in
        // getNewState.
        collapsable.state = state
        binding.columnsContainer.scrollTo(
            offset,
            0
        )
        overallOffset = binding.columnsContainer.scrollX.toFloat()
    }

    /**
     * The name area shrinks by nameWidth*fraction, capped at secondGroupWidth; collapsing
     * nameWidth 230 at 0.5 gives 115 and at 1 gives 0; expanding uses 1-value, so the end width is
     * 230.
     */
    fun changeExpandState(isExpanded: Boolean, value: Float) {
        val currentValue = if (isExpanded) 1 - value else value
        val currentWidth = nameWidth * currentValue
        var newWidth = (nameWidth + (-currentWidth).coerceAtLeast(-secondGroupWidth.toFloat())).coerceAtLeast(0f)
        binding.collapsableContainer.layoutParams = binding.collapsableContainer.layoutParams.apply {
            width = newWidth.toInt()
        }
        // Text fades in over the last 40% of expanding and fades out over the first 40% of collapsing
        val alpha = if (isExpanded) ((value - ScrollableTable.ALPHA_TO_SHIFT_COEF).coerceAtLeast(0f) / (1 - ScrollableTable.ALPHA_TO_SHIFT_COEF)) else 1 - (value.coerceAtMost(1 - ScrollableTable.ALPHA_TO_SHIFT_COEF) / (1 - ScrollableTable.ALPHA_TO_SHIFT_COEF))
        if (shouldHideText) binding.tvName.alpha = alpha
        if (binding.tvReward.text.isNullOrBlank()) {
            binding.tvReward.gone()
        } else {
            binding.tvReward.updateLayoutParams {
                // The reward grows to its full 74dp as the table expands and shrinks to 0 as it
                // collapses.
                width = (if (isExpanded) rewardWidth * value else rewardWidth * (1 - value)).toInt()
            }
            // The reward is hidden while fully transparent, so it takes no space.
            binding.tvReward.show(alpha != 0f)
            binding.tvReward.alpha = alpha
        }
    }

    private fun createColumn(): View {
        val view = TextView(binding.root.context)
        TextViewCompat.setTextAppearance(view, R.style.Base_Regular_Primary)
        view.gravity = Gravity.CENTER
        view.setPadding(view.context.convertDpToPx(2), 0, view.context.convertDpToPx(2), 0)
        view.ellipsize = TextUtils.TruncateAt.END
        view.maxLines = 1
        return view
    }
}
