/*
 * Draws a floating copy of one team's standing row over a RecyclerView league table, so that team
 * stays in view. It is drawn over the team's own row when that row is on screen, and pinned to the
 * top or bottom edge when it is not. onDrawOver inflates the header layout once, caches its child
 * views and finds the team's row by teamId. It then fills the views through prepareContent,
 * measures them through fixLayoutSize and paints the header onto the canvas. Each draw records
 * where the header went and how tall it is, so checkTouchEvent and checkPosition can turn taps on
 * a pinned header into avatar or content targets.
 */
package by.meldazo.olimpbattle.ui.decorator.league

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.league.GroupStageTableItem
import by.meldazo.olimpbattle.view.model.tournaments.league.viewstate.GroupStageTableItemViewState

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class GroupTableItemDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * The team to follow; null makes onDrawOver return before drawing anything. Each assignment
     * flags a remeasure so the next drawn header fits the new text.
     */
    var standing: LeagueStandingBean? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }
    /**
     * Only BIG_FIVE, FAN and NATIONAL change behaviour: they switch the points column and the
     * click payload; a null mode counts as neither.
     */
    var mode: TournamentMode? = null
    /**
     * Inflated header; it is created on the first draw that has a non-empty adapter and a non-null
     * standing, and its presence also marks the cached child views below as filled.
     */
    private var roundItemView: View? = null

    /**
     * When false, prepareContent never touches the indicator colour or text appearances, so they
     * keep whatever they last had.
     */
    var changeColorsByPlaces: Boolean = false
    /**
     * True shows the short layout with goal difference, matches played and points; false shows the
     * detail layout with wins, losses, draws and goals.
     */
    var isShortInformation = true

    /**
     * Refreshed on every draw and used with itemHeight to find the bottom pinning band.
     */
    private var parentHeight: Int = 0
    /**
     * Set only by fixLayoutSize, from the header's measured height.
     */
    private var itemHeight: Int = 0
    /**
     * Top of the header in RecyclerView coordinates for the current frame.
     */
    private var currentY: Float = 0f
    /**
     * One of the companion constants, or 0 when nothing was drawn this frame.
     */
    private var position: Int = 0
    /**
     * Raised by the standing setter and cleared once the header has been remeasured after new
     * content.
     */
    private var needFixLayoutSize: Boolean = false

    /**
     * Views inside the header, looked up once at inflation; they stay null until then.
     */
    private var placeView: TextView? = null
    private var resultIndicatorView: View? = null
    private var avatarView: ImageView? = null
    private var teamNameView: TextView? = null
    private var gdTextView: TextView? = null
    private var gptsTitleTextView: TextView? = null
    private var gptsTextView: TextView? = null
    private var rewardTextView: TextView? = null
    private var rewardView: View? = null
    private var mpTextView: TextView? = null
    private var winTextView: TextView? = null
    private var loseTextView: TextView? = null
    private var drawTextView: TextView? = null
    private var gfaTextView: TextView? = null
    private var shortInformationLayout: LinearLayout? = null
    private var detailInformationLayout: LinearLayout? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // Reset before the early returns so a stale pinned state can't claim taps when no header
        // is drawn. A null adapter does not stop here, because null is not equal to 0.
        position = 0

        if (parent.adapter?.itemCount == 0) {
            return
        }

        if (standing == null) {
            return
        }

        // Measuring right after inflation gives itemHeight a value before the clamping below uses
        // it.
        if (roundItemView == null) {
            val view = inflateHeaderView(parent)
            placeView = view.findViewById(R.id.place)
            resultIndicatorView = view.findViewById(R.id.result_indicator)
            avatarView = view.findViewById(R.id.avatar)
            teamNameView = view.findViewById(R.id.name)
            gdTextView = view.findViewById(R.id.gd_text)
            gptsTitleTextView = view.findViewById(R.id.gpts_title)
            gptsTextView = view.findViewById(R.id.gpts_text)
            rewardTextView = view.findViewById(R.id.reward_text)
            rewardView = view.findViewById(R.id.reward)
            mpTextView = view.findViewById(R.id.mp_text)
            winTextView = view.findViewById(R.id.win_text)
            loseTextView = view.findViewById(R.id.lose_text)
            drawTextView = view.findViewById(R.id.draw_text)
            gfaTextView = view.findViewById(R.id.gfa_text)
            shortInformationLayout = view.findViewById(R.id.short_info)
            detailInformationLayout = view.findViewById(R.id.detail_info)
            roundItemView = view
            fixLayoutSize(view, parent)
        }

        // Rows are matched by teamId.
        val standingTeamId = standing!!.teamId

        // Only the currently attached children are checked; a holder whose item is not a
        // GroupStageTableItem yields a null teamId and is skipped.
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val vh = parent.getChildViewHolder(child)

            val teamId = ((vh as? BaseViewHolder)?.item as? GroupStageTableItem)?.standing?.teamId
            if (teamId != null && teamId == standingTeamId) {
                // Example: parentHeight 1000 and itemHeight 120 give a bottom band starting at
                // 880. A childTop of -30 pins to 0 (top), 950 pins to 880 (bottom), and 400 draws
                // at 400 over the row.
                val childTop = child.y
                if (childTop < 0) {
                    currentY = 0f
                    position = POSITION_FIXED_FIRST
                } else if (childTop >= parentHeight - itemHeight) {
                    currentY = (parentHeight - itemHeight).toFloat()
                    position = POSITION_FIXED_LAST
                } else {
                    currentY = childTop
                    position = POSITION_VISIBLE
                }

                // Content is filled before remeasuring so the measured size reflects the new text
                // and reward visibility.
                prepareContent(standing!!)
                if (needFixLayoutSize) {
                    fixLayoutSize(roundItemView, parent)
                    needFixLayoutSize = false
                }

                // The header is drawn at the child's x, so it follows horizontal offsets of the
                // row.
                draw(c, child, roundItemView, currentY)
                return
            }
        }

        // The team's row is not among the visible children: pin the header to the top or bottom edge
        if (parent.childCount > 0) {
            // The index is -1 when the adapter is not a BaseRecyclerAdapter or the team is absent
            // from its dataset.
            val adapter = parent.adapter as? BaseRecyclerAdapter
            val sets = adapter?.dataset ?: emptyList()
            val teamItemIndex = sets.indexOfFirst { ((it as? GroupStageTableItem)?.standing?.teamId == standing!!.teamId) }
            val child: View = parent.getChildAt(0)
            val vh = parent.getChildViewHolder(child)

            // If the item is to be displayed in the first element
            if (vh.adapterPosition > teamItemIndex) {
                position = POSITION_FIXED_FIRST
                currentY = 0f
            }
            // If the item is to be displayed in the last element
            else {
                position = POSITION_FIXED_LAST
                currentY = (parentHeight - itemHeight).toFloat()
            }

            prepareContent(standing!!)
            if (needFixLayoutSize) {
                fixLayoutSize(roundItemView, parent)
                needFixLayoutSize = false
            }
            // Uses the first visible child's x for the horizontal offset.
            draw(c, child, roundItemView, currentY)
        }
    }

    private fun inflateHeaderView(recycler: RecyclerView): View {
        val inflater = LayoutInflater.from(recycler.context)
        return inflater.inflate(R.layout.view_floating_group_stage, recycler, false)
    }

    /**
     * Width is forced to the parent's width minus its horizontal padding and the header's left
     * margin. Height is unspecified, so the header takes its natural height. Example: parent width
     * 1080, no padding, margin 16 and MATCH_PARENT give a width of 1064, laid out from 16 to 1080.
     * The casts need MarginLayoutParams, which the inflation with the RecyclerView as root
     * provides.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) {
            return
        }
        // Specs for parent (recyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight + (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        view.layout(
            (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
            0,
            (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + view.measuredWidth,
            view.measuredHeight
        )

        itemHeight = view.measuredHeight
    }

    /**
     * True only when a tap falls in the band of a pinned header. POSITION_VISIBLE and 0 return
     * false, so taps on a header drawn over its own row reach the row beneath. Example:
     * FIXED_LAST, parentHeight 1000 and itemHeight 120 make y 900 true and y 850 false.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            POSITION_FIXED_LAST -> {
                y > parentHeight - itemHeight
            }
            POSITION_FIXED_FIRST ->
                y < itemHeight
            else ->
                false
        }
    }

    /**
     * x is compared with the avatar's left edge and width inside its parent; before the avatar is
     * found, both bounds are 0. For the three special modes the payload pairs teamId with 0 for
     * the avatar and 2 for the content. Otherwise both areas carry the standing itself. A null
     * standing gives a null payload.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val viewAvatarStartX = avatarView?.x ?: 0f
        val viewAvatarEndX = viewAvatarStartX + (avatarView?.width ?: 0)

        return if (isFanBigFiveOrNational()) {
            when {
                (viewAvatarStartX <= x) && (x <= viewAvatarEndX) -> {
                    ClickableDecorator.Position.AVATAR to standing?.let { GroupStageTableItemViewState.FanClubStatisticsViewState(it.teamId to 0) }
                }
                else -> {
                    ClickableDecorator.Position.CONTENT to standing?.let { GroupStageTableItemViewState.FanClubStatisticsViewState(it.teamId to 2) }
                }
            }
        } else {
            when {
                (viewAvatarStartX <= x) && (x <= viewAvatarEndX) -> {
                    ClickableDecorator.Position.AVATAR to standing?.let { GroupStageTableItemViewState.LeagueStandingItemViewState(it) }
                }
                else -> {
                    ClickableDecorator.Position.CONTENT to standing?.let { GroupStageTableItemViewState.LeagueStandingItemViewState(it) }
                }
            }
        }
    }

    private fun prepareContent(data: LeagueStandingBean) {
        // Returns before any binding until the header has been inflated.
        val itemView: View = roundItemView?.context?.let { roundItemView } ?: return
        val context = itemView.context
        val res = context.resources

        placeView?.text = data.position.toString()
        teamNameView?.text = data.name
        avatarView?.let {
            GlideApp.with(context)
                .load(data.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(PresentationR.drawable.ic_placeholder_team)
                .fallback(PresentationR.drawable.ic_placeholder_team)
                .into(it)
        }

        val reward = data.reward
        // A missing reward also hides the reward view, so no empty coin label is left.
        if (reward == null) {
            rewardTextView?.text = ""
            rewardView?.gone()
        } else {
            rewardView?.show()
            rewardTextView?.text = res.getString(R.string.common_coins, reward.format())
        }

        // In detail mode the points title and value are left as last set, because that layout
        // doesn't show them.
        if (isFanBigFiveOrNational()) {
            if (isShortInformation) {
                gptsTitleTextView?.text = context.getString(R.string.league_group_pts_title)
                gptsTextView?.text = data.points.toString()
            }
        } else {
            if (isShortInformation) {
                gptsTitleTextView?.text = context.getString(R.string.league_group_gpts_title)
                gptsTextView?.text = data.gPts.toString()
            }
        }

        if (isShortInformation) {
            shortInformationLayout?.show()
            detailInformationLayout?.gone()
            gdTextView?.text = (data.goalsDifference ?: 0).toString()
            // Matches played is the sum of wins, losses and draws, with null counted as 0: 5, 2
            // and 3 give 10.
            mpTextView?.text = ((data.win ?: 0) + (data.lose
                ?: 0) + (data.draw ?: 0)).toString()
        } else {
            detailInformationLayout?.show()
            shortInformationLayout?.gone()
            winTextView?.text = (data.win ?: 0).toString()
            loseTextView?.text = (data.lose ?: 0).toString()
            drawTextView?.text = (data.draw ?: 0).toString()
            // Goals for and against are passed to the format string unchanged.
            gfaTextView?.text = itemView.context.getString(
                PresentationR.string.format_two_string_with_colon,
                data.goals,
                data.goalsAgainst
            )
        }

        // Places 1–4 restyle the row and its indicator; any other place gets the layout's look back.
        if (changeColorsByPlaces) {
            // Only the name, place, goal difference and points views are restyled; the matches
            // played and detail columns keep the layout's style.
            when (data.position) {
                1, 2 -> {
                    resultIndicatorView?.setBackgroundColor(ContextCompat.getColor(context, PresentationR.color.positive_foreground))
                    teamNameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
                    placeView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
                    gdTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
                    gptsTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
                }
                3, 4 -> {
                    resultIndicatorView?.setBackgroundColor(ContextCompat.getColor(context, PresentationR.color.accent_primary))
                    teamNameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
                    placeView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
                    gdTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
                    gptsTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
                }
                else -> {
                    resultIndicatorView?.background = null
                    teamNameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Primary) }
                    placeView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Primary) }
                    gdTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Primary) }
                    gptsTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Primary) }
                }
            }
        }
    }

    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null) {
            return
        }
        // save and restore keep the translation from leaking into later drawing on the shared
        // canvas.
        c.save()
        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }

    private fun isFanBigFiveOrNational(): Boolean =
        (mode == TournamentMode.BIG_FIVE || mode == TournamentMode.FAN || mode == TournamentMode.NATIONAL)

    /**
     * The header stays inflated and cached for reuse; with standing null, onDrawOver draws
     * nothing.
     */
    fun clear() {
        roundItemView?.gone()
        standing = null
    }

    /**
     * Negative values keep these distinct from the 0 that onDrawOver sets at the start of each
     * frame.
     */
    private companion object {
        // Header pinned to the top edge
        const val POSITION_FIXED_FIRST = -1
        // Header drawn over the team's visible row
        const val POSITION_VISIBLE = -2
        // Header pinned to the bottom edge
        const val POSITION_FIXED_LAST = -3
    }
}
