/*
 * Draws a pinned copy of one rating row over a RecyclerView. The copy is drawn in place when the
 * matching item is on screen, and stuck to the top or bottom edge when that item has scrolled
 * away. setContent supplies the row's state. Each onDrawOver then lazily inflates and measures a
 * detached layout, finds the matching child by id, picks a mode and y offset, binds the content
 * and draws the view onto the canvas. The last mode, parent height and row height stay in fields,
 * so checkTouchEvent and checkPosition answer touches against the most recently drawn frame.
 */
package by.meldazo.olimpbattle.ui.decorator.tennis

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.extensions.setTint
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.glide.addListeners
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator.Position
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator.Position.CONTENT
import by.meldazo.olimpbattle.ui.items.career.CareerTennisRatingItemViewState
import by.meldazo.olimpbattle.ui.items.career.CareerTennisRatingItemViewState.OrgViewState
import by.meldazo.olimpbattle.ui.items.career.CareerTennisRatingItemViewState.UserViewState

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseViewHolder
import com.bumptech.glide.request.RequestOptions

import kotlin.math.abs

/**
 * Works as a ClickableDecorator, so the table routes touches here first through checkTouchEvent
 * and then asks checkPosition what was hit.
 */
class CareerTennisRatingDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {
    /**
     * Any new state flags a re-measure on the next draw, because new texts or the rank badge can
     * change the row's height.
     */
    private var viewState: CareerTennisRatingItemViewState? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * Holds one of the companion constants once a row is drawn, or 0 after a reset. 0 matches none
     * of them, so checkTouchEvent then returns false.
     */
    private var position: Int = 0
    private var needFixLayoutSize: Boolean = false
    private var parentHeight: Int = 0
    /**
     * Measured height of the floating row, written only by fixLayoutSize, and 0 until the first
     * measure.
     */
    private var itemHeight: Int = 0
    /**
     * Top offset of the last drawn copy, in the RecyclerView's coordinates.
     */
    private var currentY: Float = 0f

    /**
     * Inflated once and never attached to the hierarchy. It is only measured, laid out and drawn
     * by hand onto the decoration canvas.
     */
    private var careerTennisView: View? = null

    private var tournamentsPlayedView: TextView? = null
    private var pointsView: TextView? = null
    private var placeView: TextView? = null
    private var avatarView: ImageView? = null
    private var firstLine: TextView? = null
    private var secondLine: TextView? = null
    private var rankingContainer: LinearLayout? = null
    private var rankDirection: ImageView? = null
    private var userRank: TextView? = null


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height

        // An empty list draws nothing and resets position so touches pass through.
        if (parent.adapter?.itemCount == 0) {
            position = 0
            return
        }

        if (viewState == null) {
            position = 0
            return
        }

        // Local copy read once, so the rest of the pass works on one state even if setContent runs
        // meanwhile.
        val viewState = viewState
        if (careerTennisView == null) {
            careerTennisView = inflateRatingView(parent) as ViewGroup
            careerTennisView?.run {
                placeView = findViewById(R.id.place)
                avatarView = findViewById(R.id.avatar)
                firstLine = findViewById(R.id.first_line)
                secondLine = findViewById(R.id.second_line)
                tournamentsPlayedView = findViewById(R.id.tournaments_played)
                pointsView = findViewById(R.id.points)
                rankingContainer = findViewById(R.id.ll_career_decorator_ranking_container)
                userRank = findViewById(R.id.tv_career_decorator_player_rank)
                rankDirection = findViewById(R.id.iv_career_decorator_rating_direction)
            }

            // Measured right after inflation so itemHeight is known before the first placement
            // below uses it.
            fixLayoutSize(careerTennisView, parent)
        }

        val count = parent.childCount

        for (i in 0 until count) {

            val child = parent.getChildAt(i)

            // Matches by state id rather than adapter position. Children with another holder type
            // or another state type give null for the comparison.
            if (parent
                    .getChildViewHolder(child)
                    .let { it as? BaseViewHolder<*> }
                    ?.item?.viewState
                    ?.let { it as? CareerTennisRatingItemViewState }
                    ?.id == viewState?.id
            ) {
                // Example with parentHeight 1000 and itemHeight 120: a child at y -30 pins to the
                // top at 0, a child at 900 (at least 880) pins to the bottom at 880, and a child
                // at 400 is drawn over itself at 400.
                if (child.y < 0) {
                    position = FLOATING_FROM_TOP_POSITION
                    currentY = 0f
                } else if (child.y >= parentHeight - itemHeight) {
                    position = FLOATING_FROM_BOTTOM_POSITION
                    currentY = (parentHeight - itemHeight).toFloat()
                } else {
                    position = STATIC_POSITION
                    currentY = child.y
                }
                prepareContent(viewState, parent)
                if (needFixLayoutSize) {
                    fixLayoutSize(careerTennisView, parent)
                    needFixLayoutSize = false
                }
                draw(c, careerTennisView, currentY)
                return
            }
        }

        // No visible child matches, so the ranking positions decide which edge to use. If the
        // first visible row has position 50 and the pinned one has 10, the pinned row lies above
        // and sticks to the top. A first child that is not a rating row counts as -1.
        if (parent.childCount > 0) {
            val firstItem = parent
                .getChildViewHolder(parent.getChildAt(0))
                .let { it as? BaseViewHolder<*> }
                ?.item?.viewState
                ?.let { it as? CareerTennisRatingItemViewState }

            if ((firstItem?.position ?: -1) > (viewState?.position ?: -1)) {
                position = FLOATING_FROM_TOP_POSITION
                currentY = 0f
            } else {
                position = FLOATING_FROM_BOTTOM_POSITION
                currentY = (parentHeight - itemHeight).toFloat()
            }
            prepareContent(viewState, parent)
            if (needFixLayoutSize) {
                fixLayoutSize(careerTennisView, parent)
                needFixLayoutSize = false
            }
            draw(c, careerTennisView, currentY)
        }
    }

    /**
     * Only the floating modes claim touches. In bottom mode with the numbers above, only y greater
     * than 880 is taken, and in top mode only y below 120.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            FLOATING_FROM_BOTTOM_POSITION -> y > parentHeight - itemHeight
            FLOATING_FROM_TOP_POSITION -> y < itemHeight
            else -> false
        }
    }

    /**
     * In bottom mode the touch y is shifted up by parentHeight minus itemHeight, which puts it in
     * the view's own layout space starting at 0. For example, y 950 becomes 70. A view that was
     * never found leaves its Rect empty, so its contains check is false.
     */
    override fun checkPosition(x: Float, y: Float): Pair<Position, Any?> {
        val top = if (position == FLOATING_FROM_BOTTOM_POSITION) {
            y - parentHeight + itemHeight
        } else y

        val avatarRect = Rect()
        avatarView?.getGlobalVisibleRect(avatarRect)
        val isAvatar = avatarRect.contains(x.toInt(), top.toInt())

        val firstLineRect = Rect()
        firstLine?.getGlobalVisibleRect(firstLineRect)
        val isFirstLine = firstLineRect.contains(x.toInt(), top.toInt())

        val secondLineRect = Rect()
        secondLine?.getGlobalVisibleRect(secondLineRect)
        val isSecondLine = secondLineRect.contains(x.toInt(), top.toInt())

        // Every result reports CONTENT. A user row returns its id for the avatar or the first
        // line, and an org row returns the contestant id of the tapped line.
        return when (val state = viewState) {
            is UserViewState -> {
                when {
                    isAvatar -> CONTENT to state.id
                    isFirstLine -> CONTENT to state.id
                    else -> CONTENT to null
                }
            }
            is OrgViewState -> {
                when {
                    isFirstLine -> CONTENT to state.contestant1Id
                    isSecondLine -> CONTENT to state.contestant2Id
                    else -> CONTENT to null
                }
            }
            else -> CONTENT to null
        }

    }

    /**
     * Passing null hides the view and clears the state, so the next onDrawOver resets position to
     * 0 and stops claiming touches.
     */
    fun setContent(vs: CareerTennisRatingItemViewState?) {
        if (vs != null) {
            viewState = vs
        } else {
            careerTennisView?.gone()
            viewState = null
        }
    }

    /**
     * save and restore keep the translation from leaking into any drawing that follows on the same
     * canvas.
     */
    private fun draw(c: Canvas, view: View?, y: Float) {
        if (view == null) return

        c.save()
        c.translate(0f, y)
        view.draw(c)
        c.restore()
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params for the root and never
     * holds the view.
     */
    private fun inflateRatingView(parent: RecyclerView): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_floating_career_tennis, parent, false)
    }

    /**
     * Width is exactly the parent width and height is unspecified, so the row takes its natural
     * height, less the parent's padding. Layout at the origin matches the translate-based drawing.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        itemHeight = view.measuredHeight
    }

    /**
     * Binds content by state type first, then the shared counters, then the rank change badge
     * derived from previousPosition.
     */
    private fun prepareContent(viewState: CareerTennisRatingItemViewState?, parent: RecyclerView) {
        if (viewState == null) {
            return
        }

        when (viewState) {
            is OrgViewState -> {
                // The detached view cannot redraw itself, so the ready callback invalidates
                // decorations and the next onDrawOver paints the loaded image.
                avatarView?.let {
                    GlideApp.with(it)
                        .load(viewState.photo)
                        .addListeners(
                            onReady = {
                                parent.invalidateItemDecorations()
                                false
                            }
                        )
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(PresentationR.drawable.ic_no_logo)
                        .fallback(PresentationR.drawable.ic_no_logo)
                        .into(it)
                }

                firstLine?.text = viewState.contestant1Name
                secondLine?.text = viewState.contestant2Name

                // Org rows set the second line's colour here, because the same views are reused
                // when the state switches between types.
                secondLine?.setTextColorById(PresentationR.color.text_white)
            }
            is UserViewState -> {
                avatarView?.let {
                    GlideApp.with(it)
                        .load(viewState.photo)
                        .addListeners(
                            onReady = {
                                parent.invalidateItemDecorations()
                                false
                            }
                        )
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(PresentationR.drawable.ic_placeholder_user)
                        .fallback(PresentationR.drawable.ic_placeholder_user)
                        .into(it)
                }

                firstLine?.setCelebrityName(
                    name = viewState.profileName,
                    isCelebrity = viewState.isCelebrity,
                    icon = PresentationR.drawable.ic_celebrity_white
                )
                // A missing team name shows a long dash instead of leaving the previous row's
                // text.
                secondLine?.text =
                    viewState.teamName ?: secondLine?.context?.getString(PresentationR.string.common_dash_long)
                secondLine?.setTextColorById(PresentationR.color.text_secondary)
            }
        }

        placeView?.text = viewState.position.toString()
        pointsView?.text = viewState.pointsEarned.toString()
        pointsView?.text = viewState.pointsEarned.toString()
        tournamentsPlayedView?.text = viewState.tournamentsCount.toString()

        // 4dp converted to pixels, used as end padding beside the arrow or as padding on both
        // sides for the label.
        val padding = parent.context.convertDpToPx(4)
        viewState.previousPosition?.let { previousPosition ->
            when {
                // A larger place number is a worse rank. For example, previous 5 and now 8 gives a
                // flipped arrow in the negative colour with the text 3.
                previousPosition < viewState.position -> {
                    // ranking goes down
                    rankingContainer?.setPadding(0, 0, padding, 0)
                    rankingContainer.setBackgroundTintById(PresentationR.color.background_page_secondary)
                    rankDirection?.setImageResource(PresentationR.drawable.ic_drop_down_expand)
                    rankDirection?.setTint(
                        ContextCompat.getColor(parent.context, PresentationR.color.negative_foreground)
                    )
                    rankDirection?.scaleY = -1f

                    userRank?.text =
                        abs(viewState.position - previousPosition).toString()
                    userRank.setTextColorById(PresentationR.color.negative_foreground)

                    rankingContainer?.show()
                    rankDirection?.show()
                }
                // Previous 8 and now 5 gives an upright arrow in the positive colour with the text
                // 3. scaleY is reset to 1 here because the same view may still be flipped from a
                // drop.
                previousPosition > viewState.position -> {
                    // ranking goes up
                    rankingContainer?.setPadding(0, 0, padding, 0)
                    rankingContainer.setBackgroundTintById(PresentationR.color.background_page_secondary)
                    rankDirection?.setImageResource(PresentationR.drawable.ic_drop_down_expand)
                    rankDirection?.scaleY = 1f
                    rankDirection?.setTint(
                        ContextCompat.getColor(parent.context, PresentationR.color.positive_foreground)
                    )

                    userRank?.text =
                        abs(viewState.position - previousPosition).toString()
                    userRank.setTextColorById(PresentationR.color.positive_foreground)

                    rankingContainer?.show()
                    rankDirection?.show()
                }
                else -> {
                    // no changes
                    rankingContainer?.gone()
                }
            }
        } ?: run {
            // new player, or the views above are missing
            rankingContainer.setBackgroundTintById(PresentationR.color.background_page_secondary)
            userRank.setTextColorById(PresentationR.color.positive_foreground)

            // With no arrow shown, padding goes on both sides so the label sits centred in its
            // background.
            rankingContainer?.setPadding(padding, 0, padding, 0)

            userRank?.text = parent.context.getString(StringsR.string.common_new)

            rankingContainer?.show()
            rankDirection?.gone()
        }
    }

    /**
     * 0 is the reset value and differs from all three constants, which keeps the idle state
     * distinct in checkTouchEvent.
     */
    companion object {
        private const val FLOATING_FROM_TOP_POSITION = -1
        private const val FLOATING_FROM_BOTTOM_POSITION = -3
        private const val STATIC_POSITION = -2
    }
}
