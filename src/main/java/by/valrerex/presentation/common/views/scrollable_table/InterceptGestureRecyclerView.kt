/*
 * A RecyclerView that sorts touches into vertical scrolling, horizontal swipes that it keeps from
 * scrolling the list, and taps sent to clickable decorations, footer parts or view holders. `init`
 * must be called first, because the `scrollableTable` getter throws until it is set. On down it
 * records the start point in the table's shared `gestureListener`. Moves past `SCROLL_THRESHOLD`
 * cancel the tap, and a mostly horizontal move makes the list stop scrolling for the rest of the
 * gesture. On up it checks a footer hit, then a decoration hit, then the touched holder.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.presentation.base.BaseScrollableTableViewHolder

import kotlin.math.abs

class InterceptGestureRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var _scrollableTable: ScrollableTable? = null
    /**
     * Throws `NullPointerException` when read before `init`.
     */
    private val scrollableTable: ScrollableTable
        get() = _scrollableTable!!

    var clickListener: ((ClickableDecorator.Position, Any) -> Unit)? = null
    var promotionClickListener: (() -> Unit)? = null
    var tournamentClickListener: ((Long) -> Unit)? = null
    private var isScrolling = false
    private var gestureDetector: GestureDetector? = null
    /**
     * Called with false on every event once the table is initialized.
     */
    private var blockListener: (Boolean) -> Unit = {}
    private var isClick = false

    fun init(scrollableTable: ScrollableTable, blockListener: (Boolean) -> Unit, gestureDetector: GestureDetector) {
        this.gestureDetector = gestureDetector
        this._scrollableTable = scrollableTable
        this.blockListener = blockListener
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {

        // The detector sees every event, before the table is initialized and whether or not this
        // view handles it.
        gestureDetector?.onTouchEvent(e)
        // Until the table is initialized, this behaves like a plain RecyclerView.
        if (!scrollableTable.isTableInitialized) return super.onTouchEvent(e)

        blockListener(false)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every gesture starts as a possible tap and a possible vertical scroll.
                isClick = true
                scrollableTable.gestureListener.isFirstGesture = true
                scrollableTable.gestureListener.isVerticalScroll = true
                scrollableTable.gestureListener.x1 = e.x
                scrollableTable.gestureListener.y1 = e.y
                return super.onTouchEvent(e)
            }

            MotionEvent.ACTION_MOVE -> {

                val diffX = e.x - scrollableTable.gestureListener.x1
                val diffY = e.y - scrollableTable.gestureListener.y1

                // Moving past the threshold on either axis rules out a tap.
                if (abs(diffX) > ScrollableTable.SCROLL_THRESHOLD || abs(diffY) > ScrollableTable.SCROLL_THRESHOLD) isClick = false

                // A mostly horizontal move is consumed without calling super, so the list does not
                // scroll; for example, diffX −40 and diffY 10 qualify when 40 is above the
                // threshold. `isVerticalScroll` then stays false until up or cancel, so the branch
                // at 286 consumes later moves too.
                if (abs(diffX) > abs(diffY) && abs(diffX) > ScrollableTable.SCROLL_THRESHOLD) {
                    scrollableTable.gestureListener.isVerticalScroll = false
                    return true
                } else {
                    return if (scrollableTable.gestureListener.isVerticalScroll) super.onTouchEvent(e) else true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // Reset here so the next gesture starts out as vertical.
                scrollableTable.gestureListener.isVerticalScroll = true

                if (isClick && e.action == MotionEvent.ACTION_UP) {

                    var touchedDecorator: ClickableDecorator? = null
                    var clickableFooterDecorator: ClickableFooter? = null

//find if touched decoration
                    for (i in 0 until itemDecorationCount) {
                        // Decorations that are not `ClickableDecorator` become null and match
                        // nothing. The loop stops at the first decoration claiming the touch, so a
                        // footer placed after it is not recorded.
                        val decorator = getItemDecorationAt(i) as? ClickableDecorator

                        if (decorator is ClickableFooter) {
                            clickableFooterDecorator = decorator
                        }

                        if (decorator?.checkTouchEvent(e.y) == true) {
                            touchedDecorator = decorator
                            break
                        }
                    }

//if can click footer
                    if (clickableFooterDecorator != null && childCount > 0) {
                        val rect = Rect()
                        getChildAt(childCount - 1).getGlobalVisibleRect(rect)
                        if (rect.bottom < e.rawY) {
                            val tag = clickableFooterDecorator.checkPosition(e.x, e.rawY - rect.bottom).second
                            if (tag != null) {
                                performClick()
                                // A `Unit` tag goes to the promotion listener and a `Long` goes to
                                // the tournament listener. Any other non-null tag still consumes
                                // the tap.
                                if (tag is Unit) promotionClickListener?.invoke()
                                if (tag is Long) tournamentClickListener?.invoke(tag)
                                return true
                            }
                        }
                    }

//if can click decorator
                    if (touchedDecorator != null) {
                        // Decorations receive the touch in this view's own coordinates.
                        val (position, tag) = touchedDecorator.checkPosition(e.x, e.y)
                        if (tag != null) {
                            clickListener?.invoke(position, tag)
                            return true
                        }
                    } else {
//find if touched item
                        val touchedView = findChildViewUnder(e.x, e.y) ?: return false
                        val holder = getChildViewHolder(touchedView)

                        if (holder is BaseScrollableTableViewHolder<*>) {
                            if (holder is ClickableDecorator) {
                                // Holders receive coordinates relative to their item view, found
                                // by subtracting the view's position.
                                val (position, tag) = holder.checkPosition(
                                        e.x - holder.itemView.x,
                                        e.y - holder.itemView.y
                                )
                                if (tag != null) {
                                    clickListener?.invoke(position, tag)
                                    return false
                                }
                            }
                        }
                    }
                }
                // Reached on cancel, after a scroll, or when a tap hit no tagged part; the flags
                // are cleared and RecyclerView finishes its own handling.
                isScrolling = false
                isClick = false

                return super.onTouchEvent(e)
            }

            else -> return super.onTouchEvent(e)
        }
    }
}
