/*
 * Draws a floating card for one tournament participant on top of a RecyclerView leaderboard,
 * without adding it to the view tree. onDrawOver inflates the card once. It then finds the
 * participant's row among the visible children and places the card over that row, or pins it to
 * the top or bottom edge. Then prepareContent binds the data, updateLayoutMargins insets the card,
 * fixLayoutSize measures it and draw paints it. The fields position, parentHeight and itemHeight
 * keep the last frame's placement so that checkTouchEvent can tell whether a touch hit the pinned
 * card.
 */
package by.meldazo.olimpbattle.ui.decorator

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentTopUserItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentParticipantTopViewModel

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class TournamentUserTopDecorator(private val minPadding: Float) : ClickableDecorator, RecyclerView.ItemDecoration() {

    /**
     * A new state flags a re-measure for the next draw and makes the card visible again, which
     * undoes clear().
     */
    var userWithEventViewState: TournamentParticipantTopViewModel.UserWithEventViewState? = null
        set(value) {
            needFixLayoutSize = true
            qualificationView?.visibility = View.VISIBLE
            field = value
        }
    /**
     * Stays null until the first draw that passes all checks, when the card is inflated and every
     * child view below is looked up once.
     */
    private var qualificationView: CardView? = null
    private var positionView: TextView? = null
    private var avatarView: ImageView? = null
    private var percentView: TextView? = null
    private var indicatorView: View? = null
    private var pointsView: TextView? = null
    private var predictedView: ImageView? = null
    private var leftView: TextView? = null
    private var containerView: CardView? = null
    private var nameView: TextView? = null
    /**
     * Full corner radius read from the inflated card; updateLayoutMargins scales it down from this
     * value.
     */
    private var radius = 0f
    // -1: pinned to the top, -2: drawn over the matching row, -3: pinned to the bottom
    private var position = 0
    /**
     * Refreshed on every draw and shared with updateLayoutMargins and checkTouchEvent.
     */
    private var parentHeight = 0
    private var currentY = 0f
    /**
     * Measured card height from fixLayoutSize; it sets the bottom pin offset and the touch bounds.
     */
    private var itemHeight = 0
    private var needFixLayoutSize = false
    /**
     * Starts at 0, so a first computed offset of 0 changes no margins.
     */
    private var lastYOffset = 0f
    /**
     * Shows the indicator only together with the state's showIndicatorIfSelected flag.
     */
    var needShowIndicator: Boolean = false

    /**
     * Resets position to 0 each frame, so touches are ignored unless this frame ends with the card
     * pinned.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        position = 0
        // An empty adapter draws nothing.
        parent.adapter?.run {
            if (itemCount == 0) return
        }
        val viewState = userWithEventViewState ?: return
        // After clear() the card stays hidden until a state is assigned again.
        if (qualificationView?.visibility == View.GONE) return
        // A non-positive id means there is nothing to highlight, so no card is drawn.
        when (val participant = viewState.participant) {
            is TournamentParticipantTopViewModel.Participant.UserParticipant -> if (participant.userBean.id <= 0L) return
            is TournamentParticipantTopViewModel.Participant.TeamUserParticipant -> if (participant.userBean.id <= 0L) return
            is TournamentParticipantTopViewModel.Participant.TeamParticipant -> if (participant.teamBean.id <= 0L) return
        }
        if (qualificationView == null) {
            qualificationView = inflateHeaderView(parent) as? CardView
            containerView = qualificationView?.findViewById(R.id.vftut_container)
            positionView = qualificationView?.findViewById(R.id.vftut_position)
            avatarView = qualificationView?.findViewById(R.id.vftut_avatar)
            nameView = qualificationView?.findViewById(R.id.vftut_name)
            percentView = qualificationView?.findViewById(R.id.vftut_percent)
            pointsView = qualificationView?.findViewById(R.id.vftut_points)
            predictedView = qualificationView?.findViewById(R.id.vftut_predicted)
            indicatorView = qualificationView?.findViewById(R.id.vftut_indicator)
            leftView = qualificationView?.findViewById(R.id.vftut_left)
            fixLayoutSize(qualificationView, parent)
            radius = qualificationView?.radius ?: 0f
        }
        // Looks for the visible row of this participant: user and team-user participants match by
        // user id, team participants match by team id. Children that are not BaseViewHolder, or
        // that hold other item types, give null and are skipped.
        for (i in 0 until parent.childCount) {
            val holder = parent.run {
                getChildViewHolder(getChildAt(i))
            }
            val participant = userWithEventViewState?.participant
            val userId = if (holder is BaseViewHolder){
                (holder.item as? TournamentTopUserItem)?.getUserId()
            } else {
                null
            }
            val teamId = if (holder is BaseViewHolder){
                (holder.item as? TournamentTopUserItem)?.getTeamId()
            } else {
                null
            }
            when (participant) {
                is TournamentParticipantTopViewModel.Participant.UserParticipant -> if (userId == null || userId != participant.userBean.id) continue
                is TournamentParticipantTopViewModel.Participant.TeamUserParticipant -> if (userId == null || userId != participant.userBean.id) continue
                is TournamentParticipantTopViewModel.Participant.TeamParticipant -> if (teamId == null || teamId != participant.teamBean.id) continue
                else -> continue
            }
            val child = parent.getChildAt(i)
            // This local shadows the field, so the field is written as this.position.
            val position = child.y
            // Example with parentHeight 1000 and itemHeight 100: a row at y -20 pins the card to
            // the top at 0; y 400 draws it at 400 over the row; y 950 pins it to the bottom at
            // 900.
            currentY =
                when {
                    position < 0f -> {
                        this.position = -1
                        0f
                    }
                    position < parentHeight - itemHeight -> {
                        this.position = -2
                        position
                    }
                    else -> {
                        this.position = -3
                        (parentHeight - itemHeight).toFloat()
                    }
                }
            prepareContent(viewState)
            updateLayoutMargins(currentY)
            // Runs after updateLayoutMargins, because that call sets the flag whenever the margins
            // change and the card must then be measured again.
            if (needFixLayoutSize) {
                fixLayoutSize(qualificationView, parent)
                needFixLayoutSize = false
            }
            draw(c, qualificationView, currentY)
            // Only the first matching row is used.
            return
        }
        // The matching row is not visible: pin to the top or bottom depending on the first visible row
        if (parent.childCount > 0) {
            // Uses the first visible row's rank to judge whether the participant lies above or
            // below the viewport.
            val viewHolder = parent.run {
                getChildViewHolder(getChildAt(0))
            }
            val userPosition =
                when (val participant = viewState.participant) {
                    is TournamentParticipantTopViewModel.Participant.UserParticipant -> participant.userBean.position
                    is TournamentParticipantTopViewModel.Participant.TeamUserParticipant -> participant.userBean.position
                    is TournamentParticipantTopViewModel.Participant.TeamParticipant -> participant.teamBean.position
                }
            // Gives -1 when the item is not a TournamentTopUserItem or has no rank, and
            // Int.MIN_VALUE for other holders; Int.MIN_VALUE never passes the test below, so the
            // card goes to the bottom.
            val topPosition = if (viewHolder is BaseViewHolder)
                (viewHolder.item as? TournamentTopUserItem)?.user?.position ?: -1
            else
                Int.MIN_VALUE

            // Example: first visible rank 20 and participant rank 5 means 20 > 5, so the
            // participant is above and the card pins to the top. A missing participant rank counts
            // as -1.
            if (topPosition > (userPosition ?: -1)) {
                position = -1
                currentY = 0f
            } else {
                position = -3
                currentY = (parentHeight - itemHeight).toFloat()
            }

            prepareContent(viewState)
            updateLayoutMargins(currentY)
            if (needFixLayoutSize) {
                fixLayoutSize(qualificationView, parent)
                needFixLayoutSize = false
            }
            draw(c, qualificationView, currentY)
        }
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.view_floating_top_user_tournament, parent, false)
    }

    /**
     * Turns the card's y into an inset capped at minPadding. Example with minPadding 16,
     * parentHeight 1000 and itemHeight 100: y 0 gives 0, y 8 gives 8, y 400 gives 1000-100-400=500
     * and is capped to 16, y 900 gives 0. Pinned cards therefore span the width with square
     * corners, while floating ones are inset with full radius.
     */
    private fun updateLayoutMargins(translationY: Float) {
        var tY = translationY
        if (tY > minPadding) {
            tY = parentHeight - itemHeight - tY
            if (tY>minPadding) {
                tY = minPadding
            }
        }
        // Skipping an unchanged offset avoids a re-measure on every frame.
        if (lastYOffset == tY) return
        lastYOffset = tY
        needFixLayoutSize = true
        (qualificationView?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            leftMargin = tY.toInt()
            rightMargin = leftMargin
        }
        (positionView?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // The card's left margin plus this margin always add up to minPadding, so the rank
            // text keeps its screen x while the card shrinks.
            leftMargin = (minPadding - tY).toInt()
        }
        // Scales linearly, so an inset of 8 out of 16 gives half the radius.
        qualificationView?.radius = radius * (tY / minPadding)
        indicatorView?.setBackgroundResource(
            if ((tY / minPadding) > 0.5) R.drawable.shape_green_indicator else PresentationR.color.positive_foreground
        )
    }

    /**
     * The card is never attached to a parent, so it is measured and laid out by hand. Its width is
     * the exact parent width minus padding and left margin, and its height is unspecified so the
     * content decides it.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // Inflating with the RecyclerView as parent gives RecyclerView.LayoutParams, which extend
        // MarginLayoutParams.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight + lp.leftMargin, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(lp.leftMargin, 0, view.measuredWidth, view.measuredHeight)

        itemHeight = view.measuredHeight
    }

    /**
     * onDrawOver returns early while the card is gone.
     */
    fun clear() {
        qualificationView?.gone()
    }

    /**
     * Uses the placement from the last draw. Only a pinned card takes touches; when the card sits
     * over its own row, or was not drawn, this returns false so the list handles the touch.
     */
    override fun checkTouchEvent(y: Float) =
        when (position) {
            -1 -> y < itemHeight
            -3 -> y > parentHeight - itemHeight
            else -> false
        }

    /**
     * Splits taps by the avatar's horizontal span inside the card; both results carry the current
     * state as payload.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val startX = avatarView?.x ?: 0f
        val endX = startX + (avatarView?.width ?: 0)
        return if (x in startX..endX) {
            ClickableDecorator.Position.AVATAR to userWithEventViewState
        } else {
            ClickableDecorator.Position.CONTENT to userWithEventViewState
        }
    }

    /**
     * Runs on every frame the card is drawn, so the image request is issued again each time.
     */
    private fun prepareContent(userWithEvent: TournamentParticipantTopViewModel.UserWithEventViewState) {
        positionView?.text = userWithEvent.position.toString()
        avatarView?.let {
            GlideApp.with(it.context)
                .load(userWithEvent.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(userWithEvent.photoPlaceholder)
                .fallback(userWithEvent.photoPlaceholder)
                .into(it)
        }
        leftView?.show(!userWithEvent.isActive)
        containerView?.setCardBackgroundColor(
            containerView!!.context.getColorById(
                if (userWithEvent.isActive) PresentationR.color.accent_primary else PresentationR.color.separator
            )
        )
        // Sets the two-line first and last name first; a non-null name then replaces it.
        userWithEvent.firstWithLastName?.let { (first, last) ->
            nameView?.text = nameView?.context?.getString(PresentationR.string.format_two_lines, first, last)
        }
        if (userWithEvent.name != null) {
            nameView?.text = userWithEvent.name
        }
        // The second line appears only for active participants whose second-line type is not None.
        percentView?.show(userWithEvent.secondLine != TournamentParticipantTopViewModel.SecondLine.None && userWithEvent.isActive)
        percentView?.text = when (userWithEvent.secondLine) {
            TournamentParticipantTopViewModel.SecondLine.None -> ""
            TournamentParticipantTopViewModel.SecondLine.Percent -> {
                if (userWithEvent.percent != null) {
                    percentView?.context?.getString(
                        StringsR.string.common_percent_old,
                        userWithEvent.percent?.decimalFormat()
                    )
                } else {
                    percentView?.context?.getString(StringsR.string.common_percent_none)
                }
            }
            TournamentParticipantTopViewModel.SecondLine.TeamName -> userWithEvent.userTeamName ?: "-"
        }
        // A dash stands in for missing points.
        pointsView?.text = userWithEvent.effectivePoints?.toString() ?: "-"
        pointsView?.show(userWithEvent.showPoints)
        predictedView?.show(userWithEvent.showIsPredicted)
        indicatorView?.show(needShowIndicator && userWithEvent.showIndicatorIfSelected, true)
    }

    /**
     * Paints the detached card straight onto the canvas, moved by its left margin and the computed
     * y. save and restore keep the translation from reaching later drawing.
     */
    private fun draw(c: Canvas, view: View?, translationY: Float) {
        if (view == null) return

        c.save()
        val margin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        c.translate(margin.toFloat(), translationY)

        view.draw(c)
        c.restore()
    }
}
