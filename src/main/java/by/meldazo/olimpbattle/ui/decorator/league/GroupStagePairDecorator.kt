/*
 * Draws a pinned summary of the match pair that contains the user's team over a RecyclerView list,
 * and reports which part of that summary a touch hits. On each draw pass onDrawOver inflates and
 * binds one pair view on first use. It then looks for the user's pair among the visible rows, or
 * failing that in the adapter data. Next it binds the current DecoratorState through
 * prepareContent and renderParticipant and paints the view at the top, at the bottom, or over the
 * row itself. The fields position, currentY, currentX, itemHeight and parentHeight are written
 * while drawing and read later by checkPosition and checkTouchEvent, so touch answers reflect the
 * most recent frame.
 */
package by.meldazo.olimpbattle.ui.decorator.league

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.R
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.league.GroupStagePairItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * Implements ClickableDecorator so touches can be routed to the overlay; the same inflated view
 * and cached child views serve every frame.
 */
class GroupStagePairDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * Content for the overlay. While null, onDrawOver resets position to 0 and returns, so
     * checkTouchEvent answers false.
     */
    var decoratorState: DecoratorState? = null
        set(value) {
            // Any assignment, even of an equal value, flags a re-measure because rebinding can
            // change the view's height; the flag is consumed on the next frame that draws the
            // overlay.
            needFixLayoutSize = true
            field = value
        }

    /**
     * Single view inflated on first draw and reused; it is never added to the RecyclerView, only
     * measured, laid out and drawn by hand.
     */
    private var pairView: View? = null

    /**
     * Cached child lookups for the upper and lower team rows, filled together with pairView so
     * binding each frame needs no findViewById.
     */
    private var participant1Views: DecoratorParticipantViews? = null
    private var participant2Views: DecoratorParticipantViews? = null

    /**
     * Measured height of the overlay, set by fixLayoutSize; used as the band height for pinning
     * and for touch hit tests.
     */
    private var itemHeight = 0
    private var parentHeight = 0
    /**
     * Where the overlay was last drawn: 0 when nothing was drawn this frame, -1 pinned to the top,
     * -2 over its own visible row, -3 pinned to the bottom.
     */
    private var position = 0
    private var needFixLayoutSize = false
    /**
     * Canvas offsets of the last drawn overlay; currentX is subtracted from touch x in
     * checkPosition.
     */
    private var currentY = 0f
    private var currentX = 0f

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // Reset each frame so that if nothing gets drawn, checkTouchEvent stops claiming touches.
        position = 0

        // With no state nothing is drawn.
        val decoratorState = decoratorState?.takeIf { true } ?: return

        // First frame only: inflate, cache the child views and measure once so itemHeight is set
        // before the pinning math below.
        if (pairView == null) {
            val pairView = inflatePairView(parent)

            with(pairView) {
                participant1Views = DecoratorParticipantViews(
                    teamContainer = findViewById(R.id.team_1_line),
                    avatarView = findViewById(R.id.team_1_avatar),
                    teamNameView = findViewById(R.id.team_1_name),
                    ptsContainer = findViewById(R.id.team_1_pts),
                    ptsView = findViewById(R.id.team_1_pts_text),
                    goalsTitleView = findViewById(R.id.team_1_goals_title),
                    goalsView = findViewById(R.id.team_1_goals_text),
                    gptsContainer = findViewById(R.id.team_1_gpts),
                    gptsTitleView = findViewById(R.id.team_1_gpts_title),
                    gptsView = findViewById(R.id.team_1_gpts_text),
                    rewardContainerView = findViewById(R.id.team_1_reward),
                    rewardValueView = findViewById(R.id.team_1_reward_text),
                    indicatorView = findViewById(R.id.team_1_result_indicator)
                )

                participant2Views = DecoratorParticipantViews(
                    teamContainer = findViewById(R.id.team_2_line),
                    avatarView = findViewById(R.id.team_2_avatar),
                    teamNameView = findViewById(R.id.team_2_name),
                    ptsContainer = findViewById(R.id.team_2_pts),
                    ptsView = findViewById(R.id.team_2_pts_text),
                    goalsTitleView = findViewById(R.id.team_2_goals_title),
                    goalsView = findViewById(R.id.team_2_goals_text),
                    gptsContainer = findViewById(R.id.team_2_gpts),
                    gptsTitleView = findViewById(R.id.team_2_gpts_title),
                    gptsView = findViewById(R.id.team_2_gpts_text),
                    rewardContainerView = findViewById(R.id.team_2_reward),
                    rewardValueView = findViewById(R.id.team_2_reward_text),
                    indicatorView = findViewById(R.id.team_2_result_indicator)
                )

                this@GroupStagePairDecorator.pairView = this
            }

            // Measures with whatever the layout holds now; the bound content is measured again
            // below when needFixLayoutSize is set.
            fixLayoutSize(pairView, parent)
        }

        // Visible rows are scanned in child order, and the first GroupStagePairItem whose pair
        // includes myTeamId wins. The method returns after drawing it, so at most one overlay is
        // painted per frame.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val parentViewHolder = parent.getChildViewHolder(child)

            if (parentViewHolder is BaseViewHolder) {
                val item = parentViewHolder.item

                if (item is GroupStagePairItem) {
                    val team1Id = item.pairBean?.team1?.teamId
                    val team2Id = item.pairBean?.team2?.teamId

                    // The null check keeps a null myTeamId from matching a pair whose team id is
                    // also null.
                    if (decoratorState.myTeamId != null && (decoratorState.myTeamId == team1Id || decoratorState.myTeamId == team2Id)) {
                        val childY = child.y

                        // Example: parent height 1000, itemHeight 200. A row at y -50 pins to the
                        // top at 0. A row at y 850 (not below 800) pins to the bottom at 800. A
                        // row at y 400 is drawn over itself at 400.
                        when {
                            childY < 0f -> {
                                position = -1
                                currentY = 0f
                            }
                            childY >= (parent.height - itemHeight) -> {
                                position = -3
                                currentY = parentHeight - itemHeight.toFloat()
                            }

                            else -> {
                                position = -2
                                currentY = childY
                            }
                        }

                        // Content is bound before the re-measure so the measured height covers the
                        // new text and visibility.
                        prepareContent(decoratorState)

                        if (needFixLayoutSize) {
                            fixLayoutSize(pairView, parent)
                            needFixLayoutSize = false
                        }

                        draw(c, child, pairView, currentY)
                        return
                    }
                }
            }
        }

        // The user's pair is not among the visible rows, so the adapter data decides whether it
        // lies above or below them.
        if (parent.childCount > 0) {
            // If the adapter is not a BaseRecyclerAdapter, or no item matches, index is -1. Every
            // non-negative adapter position exceeds that, so the overlay pins to the top.
            val data = (parent.adapter as? BaseRecyclerAdapter)?.dataset ?: emptyList()
            val index = data.indexOfFirst { item ->
                val team1Id = (item as? GroupStagePairItem)?.pairBean?.team1?.teamId
                val team2Id = (item as? GroupStagePairItem)?.pairBean?.team2?.teamId

                return@indexOfFirst decoratorState.myTeamId != null && (decoratorState.myTeamId == team1Id || decoratorState.myTeamId == team2Id)
            }
            // The first visible child supplies both the adapter position compared with index and
            // the x offset used for drawing.
            val child = parent.getChildAt(0)
            val parentViewHolder = parent.getChildViewHolder(child)

            when {
                // Example: first visible row at adapter position 12 with the user's pair at index
                // 5 means the pair lies above, so the overlay pins to the top. Index 20 means it
                // lies below, so the overlay pins at parentHeight minus itemHeight.
                parentViewHolder.adapterPosition > index -> {
                    position = -1
                    currentY = 0f
                }
                else -> {
                    position = -3
                    currentY = parentHeight - itemHeight.toFloat()
                }
            }

            prepareContent(decoratorState)

            if (needFixLayoutSize) {
                fixLayoutSize(pairView, parent)
                needFixLayoutSize = false
            }

            pairView?.requestLayout()
            pairView?.invalidate()

            draw(c, child, pairView, currentY)
            return
        }
    }

    /**
     * Maps a touch at (x, y) to the overlay region it hits. The avatar of the upper or lower team
     * returns AVATAR with that team; anything else returns CONTENT.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        var fixedY = y

        // When pinned to the bottom the overlay starts at parentHeight - itemHeight, so y is
        // shifted into the overlay's own coordinates. Example: parent 1000, item 200, touch y 850
        // becomes 50. Other positions use y unchanged.
        if (position == -3) {
            fixedY = y - parentHeight + itemHeight
        }

        val avatarXStart: Float
        val avatarXEnd: Float
        val team: Any?

        when {
            // Anything above the top edge of the lower team row counts as the upper team. With no
            // cached views the edge falls back to 0, so non-negative touches go to team 2.
            fixedY < (participant2Views?.teamContainer?.y ?: 0f) -> {
                avatarXStart = participant1Views?.avatarView?.x ?: 0f
                avatarXEnd = avatarXStart + (participant1Views?.avatarView?.width ?: 0)
                team = decoratorState?.pairBean?.team1
            }
            else -> {
                avatarXStart = participant2Views?.avatarView?.x ?: 0f
                avatarXEnd = avatarXStart + (participant2Views?.avatarView?.width ?: 0)
                team = decoratorState?.pairBean?.team2
            }
        }

        // The horizontal hit test uses x relative to the overlay, since draw translated the canvas
        // by currentX.
        return if ((x - currentX) in avatarXStart..avatarXEnd) {
            ClickableDecorator.Position.AVATAR to team
        } else {
            // In FAN, BIG_FIVE and NATIONAL modes a content tap yields the pair's calendarId; in
            // other modes it yields the team on that side.
            if (isFanBigOrNational()) {
                ClickableDecorator.Position.CONTENT to decoratorState?.pairBean?.calendarId
            } else {
                ClickableDecorator.Position.CONTENT to team
            }
        }
    }

    /**
     * Tells whether a touch at y falls inside the pinned band. An overlay drawn over its own row
     * (-2) or not drawn (0) claims nothing. Example: parent 1000, item 200: top-pinned takes y <
     * 200, bottom-pinned takes y > 800.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            -1 -> y < itemHeight
            -3 -> y > (parentHeight - itemHeight)
            else -> false
        }
    }

    /**
     * Returns quietly until the pair view and both row caches exist, which onDrawOver ensures
     * before calling it.
     */
    private fun prepareContent(decoratorState: DecoratorState) {
        val pairView = pairView?.takeIf { true } ?: return
        val participant1Views = participant1Views?.takeIf { true } ?: return
        val participant2Views = participant2Views?.takeIf { true } ?: return

        val team1Indicator: IndicatorState
        val team2Indicator: IndicatorState

        // Indicators come from comparing gPts, and only once the pair is processed. Example: 3
        // against 1 makes team 1 WINNER and team 2 LOSER; 2 against 2 gives both DRAW.
        if (decoratorState.pairBean.isProcessed) {
            when {
                decoratorState.pairBean.team1.gPts > decoratorState.pairBean.team2.gPts -> {
                    team1Indicator = IndicatorState.WINNER
                    team2Indicator = IndicatorState.LOSER
                }
                decoratorState.pairBean.team1.gPts < decoratorState.pairBean.team2.gPts -> {
                    team1Indicator = IndicatorState.LOSER
                    team2Indicator = IndicatorState.WINNER
                }
                else -> {
                    team1Indicator = IndicatorState.DRAW
                    team2Indicator = IndicatorState.DRAW
                }
            }
        } else {
            team1Indicator = IndicatorState.NOT_PROCESSED
            team2Indicator = IndicatorState.NOT_PROCESSED
        }

        // The upper row uses the top drawables; isMe is true only when myTeamId is non-null and
        // equals team 1's id.
        with(decoratorState.pairBean.team1) {
            val tournamentMode = decoratorState.tournamentMode
            val teamId = decoratorState.pairBean.team1.teamId
            val isMe = decoratorState.myTeamId != null && teamId == decoratorState.myTeamId
            val topBackgroundRes = R.drawable.shape_stage_background_top
            val topGreenIndicatorRes = R.drawable.shape_green_indicator_top
            val topGreyIndicatorRes = R.drawable.shape_grey_indicator_top
            val context = pairView.context

            renderParticipant(
                team = this,
                tournamentMode = tournamentMode,
                isMe = isMe,
                topBackgroundRes = topBackgroundRes,
                indicatorState = team1Indicator,
                topGreenIndicatorRes = topGreenIndicatorRes,
                topGreyIndicatorRes = topGreyIndicatorRes,
                context = context,
                participantView = participant1Views
            )
        }

        // The lower row gets the bottom drawable set, passed through the same top-named parameters
        // of renderParticipant.
        with(decoratorState.pairBean.team2) {
            val tournamentMode = decoratorState.tournamentMode
            val teamId = decoratorState.pairBean.team2.teamId
            val isMe = decoratorState.myTeamId != null && teamId == decoratorState.myTeamId
            val bottomBackgroundRes = R.drawable.shape_stage_background_bottom
            val bottomGreenIndicatorRes = R.drawable.shape_green_indicator_bottom
            val bottomGreyIndicatorRes = R.drawable.shape_grey_indicator_bottom
            val context = pairView.context

            renderParticipant(
                team = this,
                tournamentMode = tournamentMode,
                isMe = isMe,
                topBackgroundRes = bottomBackgroundRes,
                indicatorState = team2Indicator,
                topGreenIndicatorRes = bottomGreenIndicatorRes,
                topGreyIndicatorRes = bottomGreyIndicatorRes,
                context = context,
                participantView = participant2Views
            )
        }
    }

    /**
     * Binds one team into its row. Each branch sets both visibility and content because the same
     * views are reused across frames and pairs, so values from an earlier bind must be
     * overwritten.
     */
    private fun renderParticipant(
        team: LeagueStandingBean,
        tournamentMode: TournamentMode,
        isMe: Boolean,
        topBackgroundRes: Int,
        indicatorState: IndicatorState,
        topGreenIndicatorRes: Int,
        topGreyIndicatorRes: Int,
        context: Context,
        participantView: DecoratorParticipantViews
    ) {
        // The avatar loads with a circular crop; the placeholder shows while loading and the
        // fallback when photo is null.
        GlideApp.with(context)
            .load(team.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(PresentationR.drawable.ic_no_logo)
            .fallback(PresentationR.drawable.ic_no_logo)
            .into(participantView.avatarView)

        participantView.teamNameView.text = team.name

        // The third stat column depends on mode: FAN and NATIONAL show goalsAgainst, BIG_FIVE
        // hides the column, and every other mode shows gPts.
        when (tournamentMode) {
            TournamentMode.FAN,
            TournamentMode.NATIONAL -> {
                participantView.gptsContainer.show()
                participantView.goalsTitleView.text =
                    context.getString(R.string.league_group_gfor_title)
                participantView.gptsTitleView.text =
                    context.getString(R.string.league_group_gagainst_title)
                participantView.gptsView.text = "${team.goalsAgainst}"
            }
            TournamentMode.BIG_FIVE -> {
                participantView.gptsContainer.gone()
                participantView.goalsTitleView.text =
                    context.getString(StringsR.string.career_table_column_goals)
                // GPTS view and title will be invisible
            }
            else -> {
                participantView.gptsContainer.show()
                participantView.goalsTitleView.text =
                    context.getString(StringsR.string.career_table_column_goals)
                participantView.gptsTitleView.text =
                    context.getString(R.string.league_group_gpts_title)
                participantView.gptsView.text = "${team.gPts}"
            }
        }

        participantView.ptsView.text = "${team.points}"
        participantView.goalsView.text = "${team.goals}"

        // Clearing the text as well as hiding the container keeps an earlier team's reward from
        // reappearing.
        if (team.reward != null) {
            with(team.reward) {
                participantView.rewardContainerView.show()
                participantView.rewardValueView.text =
                    context.getString(R.string.common_coins, format())
            }
        } else {
            participantView.rewardContainerView.gone()
            participantView.rewardValueView.text = ""
        }

        // Only WINNER and DRAW show an indicator, green or grey respectively; LOSER and
        // NOT_PROCESSED hide it.
        val indicatorColor = when (indicatorState) {
            IndicatorState.LOSER,
            IndicatorState.NOT_PROCESSED -> null
            IndicatorState.DRAW -> topGreyIndicatorRes
            IndicatorState.WINNER -> topGreenIndicatorRes
        }

        if (indicatorColor == null) {
            participantView.indicatorView.invisible()
        } else {
            participantView.indicatorView.show()
            participantView.indicatorView.background = ContextCompat.getDrawable(
                context,
                indicatorColor
            )
        }

        // The user's own row gets the highlighted background; other rows are reset to transparent
        // so an earlier highlight does not carry over.
        if (isMe) {
            participantView.teamContainer.setBackgroundResource(topBackgroundRes)
        } else {
            participantView.teamContainer.setBackgroundResource(android.R.color.transparent)
        }

        // Text styles are applied on every bind in both cases: white for the user's row, secondary
        // otherwise, and an accent style for other teams' rewards.
        participantView.teamNameView.setMeOtherTextAppearance(
            isMe,
            PresentationR.style.Base_Regular_White,
            PresentationR.style.Base_Regular_Secondary
        )
        participantView.ptsView.setMeOtherTextAppearance(
            isMe,
            PresentationR.style.Base_Regular_White,
            PresentationR.style.Base_Regular_Secondary
        )
        participantView.goalsView.setMeOtherTextAppearance(
            isMe,
            PresentationR.style.Base_Regular_White,
            PresentationR.style.Base_Regular_Secondary
        )
        participantView.gptsView.setMeOtherTextAppearance(
            isMe,
            PresentationR.style.Base_Regular_White,
            PresentationR.style.Base_Regular_Secondary
        )
        participantView.rewardValueView.setMeOtherTextAppearance(
            isMe,
            PresentationR.style.Base_Regular_White,
            PresentationR.style.Base_Regular_Accent
        )
    }

    /**
     * Chooses between two text appearance styles by isMe.
     */
    private fun TextView.setMeOtherTextAppearance(
        isMe: Boolean,
        @StyleRes meStyleRes: Int,
        @StyleRes otherStyleRes: Int
    ) {
        if (!isMe) {
            TextViewCompat.setTextAppearance(this, otherStyleRes)
        } else {
            TextViewCompat.setTextAppearance(this, meStyleRes)
        }
    }

    /**
     * Inflated against the RecyclerView without attaching, so the view gets layout params
     * generated by that parent, which fixLayoutSize reads as margins.
     */
    private fun inflatePairView(parent: RecyclerView): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.view_group_stage_pair, parent, false)
    }

    /**
     * Measures the view as a child of the parent: exact parent width and at most parent height,
     * less parent padding and view margins. It then lays the view out at the origin and records
     * itemHeight. Requires the view's layout params to be MarginLayoutParams.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.AT_MOST
        )

        // Specs for the pair view
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight +
                    (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin +
                    (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom +
                    (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                    (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin,
            view.layoutParams.height
        )

        // Without measure and layout the view has zero size and would draw nothing.
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        itemHeight = view.measuredHeight
    }

    /**
     * Translates the canvas so the view's origin sits at the row's x and the chosen y, draws it,
     * then restores so later drawing is unaffected; currentX is kept for touch mapping.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null) return

        currentX = child.x
        c.save()
        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }

    /**
     * Returns false when decoratorState is null.
     */
    private fun isFanBigOrNational(): Boolean {
        return decoratorState?.tournamentMode == TournamentMode.FAN ||
                decoratorState?.tournamentMode == TournamentMode.BIG_FIVE ||
                decoratorState?.tournamentMode == TournamentMode.NATIONAL
    }
}
