/*
 * Hosts a header row and a gesture-intercepting RecyclerView that together form a table whose
 * columns scroll horizontally together. One of the two public initTable overloads must run first:
 * it stores a plain or paging adapter, builds a fresh decorator and creates one
 * ScrollGestureListener that the adapter, the decorator and the recycler's gesture detector all
 * share. init must come after initTable, because it reads the decorator and the gesture listener.
 * It sizes the columns from the width of the header's always-visible container, waiting for layout
 * if needed, and sets up the adapter, the decorator and the header with the same values.
 * setDecoratorItem then changes the item the decorator draws.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ScrollableTableBinding

class ScrollableTable(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val binding = ScrollableTableBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.scrollable_table,
            this,
            true
        )
    )

    val recycler: InterceptGestureRecyclerView
        get() = binding.recyclerView
    /**
     * lateinit, so reading decoratorViewState or calling init before initTable throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var decorator: ScrollableTableDecorator

    val decoratorViewState: BaseScrollableItemModel?
        get() = decorator.getItemViewState()

    lateinit var gestureListener: ScrollGestureListener
    /**
     * init uses adapter when it is set and falls back to pagingAdapter only when it is null.
     */
    private var adapter: ScrollableTableAdapter? = null
    private var pagingAdapter: ScrollableTablePagingAdapter? = null
    /**
     * Becomes true only at the end of init, whether setup ran at once or after layout.
     */
    var isTableInitialized = false

    init {
        // With no item animator, row changes are applied without change animations.
        recycler.itemAnimator = null
    }

    fun initTable(
        adapter: ScrollableTablePagingAdapter,
        clickListener: (ClickableDecorator.Position, Any) -> Unit,
        blockListener: (Boolean) -> Unit,
        promotionClickListener: (() -> Unit)? = null,
        tournamentClickListener: ((Long) -> Unit)? = null,
    ) {
        pagingAdapter = adapter
        decorator = ScrollableTableDecorator()
        gestureListener = ScrollGestureListener(
            ScrollViewsDelegate(
                recycler,
                binding.headerItem,
                decorator
            )
        )
        // The same listener instance is handed to the adapter here and to the decorator and the
        // gesture detector in the private initTable.
        adapter.setCollapsable(gestureListener)
        recycler.adapter = adapter
        initTable(clickListener, blockListener, promotionClickListener, tournamentClickListener)
    }

    fun initTable(
        adapter: ScrollableTableAdapter,
        clickListener: (ClickableDecorator.Position, Any) -> Unit,
        blockListener: (Boolean) -> Unit,
        promotionClickListener: (() -> Unit)? = null,
        tournamentClickListener: ((Long) -> Unit)? = null,
    ) {
        this.adapter = adapter
        decorator = ScrollableTableDecorator()
        gestureListener = ScrollGestureListener(
            ScrollViewsDelegate(
                recycler,
                binding.headerItem,
                decorator
            )
        )
        adapter.setCollapsable(gestureListener)
        recycler.adapter = adapter
        initTable(clickListener, blockListener, promotionClickListener, tournamentClickListener)
    }

    private fun initTable(
        clickListener: (ClickableDecorator.Position, Any) -> Unit,
        blockListener: (Boolean) -> Unit,
        promotionClickListener: (() -> Unit)? = null,
        tournamentClickListener: ((Long) -> Unit)? = null,
    ) {
        decorator.collapsable = gestureListener
        // The recycler receives this table, the block callback and a detector that forwards its
        // touches to gestureListener.
        recycler.init(this, blockListener, GestureDetector(context, gestureListener))
        recycler.clickListener = clickListener
        recycler.promotionClickListener = promotionClickListener
        recycler.tournamentClickListener = tournamentClickListener
        recycler.addItemDecoration(decorator)
    }

    fun init(
        cells: List<Pair<CellWidth, String>>,
        showScroll: Boolean,
        headerText: String,
        isAlliance: Boolean = false,
        viewsToDisplay: Int = MIN_VIEWS_TO_DISPLAY
    ) {
        // Column sizes depend on the header's measured width, so wait for a layout pass if needed.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // At most viewsToDisplay columns are shown; e.g. 3 requested with only 2 cells gives
            // 2.
            val coercedCount = viewsToDisplay.coerceAtMost(cells.size)
            val cellWidths = cells.map { it.first }
            // The width of the always-visible header part becomes the start offset for the
            // scrolling cells; !! throws if the header has no such view.
            val paddingStart = binding.headerItem.findViewById<View>(
                R.id.ll_always_visible_container
            )!!.width
            recycler.removeAllViews()
            adapter?.let {
                it.init(cellWidths, paddingStart, coercedCount, isAlliance)
                recycler.adapter = adapter
            } ?: {
                // The paging adapter takes no isAlliance argument.
                pagingAdapter?.init(cellWidths, paddingStart, coercedCount)
                recycler.adapter = pagingAdapter
            }.invoke()
            decorator.initDecorator(cellWidths, paddingStart, coercedCount, isAlliance)
            binding.headerItem.init(
                cells,
                paddingStart,
                coercedCount,
                gestureListener,
                showScroll,
                headerText,
                isAlliance
            )
            isTableInitialized = true
        } else {
            // Before layout the header width may not be measured yet, so the same setup is
            // deferred to the first layout change.
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the deferred setup run only once
                        // rather than on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        // These steps repeat the laid-out branch, so any change must be made in
                        // both places.
                        val coercedCount = viewsToDisplay.coerceAtMost(cells.size)
                        val cellWidths = cells.map { it.first }
                        val paddingStart = binding.headerItem.findViewById<View>(
                            R.id.ll_always_visible_container
                        )!!.width
                        recycler.removeAllViews()
                        adapter?.let {
                            it.init(cellWidths, paddingStart, coercedCount, isAlliance)
                            recycler.adapter = adapter
                        } ?: {
                            pagingAdapter?.init(cellWidths, paddingStart, coercedCount)
                            recycler.adapter = pagingAdapter
                        }.invoke()
                        decorator.initDecorator(cellWidths, paddingStart, coercedCount, isAlliance)
                        binding.headerItem.init(
                            cells,
                            paddingStart,
                            coercedCount,
                            gestureListener,
                            showScroll,
                            headerText,
                            isAlliance
                        )
                        isTableInitialized = true
                    }
                }
            )
        }
    }

    /**
     * Returns post's result, true when the runnable was queued. A null item only removes the
     * decorator. Otherwise it is removed and then re-added, so it is attached exactly once before
     * its item is set.
     */
    fun setDecoratorItem(itemModel: BaseScrollableItemModel?): Boolean =
        post {
            if (itemModel == null) recycler.removeItemDecoration(decorator)
            else recycler.run {
                removeItemDecoration(decorator)
                addItemDecoration(decorator)
                decorator.setItem(itemModel)
            }
        }

    fun addItems(items: List<BaseScrollableItemModel>) {
        // Only the non-paging adapter receives these items; with a paging adapter this does
        // nothing.
        adapter?.addItems(items)
    }

    companion object {
        const val ALPHA_TO_SHIFT_COEF = 0.6f
        const val SCROLL_THRESHOLD = 10
        /**
         * Default number of columns shown by init.
         */
        private const val MIN_VIEWS_TO_DISPLAY = 3
    }
}
