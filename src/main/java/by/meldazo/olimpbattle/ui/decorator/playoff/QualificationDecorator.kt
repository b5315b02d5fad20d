/*
 * Draws a floating copy of the signed-in user's, team's or doubles pair's qualification row over a
 * RecyclerView. It follows the real row while that row is on screen and pins to the top or bottom
 * edge when the row is near an edge or scrolled away. onDrawOver finds the matching item, picks a
 * mode and a bottom Y, fills the inflated header through prepareContent, remeasures it when the
 * state changed, and paints it with draw. checkTouchEvent and checkPosition use the chosen mode
 * and the measured height so touches can go to the floating row.
 */
package by.meldazo.olimpbattle.ui.decorator.playoff

import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.ui.items.tournaments.QualificationItem
import by.meldazo.olimpbattle.ui.items.tournaments.TicketHelper
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.MyQualificationViewState
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.MyQualificationViewState.DoubleTennis
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.MyQualificationViewState.Team
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.MyQualificationViewState.User

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

/**
 * One instance keeps a single inflated header that is never attached to the RecyclerView. It is
 * measured and drawn by hand onto the canvas of each frame.
 */
class QualificationDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * The flag is raised before assignment so the next onDrawOver remeasures the header after
     * prepareContent has put in the new texts.
     */
    var myQualificationViewState: MyQualificationViewState? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * Read by prepareContent on every draw, so a change shows on the next redraw.
     */
    var needShowIndicator = false
    /**
     * Inflated lazily on the first qualifying draw and then reused; the child views below are
     * looked up once from it.
     */
    private var qualificationView: View? = null

    private var positionView: TextView? = null
    private var nameView: TextView? = null
    private var teamView: TextView? = null
    private var pointsView: TextView? = null
    private var ticketView: TextView? = null
    private var promotionView: ImageView? = null
    private var avatarView: ImageView? = null
    private var indicatorView: View? = null

    /**
     * Holds one of the POSITION_ constants. It is reset to POSITION_DEFAULT at the start of every
     * onDrawOver, so when nothing is drawn checkTouchEvent reports false.
     */
    private var position = 0
    /**
     * Bottom edge of the floating header in parent coordinates.
     */
    private var currentY = 0f
    private var parentHeight = 0
    /**
     * Measured header height; it stays 0 until fixLayoutSize runs.
     */
    private var itemHeight = 0
    private var needFixLayoutSize = false

    private val ticketHelper = TicketHelper()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // Reset first so any early return below leaves the decoration unclickable.
        position = POSITION_DEFAULT
        if (parent.adapter?.itemCount == 0) return
        val localMyQualificationViewState = myQualificationViewState ?: return
        // A User or Team state with an id of zero or less draws nothing; DoubleTennis has no such
        // check.
        if (localMyQualificationViewState is User && localMyQualificationViewState.user.id <= 0) {
            return
        }
        if (localMyQualificationViewState is Team && localMyQualificationViewState.team.id <= 0) {
            return
        }

        // Measured straight after inflation so itemHeight is valid for the position checks in this
        // same frame.
        if (qualificationView == null) {
            qualificationView = inflateHeaderView(parent).also { view ->
                positionView = view.findViewById(R.id.vfq_position)
                avatarView = view.findViewById(R.id.vfq_avatar)
                nameView = view.findViewById(R.id.vfq_name)
                ticketView = view.findViewById(R.id.vfq_ticket)
                teamView = view.findViewById(R.id.vfq_team)
                pointsView = view.findViewById(R.id.vfq_points)
                indicatorView = view.findViewById(R.id.vfq_indicator)
                promotionView = view.findViewById(R.id.iv_payed_promotion)

                fixLayoutSize(view, parent)
            }
        }

        // Visible children are scanned in layout order; the first matching cell wins and the
        // method returns.
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val viewHolder = parent.getChildViewHolder(view)
            if (viewHolder is BaseViewHolder) {
                val item = viewHolder.item
                if (item is QualificationItem) {
                    // Only the id for the state's own subtype is non-null; isMyCell receives all
                    // three.
                    val userId = (localMyQualificationViewState as? User)?.user?.id
                    val teamId = (localMyQualificationViewState as? Team)?.team?.id
                    val profileId = (localMyQualificationViewState as? DoubleTennis)?.user?.id
                    if (item.isMyCell(userId, teamId, profileId)) {
                        // y is the bottom edge of the own row. Example with itemHeight 120 in a
                        // 1000px parent: a bottom at 80 gives TOP with currentY 120, a bottom at
                        // 500 gives DEFAULT and the header covers 380..500, and a bottom at 1050
                        // gives BOTTOM with currentY 1000.
                        val y = view.y + view.height
                        when {
                            y < itemHeight -> {
                                position = POSITION_TOP
                                currentY = itemHeight.toFloat()
                            }
                            y < parentHeight -> {
                                position = POSITION_DEFAULT
                                currentY = y
                            }
                            else -> {
                                position = POSITION_BOTTOM
                                currentY = parentHeight.toFloat()
                            }
                        }

                        // Content is filled before the remeasure so the measured height matches
                        // the new texts.
                        prepareContent(localMyQualificationViewState)
                        if (needFixLayoutSize) {
                            fixLayoutSize(qualificationView, parent)
                            needFixLayoutSize = false
                        }
                        draw(c, view, qualificationView, currentY)
                        return
                    }
                }
            }
        }
        // Own cell is not visible: pin it to the top if it lies above the first visible row, otherwise to the bottom
        if (parent.childCount > 0) {
            // Fallback when no visible row matches: the first visible row's ranking position is
            // compared with the own one.
            val view = parent.getChildAt(0)
            val viewHolder = parent.getChildViewHolder(view) as? BaseViewHolder
            val item = viewHolder?.item as? QualificationItem
            // -1 when the first child is not a QualificationItem; that case pins to the top.
            val itemPosition = item?.qualificationViewState?.position ?: -1
            // A Team with a null position compares as 0. Example: first visible position 15 and
            // own position 3 gives top.
            val needShowTop = when (val mq = localMyQualificationViewState) {
                is User -> itemPosition > mq.user.position
                is Team -> itemPosition > (mq.team.position ?: 0)
                is DoubleTennis -> itemPosition > mq.user.position
            }
            if (needShowTop || itemPosition == -1) {
                position = POSITION_TOP
                currentY = itemHeight.toFloat()
            } else {
                position = POSITION_BOTTOM
                currentY = parentHeight.toFloat()
            }
            prepareContent(localMyQualificationViewState)
            if (needFixLayoutSize) {
                fixLayoutSize(qualificationView, parent)
                needFixLayoutSize = false
            }
            // The first child's x is used for horizontal alignment, as the matching row's x is
            // above.
            draw(c, view, qualificationView, currentY)
        }
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so layout params come from the parent but the view is never added
        // to it.
        return inflater.inflate(R.layout.view_floating_qualification, parent, false)
    }

    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return
        // The width is forced to the parent width minus 14dp. The height is UNSPECIFIED so the
        // header takes its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width - parent.convertDpToPx(14),
            View.MeasureSpec.EXACTLY
        )
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // getChildMeasureSpec subtracts the parent's padding and applies the header's own layout
        // width and height.
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width
            )
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        view.measure(childWidthSpec, childHeightSpec)
        // Laid out at the origin because draw moves the canvas instead of the view.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // itemHeight feeds the Y choice in onDrawOver, the canvas offset in draw and both touch
        // bands.
        itemHeight = view.measuredHeight
    }

    /**
     * Only a pinned header takes touches: the top band is y below itemHeight, and the bottom band
     * is y above parentHeight minus itemHeight. In DEFAULT mode touches reach the list.
     */
    override fun checkTouchEvent(y: Float): Boolean = when (position) {
        POSITION_BOTTOM -> y > parentHeight - itemHeight
        POSITION_TOP -> y < itemHeight
        else -> false
    }

    /**
     * Only x is tested, against the avatar's horizontal span inside the header; either branch
     * returns the current state as payload.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val avatarLeftX: Float = avatarView?.x ?: 0f
        val avatarRightX: Float = avatarLeftX + (avatarView?.width ?: 0)
        return if (avatarLeftX <= x && x <= avatarRightX) {
            ClickableDecorator.Position.AVATAR to myQualificationViewState
        } else {
            ClickableDecorator.Position.CONTENT to myQualificationViewState
        }
    }

    /**
     * Each branch sets the same locals; the local position hides the field of the same name.
     */
    private fun prepareContent(viewState: MyQualificationViewState) {
        val position: Int
        val avatarUrl: String?
        val placeholder: Int
        val subName: String?
        val points: Int
        val ticketType: String?
        when (viewState) {
            is User -> {
                position = viewState.user.position
                nameView?.setCelebrityName(
                    viewState.user.profileName.orEmpty(),
                    viewState.user.isCelebrity(),
                    PresentationR.drawable.ic_celebrity_white
                )
                // A user without a team shows "-", while Team sets null, which hides teamView
                // further down.
                subName = viewState.user.teamName ?: "-"
                placeholder = PresentationR.drawable.ic_placeholder_user
                avatarUrl = viewState.user.photo
                points = viewState.user.points
                ticketType = viewState.user.tennisTicket.orEmpty()
                teamView?.let {
                    // The text appearance is set on every call because the same TextView is reused
                    // across subtypes, and DoubleTennis uses a different style.
                    TextViewCompat.setTextAppearance(it, PresentationR.style.Secondary_Regular_Secondary)
                }
            }
            is Team -> {
                position = viewState.team.position ?: 0
                nameView?.text = viewState.team.name
                subName = null
                placeholder = PresentationR.drawable.ic_placeholder_team
                avatarUrl = viewState.team.photo
                points = viewState.team.points ?: 0
                ticketType = viewState.team.tennisTicket.orEmpty()
                teamView?.let {
                    TextViewCompat.setTextAppearance(it, PresentationR.style.Secondary_Regular_Secondary)
                }
            }
            is DoubleTennis -> {
                position = viewState.user.position
                nameView?.text = viewState.user.contestant1Name
                subName = viewState.user.contestant2Name
                placeholder = PresentationR.drawable.ic_placeholder_user
                avatarUrl = viewState.user.photo
                points = viewState.user.points ?: 0
                ticketType = viewState.user.tennisTournamentTicket.orEmpty()
                teamView?.let {
                    TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White)
                }
            }
        }
        positionView?.text = position.toString()
        avatarView?.let {
            // Loads a circle-cropped avatar, showing the placeholder while loading and the
            // fallback when avatarUrl is null.
            GlideApp.with(it.context)
                .load(avatarUrl)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder)
                .fallback(placeholder)
                .into(it)
        }
        teamView?.show(subName != null)
        teamView?.text = subName.orEmpty()
        pointsView?.text = points.toString()
        ticketHelper.setTicketText(ticketView, ticketType)
        // The promotion icon shows only when the ticket type equals TICKET_PAID.
        promotionView?.show(ticketType == TICKET_PAID)
        indicatorView?.show(needShowIndicator, true)
    }

    /**
     * Translates so the header's bottom lands on y. Example: y 120 with itemHeight 120 draws from
     * the top edge. restore keeps the offset from leaking into later drawing.
     */
    private fun draw(c: Canvas, child: View, header: View?, y: Float) {
        if (header == null) return

        c.save()
        c.translate(child.x, y - itemHeight)
        header.draw(c)
        c.restore()
    }

    /**
     * A null state makes every later onDrawOver return early. The setter also flags a remeasure
     * for when a state is set again.
     */
    fun clear() {
        myQualificationViewState = null
        qualificationView?.gone()
    }

    private companion object {
        /**
         * The values serve only as distinct markers for the three modes.
         */
        const val POSITION_TOP = -1
        const val POSITION_DEFAULT = -2
        const val POSITION_BOTTOM = -3
        const val TICKET_PAID = "paid"
    }
}
