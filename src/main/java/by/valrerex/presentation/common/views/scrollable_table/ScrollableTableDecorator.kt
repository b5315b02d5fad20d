/*
 * Draws a copy of one selected table row over the RecyclerView, pinned to the top or bottom edge
 * while that row is off screen or crossing an edge, and scrolling with the list otherwise. Before
 * drawing, initDecorator must supply the columns, setItem must pick the row, and collapsable must
 * be assigned. On a draw, onDrawOver inflates the header binding and its own ItemScrollDelegate if
 * needed, measures them against the list, picks position and currentY, and paints the header.
 * checkTouchEvent and checkPosition use the stored position, parentHeight and itemHeight to route
 * taps. changeExpandState and updateView pass expand and horizontal scroll changes to the header's
 * delegate.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemScrollableBinding
import by.valrerex.presentation.base.BaseScrollableTableViewHolder
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTextColorById

class ScrollableTableDecorator : RecyclerView.ItemDecoration(), ScrollableItem, ClickableDecorator {

    /**
     * Stays null until initDecorator runs; while null, inflateHeaderView returns early, binding is
     * never created and nothing is drawn.
     */
    private var columns: List<CellWidth>? = null
    private var firstViewSize: Int = 0
    private var initViewsToDisplay: Int = 0
    lateinit var collapsable: Collapsable

    private var binding: ItemScrollableBinding? = null
    /**
     * Measured header height, updated by every fixLayoutSize call; it stays 0 until the first
     * measure, so touch checks at the edges match nothing.
     */
    private var itemHeight: Int = 0

    //Y-координата, в которой нужно отрисовать декоратор
    private var currentY: Float = 0f

    //Положение декоратора: сверху, снизу или прокручивается вместе со списком
    private var position = POSITION_NONE

    private var item: BaseScrollableItemModel? = null

    private var parentHeight = 0

    /**
     * Assigned right after the first inflation in onDrawOver; initContent only runs once binding
     * exists, so it always sees this set.
     */
    private lateinit var parent: ViewGroup
    override var itemScrollDelegate: ItemScrollDelegate? = null
    private var needFixLayoutSize = false

    private var isAlliance = false
    /**
     * Set by initDecorator so that the next onDrawOver rebuilds the binding and delegate with the
     * new configuration instead of reusing the old ones.
     */
    private var isResetRequired = false

    fun initDecorator(
        columns: List<CellWidth>,
        firstViewSize: Int,
        initViewsToDisplay: Int,
        isAlliance: Boolean
    ) {
        this.columns = columns
        this.firstViewSize = firstViewSize
        this.initViewsToDisplay = initViewsToDisplay
        this.isAlliance = isAlliance
        this.isResetRequired = true
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        //Если нет данных не отрисовываем декоратор
        val item = item ?: return

        // Stored on every frame because checkTouchEvent and checkPosition run outside drawing and
        // need the latest list height.
        parentHeight = parent.height

        // An adapter-less list gives null here, which is not 0, so drawing continues in that case.
        if (parent.adapter?.itemCount == 0) {
            return
        }

        if (binding == null || isResetRequired) {
            isResetRequired = false
            inflateHeaderView(parent)
            this.parent = parent
            fixLayoutSize(binding?.root, parent)
        }
        val childCount = parent.childCount
        // Looks among the attached children for the holder whose place and id both match the
        // selected item; matching both keeps a different row at the same place from being taken
        // for it.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            val position = (holder as? ScrollableItemViewHolder)?.place
            val id = (holder as? ScrollableItemViewHolder)?.item?.id
            if (position != null && position == item.place && id != null && id == item.id) {
                val top = child.y
                // With parentHeight 1000 and itemHeight 100: top -20 pins the header at y 0, top
                // 950 (at least 900) pins it at y 900, and top 400 draws it at y 400, so it
                // follows the row.
                when {
                    top < 0 -> {
                        //отображаем хэдер в верхней части списка
                        this.position = POSITION_TOP
                        currentY = 0f
                    }
                    top >= parentHeight - itemHeight -> {
                        //отображаем хэдер в нижней части списка
                        this.position = POSITION_BOTTOM
                        currentY = parentHeight.toFloat() - itemHeight
                    }
                    else -> {
                        //скроллим хэдер вместе со списком вверх
                        this.position = POSITION_SCROLLED
                        currentY = top
                    }
                }
                // Content is rebound on every frame so the header reflects the latest model given
                // to setItem.
                initContent(item)
                if (needFixLayoutSize) {
                    fixLayoutSize(binding?.root, parent)
                    needFixLayoutSize = false
                }
                // Translating by child.x keeps the header's horizontal offset in line with the
                // real rows.
                draw(c, child, binding?.root, currentY)
                return
            }
        }

        /**
         * Если элемент не найден среди видимых вьюшек - рисуем хэдер сверху или снизу списка
         * в зависимости от положения первой видимой вьюшки
         */
        if (parent.childCount > 0) {
            val childView = parent.getChildAt(0)
            val childHolder = parent.getChildViewHolder(childView)
            when (val childItem = (childHolder as? ScrollableItemViewHolder)?.item) {
                is AlliancesScrollableItemModel -> {
                    // The selected item is cast to the same model type as the first visible row,
                    // so both are expected to share that type for list positions to be compared.
                    if (childItem.listPosition > (this.item as AlliancesScrollableItemModel).listPosition) {
                        position = POSITION_TOP
                        currentY = 0f
                    } else {
                        position = POSITION_BOTTOM
                        currentY =
                            parentHeight.toFloat() - itemHeight
                    }
                }
                is AllianceTeamsFractionViewState -> {
                    if (childItem.listPosition > (this.item as AllianceTeamsFractionViewState).listPosition) {
                        position = POSITION_TOP
                        currentY = 0f
                    } else {
                        position = POSITION_BOTTOM
                        currentY =
                            parentHeight.toFloat() - itemHeight
                    }
                }
                else -> {
                    // Here place is compared with an adapter position. For example, a first
                    // visible row at adapter position 12 and place 5 gives TOP, and position 3
                    // gives BOTTOM.
                    if (childHolder is BaseScrollableTableViewHolder<*> && childHolder.absoluteAdapterPosition >= item.place) {
                        position = POSITION_TOP
                        currentY = 0f
                    } else {
                        position = POSITION_BOTTOM
                        currentY =
                            parentHeight.toFloat() - itemHeight
                    }
                }
            }

            initContent(item)
            if (needFixLayoutSize) {
                fixLayoutSize(binding?.root, parent)
                needFixLayoutSize = false
            }
            draw(c, childView, binding?.root, currentY)
        }
    }


    /**
     * Задаёт размеры рисуемому хэдеру в соответствии с размерами родителя
     * @param view хэдер, которому задаются размеры
     * @param parent размеры которого используются для расчёта размеров хэдера
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) {
            return
        }
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Inflating with the RecyclerView as parent gives RecyclerView.LayoutParams, which extends
        // MarginLayoutParams, so this cast holds for the binding inflated here.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight + layoutParams.leftMargin,
            view.layoutParams.width
        )

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom + 0,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        view.layout(
            layoutParams.leftMargin,
            0,
            view.measuredWidth,
            view.measuredHeight
        )
        itemHeight = view.measuredHeight
    }

    /**
     * Binds only when the header has exactly as many column views as the model has columns;
     * otherwise the header keeps its previous content. It re-measures afterwards because new text
     * can change the height.
     */
    private fun initContent(model: BaseScrollableItemModel) {
        binding ?: return

        if (binding?.columnsContainer?.childCount == model.columns.size) {
            binding!!.root.setBackgroundColor(binding!!.root.context.getColorById(R.color.accent_primary))
            setContent(model, binding, true)
            binding!!.tvName.setTextColorById(R.color.on_accent_primary)
            if (model is ScrollableItemModel) {
                // Previous-season place is drawn only for models without a fraction colour.
                if (model.fractionColor == null) {
                    drawPreviousPlace(model.previousSeasonPlace, true, binding)
                }
                model.columns.forEachIndexed{ index: Int, _: String ->
                    val textView = binding!!.columnsContainer.getChildAt(index) as TextView
                    textView.setTextColorById(
                        if (model.hasLiveProcessedEvent == true){
                            R.color.negative_foreground
                        } else {
                            R.color.text_white
                        }
                    )
                }
            } else {
                model.columns.forEachIndexed { index: Int, _: String ->
                    val textView = binding!!.columnsContainer.getChildAt(index) as TextView
                    textView.setTextColorById(
                        R.color.text_white
                    )
                }
            }
            fixLayoutSize(binding!!.root, parent)
        }
    }

    /**
     * Each call replaces both the binding and the public itemScrollDelegate, so any earlier
     * reference to the delegate no longer drives what is drawn. init runs before initScroll.
     */
    private fun inflateHeaderView(parent: RecyclerView) {
        val columns = columns ?: return
        binding = ItemScrollableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        itemScrollDelegate = ItemScrollDelegate(
            columns,
            initViewsToDisplay,
            firstViewSize,
            binding!!,
            collapsable,
            parent.width,
            parent.context,
            isAlliance
        )
        itemScrollDelegate?.init()
        itemScrollDelegate?.initScroll()
    }

    /**
     * Does not trigger a redraw; the new item takes effect on the next onDrawOver.
     */
    fun setItem(itemModel: BaseScrollableItemModel) {
        item = itemModel
    }

    fun getItemViewState(): BaseScrollableItemModel? {
        return item
    }

    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        view ?: return
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        c.save()
        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }

    override fun changeExpandState(isExpanded: Boolean, value: Float) {
        // Calls made before the first inflation are dropped, so state sent early is not replayed
        // into the header.
        if (binding == null) {
            return
        }
        itemScrollDelegate?.changeExpandState(isExpanded, value)
    }

    override fun updateView(coordinate: Int, width: Int) {
        if (binding == null) {
            return
        }
        itemScrollDelegate?.updateView(coordinate, width)
    }

    /**
     * With parentHeight 1000 and itemHeight 100, a tap at y 950 hits a bottom-pinned header and y
     * 50 a top-pinned one. A scrolling or not yet placed header never claims touches, so they
     * reach the real row.
     */
    override fun checkTouchEvent(y: Float): Boolean = when (position) {
        POSITION_BOTTOM -> y > parentHeight - itemHeight
        POSITION_TOP -> y < itemHeight
        else -> false
    }

    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        // Right edge of the collapsable container. With x 20 and width 180 it is 200, so a tap at
        // 150 maps to AVATAR and one at 250 to CONTENT; without a binding only x 0 counts as
        // AVATAR.
        val containersWidth =
            (binding?.collapsableContainer?.x ?: 0f) + (binding?.collapsableContainer?.width?.toFloat() ?: 0f)

        return if (x in (0f..containersWidth)) {
            ClickableDecorator.Position.AVATAR to item
        } else {
            ClickableDecorator.Position.CONTENT to item
        }
    }


    companion object {
        /**
         * Distinct sentinels compared only for identity; POSITION_NONE is the state before the
         * first placement.
         */
        private const val POSITION_SCROLLED = -2
        private const val POSITION_TOP = -1
        private const val POSITION_NONE = 0
        private const val POSITION_BOTTOM = -3
    }
}
