/*
 * Draws the same kind of pinned header over a RecyclerView, but keeps the header's state itself.
 * Subclasses supply the layout, how the view is rendered from viewState, and where that state sits
 * in the list. A row matches when its BaseViewHolder item implements Decorated and isEquality
 * accepts the state. onDrawOver clamps the header between the edges, and renderContent renders,
 * re-measures if flagged, then draws. Setting viewState or finishing an avatar request invalidates
 * decorations on the last-seen parent, so the manually drawn header is repainted. Clicks are
 * classified by the avatar's horizontal bounds.
 */
package by.meldazo.olimpbattle.presentation.base.decorator

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.addListeners
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import com.ixdezo.ui.comon.gone
import com.bumptech.glide.request.RequestOptions

abstract class BaseRedDecoratorV2<T: Any?>(
    private val useChildPadding: Boolean = false
) : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * A non-null value requests a redraw through the last parent, but only after a first draw has
     * stored it. Every assignment flags a re-measure. A null value draws nothing from the next
     * pass on.
     */
    var viewState: T? = null
        set(value) {
            field = value
            if (value != null) {
                parent?.invalidateItemDecorations()
            }
            needFixLayoutSize = true
        }

    /**
     * Starts true so the first render is measured.
     */
    private var needFixLayoutSize: Boolean = true
    private var containerView: View? = null
    private var parentHeight = 0
    private var itemHeight = 0
    private var currentY: Float = 0f

    // -1: pinned to the top, -2: drawn over its item, -3: pinned to the bottom
    private var position = 0

    /**
     * Last ImageView passed to drawAvatar; checkPosition reads its x and width.
     */
    private var avatarView: View? = null
    /**
     * RecyclerView from the latest onDrawOver; null before the first draw.
     */
    private var parent: RecyclerView? = null

    /**
     * Compared with the first visible row's Decorated.position when no matching row is visible.
     */
    abstract fun getPosition(view: View, viewState: T): Int

    @LayoutRes
    abstract fun getViewId(): Int

    /**
     * Called before every draw with the cached header and the non-null state.
     */
    abstract fun renderDecorator(view: View, viewState: T)

    /**
     * Clears any earlier request on the view before loading. A null URL shows the fallback. The
     * listener passed to addListeners invalidates decorations so the canvas-drawn header picks up
     * the loaded image, and it returns false.
     */
    fun drawAvatar(
        avatarView: ImageView?,
        photoUrl: String?,
        @DrawableRes placeholderRes: Int = R.drawable.ic_placeholder_user
    ) {
        this.avatarView = avatarView
        if (avatarView == null) {
            return
        }
        GlideApp.with(avatarView).clear(avatarView)
        GlideApp.with(avatarView)
            .load(photoUrl)
            .addListeners(
                {
                    parent?.invalidateItemDecorations()
                    false
                }
            ).apply(RequestOptions.circleCropTransform())
            .placeholder(placeholderRes)
            .fallback(placeholderRes)
            .into(avatarView)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        this.parent = parent
        parentHeight = parent.height

        val viewState = this.viewState
        // An empty adapter returns early and leaves position unchanged; a null adapter does not
        // match this check and continues.
        if (parent.adapter?.itemCount == 0) {
            return
        } else if (viewState == null) {
            // No state: position 0 makes checkTouchEvent return false.
            position = 0
        } else {
            // Inflated and measured once; later re-measures happen only via needFixLayoutSize.
            if (containerView == null) {
                containerView = inflateView(parent)
                fixLayoutSize(containerView, parent)
            }
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)

                // Skips rows whose item is not Decorated or does not accept the current state.
                if ((parent.getChildViewHolder(child) as? BaseViewHolder)?.item !is Decorated ||
                    !((parent.getChildViewHolder(child) as BaseViewHolder).item as Decorated).isEquality(viewState)) {
                    continue
                }

                currentY = child.y;
                // Here the top pin applies only when the row has moved above the edge.
                if (currentY < 0.0f) {
                    currentY = 0.0f
                    position = -1
                } else if (currentY >= parentHeight - itemHeight) {
                    currentY = (parentHeight - itemHeight).toFloat()
                    position = -3
                } else {
                    position = -2
                }

                renderContent(c, child, parent)

                return
            }
            if (parent.childCount > 0) {
                val child = parent.getChildAt(0)
                val viewHolder = parent.getChildViewHolder(child)
                val item = (viewHolder as? BaseViewHolder)?.item
                // A first row without a Decorated item counts as position 0.
                val childPosition = if (item is Decorated) item.position else 0

                // Example: first row position 12, state position 5 → the item has scrolled off the
                // top, so pin top; otherwise pin bottom.
                if (childPosition > getPosition(child, viewState)) {
                    position = -1
                    currentY = 0.0f
                } else {
                    position = -3
                    currentY = (parentHeight - itemHeight).toFloat()
                }
                renderContent(c, child, parent)
            }
        }
    }

    /**
     * Renders first, then re-measures if flagged, so a size change from new content is applied
     * before drawing at currentY.
     */
    private fun renderContent(c: Canvas, child: View, parent: RecyclerView) {
        containerView?.let { view -> viewState?.let { renderDecorator(view, it) } }
        if (needFixLayoutSize) {
            fixLayoutSize(containerView, parent)
            needFixLayoutSize = false
        }
        draw(c, child, containerView, currentY)
    }

    /**
     * AVATAR when x falls within the avatar's x to x + width; the state itself is returned as the
     * click payload.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val posX = avatarView?.x ?: 0f
        val avatarBounds = posX..(posX + (avatarView?.width ?: 0))
        return (if (x in avatarBounds) ClickableDecorator.Position.AVATAR else ClickableDecorator.Position.CONTENT) to viewState
    }

    /**
     * Same strip test as BaseRedDecorator: below itemHeight when pinned top, above parentHeight -
     * itemHeight when pinned bottom.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            -1 -> y < itemHeight

            -3 -> y > parentHeight - itemHeight

            else -> false
        }
    }

    /**
     * Translates by the child's x only with useChildPadding; save and restore confine the
     * translation.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null || view.visibility != View.VISIBLE) {
            return
        }

        c.save()
        c.translate(if (useChildPadding) child.x else 0f, y)
        view.draw(c)
        c.restore()
    }

    fun clear() {
        containerView?.gone()
    }

    /**
     * attachToRoot false keeps the header out of the RecyclerView's children.
     */
    private fun inflateView(parent: RecyclerView): View? {
        return LayoutInflater
            .from(parent.context)
            .inflate(getViewId(), parent, false)
    }


    /**
     * Same measuring as BaseRedDecorator, but the left offset used for layout is the margin only
     * with useChildPadding, otherwise 0.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) {
            return
        }

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val leftMargin = if (useChildPadding) (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin else 0
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight + leftMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        view.layout(leftMargin, 0,
            leftMargin + view.measuredWidth, view.measuredHeight);

        itemHeight = view.measuredHeight
    }

    /**
     * Contract for row items: isEquality picks the row carrying the header, and position is
     * compared with getPosition.
     */
    interface Decorated {

        val position: Int

        fun isEquality(viewState: Any?): Boolean
    }
}
