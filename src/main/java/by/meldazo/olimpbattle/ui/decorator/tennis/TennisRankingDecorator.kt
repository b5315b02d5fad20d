/*
 * Keeps the current user's ranking row visible over a RecyclerView by painting a floating copy of
 * it on the canvas. The copy is pinned to the top edge when the user's real row has scrolled above
 * the screen. It is pinned to the bottom edge when the row is below the screen or cannot be
 * placed, and drawn right over the real row when that row is visible. The layout is inflated and
 * measured once, refilled from userBean on every draw, and re-measured after userBean changes. The
 * placement and height saved during drawing let checkTouchEvent decide whether a touch lands on
 * the pinned row.
 */
package by.meldazo.olimpbattle.ui.decorator.tennis

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTint
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.user.UserBean
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.TennisRankingItem

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

import kotlin.math.abs

import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as StringsR

class TennisRankingDecorator() : RecyclerView.ItemDecoration(),
    ClickableDecorator {
    /**
     * Measured height of the floating row, set by fixLayoutSize; it sets the bottom pin offset and
     * the size of the touch bands.
     */
    private var itemHeight = 0
    private var parentHeight = 0
    /**
     * Holds one of the companion constants after a successful draw and is reset to 0 at the start
     * of each pass; 0 or POSITION makes checkTouchEvent return false.
     */
    private var position: Int = 0
    private var currentY: Float = 0.toFloat()

    private var tennisRankingItemView: View? = null

    private var placeView: TextView? = null
    private var nameView: TextView? = null
    private var teamNameView: TextView? = null
    private var avatarView: ImageView? = null
    private var pointsView: TextView? = null
    private var rankingContainer: LinearLayout? = null
    private var rankDirection: ImageView? = null
    private var userRank: TextView? = null

    /**
     * When false, prepareContent hides the rank-change views and stops there.
     */
    var isOverall = true
    var userBean: UserBean? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }
    private var needFixLayoutSize = false

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        position = 0

        // The return leaves onDrawOver, so an empty adapter draws nothing; with no adapter at all
        // the block is skipped and drawing continues.
        parent.adapter?.run {
            if (itemCount == 0) {
                return
            }
        }

        val user = userBean ?: return

        // Views are inflated and looked up only on the first draw, so this first measure happens
        // before any content is set.
        if (tennisRankingItemView == null) {
            tennisRankingItemView = inflateHeaderView(parent)
            placeView = tennisRankingItemView?.findViewById(R.id.place)
            nameView = tennisRankingItemView?.findViewById(R.id.tv_decorator_player_name)
            teamNameView = tennisRankingItemView?.findViewById(R.id.team_name)
            avatarView = tennisRankingItemView?.findViewById(R.id.avatar)
            pointsView = tennisRankingItemView?.findViewById(R.id.points)
            rankingContainer = tennisRankingItemView?.findViewById(R.id.ll_decorator_ranking_container)
            rankDirection = tennisRankingItemView?.findViewById(R.id.iv_decorator_rating_direction)
            userRank = tennisRankingItemView?.findViewById(R.id.tv_decorator_player_rank)
            fixLayoutSize(tennisRankingItemView, parent)
        }

        (0 until parent.childCount).forEach { i ->
            val child = parent.getChildAt(i)
            val vh = parent.getChildViewHolder(child)
            val bean = (vh as? BaseViewHolder)?.item as? TennisRankingItem
            if (bean?.userBean?.id == user.id) {
                val childY = child.y
                var y: Float
                // Clamps the overlay inside the parent: with parentHeight 1000 and itemHeight 100,
                // a child at y -40 pins at 0 (top), one at 500 draws at 500, and one at 950 pins
                // at 900 (bottom).
                when {
                    childY < 0 -> {
                        position = POSITION_TOP
                        y = 0f
                    }
                    childY < parentHeight - itemHeight -> {
                        position = POSITION
                        y = childY
                    }
                    else -> {
                        position = POSITION_BOTTOM
                        y = (parentHeight - itemHeight).toFloat()
                    }
                }
                currentY = y

                prepareContent(user)
                // Measuring after prepareContent makes itemHeight reflect the new user's text.
                if (needFixLayoutSize) {
                    fixLayoutSize(tennisRankingItemView, parent)
                    needFixLayoutSize = false
                }
                // child.x is the horizontal offset, so the overlay lines up with the list rows.
                draw(c, child, tennisRankingItemView, currentY)
                return
            }
        }
        // Reached only when the user's row is not among the visible children; the first visible
        // row's ranking position decides which edge the user lies beyond.
        if (parent.childCount > 0) {
            val vh = parent.getChildViewHolder(parent.getChildAt(0))
            val bean = (vh as? BaseViewHolder)?.item as? TennisRankingItem
            when {
                vh is BaseViewHolder ->
                    if (bean?.userBean?.position ?: -1 > user.position) {
                        position = POSITION_TOP
                        currentY = 0F
                    } else {
                        position = POSITION_BOTTOM
                        currentY = (parentHeight - itemHeight).toFloat()
                    }
                else -> {
                    position = POSITION_BOTTOM
                    currentY = (parentHeight - itemHeight).toFloat()
                }
            }

            prepareContent(user)
            if (needFixLayoutSize) {
                fixLayoutSize(tennisRankingItemView, parent)
                needFixLayoutSize = false
            }
            draw(c, parent.getChildAt(0), tennisRankingItemView, currentY)
        }
    }

    private fun inflateHeaderView(parent: RecyclerView): View =
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_floating_tennis_ranking, parent, false)

    /**
     * Measures at the parent's exact width minus its horizontal padding and the left margin, with
     * unspecified height, so itemHeight is the row's natural height. The layout params must be
     * MarginLayoutParams, or the cast throws.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width,
                View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height,
                View.MeasureSpec.UNSPECIFIED)

        val lp = view.layoutParams as ViewGroup.MarginLayoutParams

        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight
                        + lp.leftMargin, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)

        view.layout(lp.leftMargin, 0, view.measuredWidth, view.measuredHeight)
        itemHeight = view.measuredHeight
    }

    /**
     * Uses the placement from the last draw: top pin hits y below itemHeight, bottom pin hits y
     * above parentHeight - itemHeight, and an overlay over the real row reports false.
     */
    override fun checkTouchEvent(y: Float) =
            when (position) {
                POSITION_TOP -> y < itemHeight
                POSITION_BOTTOM -> y > parentHeight - itemHeight
                else -> false
            }

    /**
     * Every point reports the content region paired with the current userBean, which is null after
     * clear.
     */
    override fun checkPosition(x: Float, y: Float) = when {
        else -> ClickableDecorator.Position.CONTENT to userBean
    }

    private fun prepareContent(userBean: UserBean) {
        // Without an inflated row there is no context, so nothing is filled.
        val context = tennisRankingItemView?.context ?: return
        val resources = context.resources

        avatarView?.let {
            // Glide shows the placeholder while loading and the fallback when photo is null.
            GlideApp.with(context)
                    .load(userBean.photo)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(PresentationR.drawable.ic_placeholder_user)
                    .fallback(PresentationR.drawable.ic_placeholder_user)
                    .into(it)
        }

        placeView?.text = userBean.position.toString()
        nameView?.setCelebrityName(
                userBean.profileName.orEmpty(),
                userBean.isCelebrity,
                PresentationR.drawable.ic_celebrity_white)
        // A missing team name shows a long dash, and missing points show 0.
        teamNameView?.text = userBean.teamName
                ?: context.getString(PresentationR.string.common_dash_long)
        pointsView?.text = (userBean.pointsEarned ?: 0).toString()

        val padding = context.convertDpToPx(4)
        if(!isOverall){
            rankingContainer?.gone()
            rankDirection?.gone()
            userRank?.gone()
            return
        }

        // Previous 10 and current 7 show "3" in the positive color with the arrow unflipped.
        // Previous 5 and current 8 show "3" in the negative color with the arrow flipped by scaleY
        // -1.
        val previousPosition = userBean.previousPosition
        val currentPosition = userBean.position
        when {
            // A null previous position falls through to the block after the when, which shows the
            // "new" label.
            previousPosition == null -> {
                // no previous position: shown as new below
            }
            previousPosition > currentPosition -> {
                rankingContainer?.setPadding(0, 0, padding, 0)
                rankingContainer.setBackgroundTintById(PresentationR.color.background_page_secondary)
                rankDirection?.setImageResource(PresentationR.drawable.ic_drop_down_expand)
                rankDirection?.setTint(
                        ContextCompat.getColor(context, PresentationR.color.positive_foreground))
                rankDirection?.scaleY = 1F
                userRank?.text = abs(currentPosition - previousPosition).toString()
                userRank.setTextColorById(PresentationR.color.positive_foreground)
                rankingContainer?.show()
                userRank?.show()
                // The return inside let skips the "new" block below; it only returns when
                // rankDirection is non-null.
                rankDirection?.let {
                    it.show()
                    return
                }
            }
            previousPosition < currentPosition -> {
                rankingContainer?.setPadding(0, 0, padding, 0)
                rankingContainer.setBackgroundTintById(PresentationR.color.background_page_secondary)
                rankDirection?.setImageResource(PresentationR.drawable.ic_drop_down_expand)
                rankDirection?.scaleY = -1F
                rankDirection?.setTint(
                        ContextCompat.getColor(context, PresentationR.color.negative_foreground))
                userRank?.text = abs(currentPosition - previousPosition).toString()
                userRank.setTextColorById(PresentationR.color.negative_foreground)
                userRank?.show()
                rankingContainer?.show()
                rankDirection?.let {
                    it.show()
                    return
                }
            }
            else -> {
                userRank?.show()
                rankDirection?.show()
                rankingContainer?.let {
                    it.gone()
                    return
                }
            }
        }

        // Shows the "new" label with padding on both sides and no arrow.
        rankingContainer.setBackgroundTintById(PresentationR.color.background_page_secondary)
        userRank.setTextColorById(PresentationR.color.positive_foreground)
        rankingContainer?.setPadding(padding, 0, padding, 0)
        userRank?.text = context.getString(StringsR.string.common_new)
        rankingContainer?.show()
        userRank?.show()
        rankDirection?.gone()
    }

    private fun draw(c: Canvas, child: View, items: View?, y: Float) {
        items ?: return
        // save/restore keeps the translation from affecting anything drawn later on the same
        // canvas.
        c.save()
        c.translate(child.x, y)
        items.draw(c)
        c.restore()
    }

    /**
     * With userBean null, onDrawOver returns before drawing. Setting a user again also marks the
     * row for re-measuring.
     */
    fun clear() {
        tennisRankingItemView?.gone()
        userBean = null
    }

    companion object {
        /**
         * Negative values keep these apart from the reset value 0 used in onDrawOver.
         */
        private const val POSITION_TOP = -1
        private const val POSITION = -2
        private const val POSITION_BOTTOM = -3
    }

}
