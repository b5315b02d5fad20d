/*
 * Draws a floating card for one playoff standing (two participants) on top of a RecyclerView and
 * reports which part of the card a touch falls on. onDrawOver inflates the card layout once and
 * keeps its subviews in fields. On each frame it looks for the on-screen row whose StageItem id
 * equals standing.id and picks the card's y from that row, pinning the card to the top or bottom
 * edge when needed. prepareContent then fills the views from the winner and from whether a
 * participant matches myUserId or myTeamId, and draw paints the detached view onto the canvas. The
 * position, parentHeight and itemHeight stored while drawing are what checkTouchEvent and
 * checkPosition read later, so touch answers follow the last frame drawn.
 */
package by.meldazo.olimpbattle.ui.decorator.playoff

import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.getShortNumber
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.StandingBean
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.TeamParticipantLOCPlayOff
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.meldazo.olimpbattle.beans.tournament.Winner
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.meldazo.olimpbattle.ui.items.tournaments.TicketHelper

import com.ixdezo.ui.comon.convertSpToPx
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

/**
 * With alignByTop true, currentY is the card's top edge and follows the row's top. With it false,
 * currentY is the card's bottom edge and follows the row's bottom, and draw subtracts itemHeight.
 */
class StageDecorator(var alignByTop: Boolean) : RecyclerView.ItemDecoration(), ClickableDecorator {
    /**
     * Values stored in position. Zero, set at the start of each frame and by clear, means no card
     * was drawn, and checkTouchEvent then returns false.
     */
    private companion object {
        const val POSITION_INVISIBLE = -1
        const val POSITION_VISIBLE = -2
        const val POSITION_FIX = -3
    }

    /**
     * Inflated on the first frame that has a standing and never attached to the RecyclerView, so
     * it only gets laid out through fixLayoutSize and only appears through draw. Every view field
     * below is looked up inside it and stays null until that first frame.
     */
    private var standingView: View? = null
    private var parentContainer: View? = null
    private var container1: View? = null
    private var container2: View? = null
    private var indicator1: View? = null
    private var indicator2: View? = null
    private var position1: TextView? = null
    private var position2: TextView? = null
    private var arrow1: View? = null
    private var arrow2: View? = null
    private var cross1: View? = null
    private var cross2: View? = null
    private var arrow1White: View? = null
    private var arrow2White: View? = null
    private var cross1White: View? = null
    private var cross2White: View? = null
    private var avatar1: ImageView? = null
    private var avatar2: ImageView? = null
    private var name1: TextView? = null
    private var name2: TextView? = null
    private var team1: TextView? = null
    private var team2: TextView? = null
    private var ticket1: TextView? = null
    private var ticket2: TextView? = null
    private var points1: TextView? = null
    private var points2: TextView? = null
    private var coins1: TextView? = null
    private var coins2: TextView? = null
    private var separator: View? = null

    // LOC
    private var goalsContainer1: View? = null
    private var goalsContainer2: View? = null
    private var goalsAwait1: TextView? = null
    private var goalsAwaitTitle1: TextView? = null
    private var goalsAwait2: TextView? = null
    private var goalsAwaitTitle2: TextView? = null
    private var goalsHome1: TextView? = null
    private var goalsHomeTitle1: TextView? = null
    private var goalsHome2: TextView? = null
    private var goalsHomeTitle2: TextView? = null
    private var ppts1: TextView? = null
    private var ppts2: TextView? = null
    private var rewardContainer1: View? = null
    private var rewardContainer2: View? = null
    private var rewardText1: TextView? = null
    private var rewardText2: TextView? = null
    private var paidPromotionIcon1: ImageView? = null
    private var paidPromotionIcon2: ImageView? = null

    /**
     * Set by the standing setter and cleared after the next frame that draws the card, so a new
     * standing is re-measured once, after its content is filled.
     */
    private var needFixLayoutSize: Boolean = false
    /**
     * Measured height of the card; it is 0 until the first fixLayoutSize, and positioning and
     * touch checks subtract it from parentHeight.
     */
    private var itemHeight: Int = 0
    /**
     * Y used for the card on the last drawn frame. Its meaning depends on alignByTop, and it can
     * include the 22sp shift added for a first row with a loser reward.
     */
    private var currentY: Float = 0f
    private val ticketHelper = TicketHelper()

    /**
     * When false, the card is drawn only while the matching row is on screen and always follows it
     * (POSITION_VISIBLE). The pinned states and the fallback drawing when the row is off screen
     * both need this flag.
     */
    var isActive: Boolean = false

    var standing: StandingBean<out Participant>? = null
        set(value) {
            // Set before the field so the next draw re-measures, because a different standing can
            // change the card's height.
            needFixLayoutSize = true
            field = value
        }

    /**
     * Swaps the two goal title strings in renderLocGoals while the numbers stay in the same views.
     */
    var forFanBigFiveNationalsModes: Boolean = false

    /**
     * Captured at the start of every onDrawOver so the touch checks can use the height from the
     * last frame.
     */
    private var parentHeight: Int = 0
    private var position: Int = 0

    /**
     * Colour resources for the two indicators. The winner falls back to positive_foreground; a
     * null loser colour hides the loser's indicator, and with no winner it hides both.
     */
    var winnerHighlightColorRes: Int? = null
    var loserHighlightColorRes: Int? = null
    /**
     * Applied only to the losing participant; the other side gets null and shows its position
     * number.
     */
    var looserState: StageItem.LooserState? = null
    /**
     * Shown under the winning participant; loserCoins goes under the losing one, and with no
     * winner neither is shown.
     */
    var winnerCoins: Int? = null
    var loserCoins: Int? = null
    /**
     * Compared with participant ids to pick white text and highlighted backgrounds for the
     * viewer's own entry. Null never matches.
     */
    var myUserId: Long? = null
    var myTeamId: Long? = null
    var showIndicator = true
    var showContent = true

    /**
     * Resolves the card's position before anything is drawn, because prepareContent, the
     * re-measure and draw run only in the branch that settles on a position. Each branch draws at
     * most one card per frame.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Reset first so that an early return leaves position at 0 and touches are not claimed.
        parentHeight = parent.height
        position = 0
        // A null adapter gives null here, which is not equal to 0, so drawing goes on.
        if (parent.adapter?.itemCount == 0) {
            return
        }
        val standing = standing ?: return
        if (standingView == null) {
            standingView = inflateHeaderView(parent).apply {
                parentContainer = findViewById(R.id.vfs_parent_container)
                container1 = findViewById(R.id.vfs_container_1)
                container2 = findViewById(R.id.vfs_container_2)
                indicator1 = findViewById(R.id.vfs_indicator_1)
                indicator2 = findViewById(R.id.vfs_indicator_2)
                position1 = findViewById(R.id.vfs_position_1)
                position2 = findViewById(R.id.vfs_position_2)
                arrow1 = findViewById(R.id.vfs_lose_arrow_1)
                arrow2 = findViewById(R.id.vfs_lose_arrow_2)
                cross1 = findViewById(R.id.vfs_lose_cross_1)
                cross2 = findViewById(R.id.vfs_lose_cross_2)
                arrow1White = findViewById(R.id.vfs_lose_arrow_1_white)
                arrow2White = findViewById(R.id.vfs_lose_arrow_2_white)
                cross1White = findViewById(R.id.vfs_lose_cross_1_white)
                cross2White = findViewById(R.id.vfs_lose_cross_2_white)
                avatar1 = findViewById(R.id.vfs_avatar_1)
                avatar2 = findViewById(R.id.vfs_avatar_2)
                name1 = findViewById(R.id.vfs_name_1)
                name2 = findViewById(R.id.vfs_name_2)
                ticket1 = findViewById(R.id.vfs_ticket_1)
                ticket2 = findViewById(R.id.vfs_ticket_2)
                team1 = findViewById(R.id.vfs_team_1)
                team2 = findViewById(R.id.vfs_team_2)
                points1 = findViewById(R.id.vfs_points_1)
                points2 = findViewById(R.id.vfs_points_2)
                coins1 = findViewById(R.id.vfs_coins_1)
                coins2 = findViewById(R.id.vfs_coins_2)
                separator = findViewById(R.id.vfs_separator)

                goalsContainer1 = findViewById(R.id.vfs_goals_container_1)
                goalsContainer2 = findViewById(R.id.vfs_goals_container_2)
                goalsAwait1 = findViewById(R.id.vfs_ga_1)
                goalsAwaitTitle1 = findViewById(R.id.vfs_ga_title_1)
                goalsAwait2 = findViewById(R.id.vfs_ga_2)
                goalsAwaitTitle2 = findViewById(R.id.vfs_ga_title_2)
                goalsHome1 = findViewById(R.id.vfs_gh_1)
                goalsHomeTitle1 = findViewById(R.id.vfs_gh_title_1)
                goalsHome2 = findViewById(R.id.vfs_gh_2)
                goalsHomeTitle2 = findViewById(R.id.vfs_gh_title_2)
                ppts1 = findViewById(R.id.vfs_ppts_1)
                ppts2 = findViewById(R.id.vfs_ppts_2)
                rewardContainer1 = findViewById(R.id.vfs_reward_1)
                rewardContainer2 = findViewById(R.id.vfs_reward_2)
                rewardText1 = findViewById(R.id.vfs_reward_text_1)
                rewardText2 = findViewById(R.id.vfs_reward_text_2)
                paidPromotionIcon1 = findViewById(R.id.vfs_payed_promotion_1)
                paidPromotionIcon2 = findViewById(R.id.vfs_payed_promotion_2)
            }
            // First measure, so itemHeight is known before the position checks below use it.
            fixLayoutSize(standingView, parent)
        }

        if (alignByTop) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val holder = parent.getChildViewHolder(child)
                if (holder is BaseViewHolder) {
                    val item = holder.item
                    if (item is StageItem) {
                        // Rows with a null id never match, so only a row that really belongs to
                        // this standing moves the card.
                        if (item.id != null && item.id == standing.id) {
                            // Example with parentHeight 1000 and itemHeight 200: a row at y = -30
                            // pins the card at 0 (INVISIBLE), a row at y = 850 reaches past 800
                            // and pins it at 800 (FIX), and a row at y = 400 puts it at 400
                            // (VISIBLE).
                            if (child.y < 0 && isActive) {
                                position = POSITION_INVISIBLE
                                currentY = 0f
                            } else {
                                if (child.y >= parentHeight - itemHeight && isActive) {
                                    position = POSITION_FIX
                                    currentY = (parentHeight - itemHeight).toFloat()
                                } else {
                                    position = POSITION_VISIBLE
                                    currentY = child.y
                                }
                            }
                            // Applied only when the matching row is the first child. It moves the
                            // card down by convertSpToPx(22) after the position was chosen, and
                            // checkTouchEvent and checkPosition do not take this shift into
                            // account.
                            if (item.loserStageReward != null && i == 0) {
                                currentY += parent.context.convertSpToPx(22)
                            }
                            prepareContent(standing)
                            // Measured after prepareContent so the height reflects the texts and
                            // visibilities just set.
                            if (needFixLayoutSize) {
                                fixLayoutSize(standingView, parent)
                                needFixLayoutSize = false
                            }
                            draw(c, child, standingView, currentY)
                            return
                        }
                    }
                }
            }

            // Matching row is off screen. firstGroup is null when the first holder is not a
            // BaseViewHolder, and -1 when its item is not a StageItem or has no group. Example:
            // with standing.group 2, a first group of 3 pins the card at the top and a first group
            // of 1 pins it at the bottom. A null standing.group counts as 0, and a null firstGroup
            // also pins the card at the bottom.
            if (parent.childCount > 0 && isActive) {
                val child: View = parent.getChildAt(0)
                val holder = parent.getChildViewHolder(child)
                // null when the first child is not a BaseViewHolder
                val firstGroup = (holder as? BaseViewHolder)?.let { viewHolder ->
                    (viewHolder.item as? StageItem)?.group ?: -1
                }

                if (firstGroup != null && firstGroup > (standing.group ?: 0)) {
                    position = POSITION_INVISIBLE
                    currentY = 0f
                } else {
                    position = POSITION_FIX
                    currentY = (parentHeight - itemHeight).toFloat()
                }
                prepareContent(standing)
                if (needFixLayoutSize) {
                    fixLayoutSize(standingView, parent)
                    needFixLayoutSize = false
                }
                // The first child is passed only so that draw can use its x as the horizontal
                // offset.
                draw(c, child, standingView, currentY)
            }
        } else {
            // Same search as above, but the row's bottom edge is used. Example with itemHeight 200
            // and parentHeight 1000: bottom 150 gives currentY 200, so the card spans 0..200
            // (INVISIBLE); bottom 1050 gives 1000 (FIX); bottom 600 gives 600, so the card spans
            // 400..600 (VISIBLE).
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val holder = parent.getChildViewHolder(child)
                if (holder is BaseViewHolder) {
                    val item = holder.item
                    if (item is StageItem) {
                        if (item.id != null && item.id == standing.id) {
                            val bottom = child.y + child.height
                            if (bottom < itemHeight && isActive) {
                                position = POSITION_INVISIBLE
                                currentY = itemHeight.toFloat()
                            } else {
                                if (bottom >= parentHeight && isActive) {
                                    position = POSITION_FIX
                                    currentY = parentHeight.toFloat()
                                } else {
                                    position = POSITION_VISIBLE
                                    currentY = bottom
                                }
                            }
                            prepareContent(standing)
                            if (needFixLayoutSize) {
                                fixLayoutSize(standingView, parent)
                                needFixLayoutSize = false
                            }
                            draw(c, child, standingView, currentY)
                            return
                        }
                    }
                }
            }

            // Same group comparison as the top-aligned fallback, with currentY as the bottom edge,
            // so both pinned places cover the same screen bands.
            if (parent.childCount > 0 && isActive) {
                val child: View = parent.getChildAt(0)
                val holder = parent.getChildViewHolder(child)
                // null when the first child is not a BaseViewHolder
                val firstGroup = (holder as? BaseViewHolder)?.let { viewHolder ->
                    (viewHolder.item as? StageItem)?.group ?: -1
                }

                if (firstGroup != null && firstGroup > (standing.group ?: 0)) {
                    position = POSITION_INVISIBLE
                    currentY = itemHeight.toFloat()
                } else {
                    position = POSITION_FIX
                    currentY = parentHeight.toFloat()
                }
                prepareContent(standing)
                if (needFixLayoutSize) {
                    fixLayoutSize(standingView, parent)
                    needFixLayoutSize = false
                }
                draw(c, child, standingView, currentY)
            }
        }
    }

    /**
     * Claims a touch only while the card is pinned. Example: in FIX with parentHeight 1000 and
     * itemHeight 200, y = 850 is claimed. VISIBLE and 0 always return false, so touches then go to
     * the list row underneath.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return if (position == POSITION_FIX) {
            y > parentHeight - itemHeight
        } else {
            position == POSITION_INVISIBLE && y < itemHeight
        }
    }

    /**
     * Moves y into card coordinates only for FIX; the pinned-top card already starts at 0. Touches
     * above container2's top belong to participant1, the rest to participant2. x is taken relative
     * to standingView.x and tested against the avatar's x and width. Example: avatar1.x 16 and
     * width 40 make 16..56 an AVATAR hit and anything else CONTENT.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        var normalizedY = y
        if (position == POSITION_FIX) {
            normalizedY -= parentHeight - itemHeight
        }
        return if (normalizedY < (container2?.y ?: 0f)) {
            val startX = avatar1?.x ?: 0f
            val endX = startX + (avatar1?.width ?: 0)
            if (startX <= x - (standingView?.x ?: 0f) && x - (standingView?.x ?: 0f) <= endX) {
                ClickableDecorator.Position.AVATAR to standing?.participant1
            } else {
                ClickableDecorator.Position.CONTENT to standing?.participant1
            }
        } else {
            val startX = avatar2?.x ?: 0f
            val endX = startX + (avatar2?.width ?: 0)
            if (startX <= x - (standingView?.x ?: 0f) && x - (standingView?.x ?: 0f) <= endX) {
                ClickableDecorator.Position.AVATAR to standing?.participant2
            } else {
                ClickableDecorator.Position.CONTENT to standing?.participant2
            }
        }
    }

    /**
     * Inflating against the RecyclerView with attachToRoot false gives the view RecyclerView
     * layout params without adding it to the list, and fixLayoutSize needs those params as
     * MarginLayoutParams.
     */
    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.view_floating_stage, parent, false)
    }

    /**
     * Does by hand the measure and layout pass a real child would get, since the card is never
     * attached. Example: parent width 1080 with no padding, 16px side margins and MATCH_PARENT
     * width gives an exact width of 1048. The measured height becomes itemHeight.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)

        // Specs for children (headers)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight +
                    layoutParams.leftMargin + layoutParams.rightMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom +
                    layoutParams.topMargin + layoutParams.bottomMargin,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        // Laid out at the origin; draw moves the canvas instead of moving the view.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        itemHeight = view.measuredHeight
    }

    /**
     * Writes the current standing into the cached views for both sides. For the viewer's own
     * participant it uses the white arrow and cross and hides the plain pair, and for the other
     * side the reverse, so only one pair can be visible per side. Everything is reset on every
     * frame because the same views serve whatever standing is set.
     */
    private fun prepareContent(standing: StandingBean<out Participant>) {
        val arrowView1: View?
        val crossView1: View?
        if (isParticipantMatchIds(standing.participant1)) {
            arrowView1 = arrow1White
            crossView1 = cross1White
            arrow1?.gone()
            cross1?.gone()
        } else {
            arrowView1 = arrow1
            crossView1 = cross1
            arrow1White?.gone()
            cross1White?.gone()
        }
        val arrowView2: View?
        val crossView2: View?
        if (isParticipantMatchIds(standing.participant2)) {
            arrowView2 = arrow2White
            crossView2 = cross2White
            arrow2?.gone()
            cross2?.gone()
        } else {
            arrowView2 = arrow2
            crossView2 = cross2
            arrow2White?.gone()
            cross2White?.gone()
        }

        // Participant1 gets the looser state only when SECOND won. Coins are winnerCoins if FIRST
        // won, loserCoins if SECOND won, and null with no winner, which hides the coins view.
        position1.renderParticipantIfNotNull(
            avatarView = avatar1,
            nameView = name1,
            teamView = team1,
            pointsView = points1,
            arrowView = arrowView1,
            crossView = crossView1,
            coinsView = coins1,
            ticketView = ticket1,
            participant = standing.participant1,
            looserState = if (standing.winner == Winner.SECOND) looserState else null,
            coins = when (standing.winner) {
                Winner.SECOND -> loserCoins
                Winner.FIRST -> winnerCoins
                else -> null
            },
            paidPromotion = paidPromotionIcon1
        )
        // The safe cast gives null for every other participant type, and null makes renderLocGoals
        // hide and clear the goals block.
        renderLocGoals(
            participant = standing.participant1 as? TeamParticipantLOCPlayOff,
            goalsContainer = goalsContainer1,
            ga = goalsAwait1,
            gaTitle = goalsAwaitTitle1,
            gh = goalsHome1,
            ghTitle = goalsHomeTitle1,
            ppts = ppts1,
            rewardContainer = rewardContainer1,
            rewardText = rewardText1
        )

        // Mirror of participant1: the looser state applies when FIRST won, and the coin choice is
        // swapped.
        position2.renderParticipantIfNotNull(
            avatarView = avatar2,
            nameView = name2,
            teamView = team2,
            pointsView = points2,
            arrowView = arrowView2,
            crossView = crossView2,
            coinsView = coins2,
            ticketView = ticket2,
            participant = standing.participant2,
            looserState = if (standing.winner == Winner.FIRST) looserState else null,
            coins = when (standing.winner) {
                Winner.FIRST -> loserCoins
                Winner.SECOND -> winnerCoins
                else -> null
            },
            paidPromotion = paidPromotionIcon2
        )
        renderLocGoals(
            participant = standing.participant2 as? TeamParticipantLOCPlayOff,
            goalsContainer = goalsContainer2,
            ga = goalsAwait2,
            gaTitle = goalsAwaitTitle2,
            gh = goalsHome2,
            ghTitle = goalsHomeTitle2,
            ppts = ppts2,
            rewardContainer = rewardContainer2,
            rewardText = rewardText2
        )

        // Example: winner FIRST with loserHighlightColorRes null shows indicator1 in the winner
        // colour and hides indicator2. With no winner both sides take the loser colour.
        val first = if (standing.winner == Winner.FIRST) {
            winnerHighlightColorRes ?: PresentationR.color.positive_foreground
        } else {
            loserHighlightColorRes
        }
        val second = if (standing.winner == Winner.SECOND) {
            winnerHighlightColorRes ?: PresentationR.color.positive_foreground
        } else {
            loserHighlightColorRes
        }
        val firstVisibility = first != null && showIndicator
        val secondVisibility = second != null && showIndicator
        indicator1?.show(firstVisibility, true)
        indicator2?.show(secondVisibility, true)
        // The filter is changed only when a colour exists, so a hidden indicator keeps its earlier
        // filter.
        indicator1?.apply {
            first?.let { color ->
                background.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        indicator2?.apply {
            second?.let { color ->
                background.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP
                )
            }
        }


        // Only the viewer's own side gets the shaped background; the top and bottom shapes match
        // the two halves of the card.
        container1?.setBackgroundResource(
            if (isParticipantMatchIds(standing.participant1)) {
                R.drawable.shape_stage_background_top
            } else {
                android.R.color.transparent
            }
        )
        container2?.setBackgroundResource(
            if (isParticipantMatchIds(standing.participant2)) {
                R.drawable.shape_stage_background_bottom
            } else {
                android.R.color.transparent
            }
        )
        if (isParticipantMatchIds(standing.participant1)) {
            coins1?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
        } else {
            coins1?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Secondary_Regular_Accent) }
        }
        if (isParticipantMatchIds(standing.participant2)) {
            coins2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
        } else {
            coins2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Secondary_Regular_Accent) }
        }
        // The argument is evaluated only when separator is non-null, because the safe call skips
        // the whole call otherwise. The accent colour marks a standing that involves the viewer.
        separator?.setBackgroundColor(
            separator!!.context.getColorById(
                if (isParticipantMatchIds(standing.participant1) || isParticipantMatchIds(standing.participant2)) {
                    PresentationR.color.accent_primary
                } else {
                    PresentationR.color.separator
                }
            )
        )

        // Text style for each side: white if it is the viewer's, Secondary if it lost, and Primary
        // if it won or there is no winner yet. Example: SECOND won and myUserId equals
        // participant2's id, so p1 is Secondary and p2 is White. If the two participants are of
        // different types, no branch runs and the styles from the earlier frame remain.
        if (standing.participant1 is UserParticipant && standing.participant2 is UserParticipant) {
            val p1UserId = (standing.participant1 as UserParticipant).userBean.id
            val p2UserId = (standing.participant2 as UserParticipant).userBean.id
            val p1 = if (myUserId == null || myUserId != p1UserId) {
                when (standing.winner) {
                    Winner.FIRST,
                    null -> PresentationR.style.Base_Regular_Primary
                    Winner.SECOND -> PresentationR.style.Base_Regular_Secondary
                }
            } else {
                PresentationR.style.Base_Regular_White
            }
            val p2 = if (myUserId == null || myUserId != p2UserId) {
                when (standing.winner) {
                    Winner.SECOND,
                    null -> PresentationR.style.Base_Regular_Primary
                    Winner.FIRST -> PresentationR.style.Base_Regular_Secondary
                }
            } else {
                PresentationR.style.Base_Regular_White
            }
            setTextAppearance(p1, p2)
        } else if (standing.participant1 is TeamParticipant && standing.participant2 is TeamParticipant) {
            val p1TeamId = (standing.participant1 as TeamParticipant).teamBean.id
            val p2TeamId = (standing.participant2 as TeamParticipant).teamBean.id
            val p1 = if (myTeamId == null || myTeamId != p1TeamId) {
                when (standing.winner) {
                    Winner.FIRST,
                    null -> PresentationR.style.Base_Regular_Primary
                    Winner.SECOND -> PresentationR.style.Base_Regular_Secondary
                }
            } else {
                PresentationR.style.Base_Regular_White
            }
            val p2 = if (myTeamId == null || myTeamId != p2TeamId) {
                when (standing.winner) {
                    Winner.SECOND,
                    null -> PresentationR.style.Base_Regular_Primary
                    Winner.FIRST -> PresentationR.style.Base_Regular_Secondary
                }
            } else {
                PresentationR.style.Base_Regular_White
            }
            setTextAppearance(p1, p2)
            // Reward texts are restyled only in the team branch; in the other branches they keep
            // their last style.
            rewardText1?.let {
                TextViewCompat.setTextAppearance(
                    it,
                    if (myTeamId == null || myTeamId != p1TeamId) {
                        PresentationR.style.Base_Regular_Accent
                    } else {
                        PresentationR.style.Base_Regular_White
                    }
                )
            }
            rewardText2?.let {
                TextViewCompat.setTextAppearance(
                    it,
                    if (myTeamId == null || myTeamId != p2TeamId) {
                        PresentationR.style.Base_Regular_Accent
                    } else {
                        PresentationR.style.Base_Regular_White
                    }
                )
            }
        } else if (standing.participant1 is DoubleTennisParticipant && standing.participant2 is DoubleTennisParticipant) {
            // A doubles side counts as the viewer's if myUserId equals either contestant id.
            val p1 = if (myUserId == null || myUserId != (standing.participant1 as DoubleTennisParticipant).user.contestant1Id) {
                if (myUserId == null || myUserId != (standing.participant1 as DoubleTennisParticipant).user.contestant2Id) {
                    when (standing.winner) {
                        Winner.FIRST,
                        null -> PresentationR.style.Base_Regular_Primary
                        Winner.SECOND -> PresentationR.style.Base_Regular_Secondary
                    }
                } else {
                    PresentationR.style.Base_Regular_White
                }
            } else {
                PresentationR.style.Base_Regular_White
            }
            val p2 = if (myUserId == null || myUserId != (standing.participant2 as DoubleTennisParticipant).user.contestant1Id) {
                if (myUserId == null || myUserId != (standing.participant2 as DoubleTennisParticipant).user.contestant2Id) {
                    when (standing.winner) {
                        Winner.SECOND,
                        null -> PresentationR.style.Base_Regular_Primary
                        Winner.FIRST -> PresentationR.style.Base_Regular_Secondary
                    }
                } else {
                    PresentationR.style.Base_Regular_White
                }
            } else {
                PresentationR.style.Base_Regular_White
            }
            setTextAppearance(p1, p2)
        }
    }

    /**
     * Uses the standing field rather than a parameter. The team views are restyled only for
     * doubles participants, whose team view holds the second contestant's name; other types keep
     * the layout's style there.
     */
    private fun setTextAppearance(p1: Int, p2: Int) {
        position1?.let { TextViewCompat.setTextAppearance(it, p1) }
        name1?.let { TextViewCompat.setTextAppearance(it, p1) }
        if (standing?.participant1 is DoubleTennisParticipant) {
            team1?.let { TextViewCompat.setTextAppearance(it, p1) }
        }
        points1?.let { TextViewCompat.setTextAppearance(it, p1) }
        position2?.let { TextViewCompat.setTextAppearance(it, p2) }
        name2?.let { TextViewCompat.setTextAppearance(it, p2) }
        if (standing?.participant2 is DoubleTennisParticipant) {
            team2?.let { TextViewCompat.setTextAppearance(it, p2) }
        }
        points2?.let { TextViewCompat.setTextAppearance(it, p2) }

        goalsAwait1?.let { TextViewCompat.setTextAppearance(it, p1) }
        goalsAwait2?.let { TextViewCompat.setTextAppearance(it, p2) }
        goalsHome1?.let { TextViewCompat.setTextAppearance(it, p1) }
        goalsHome2?.let { TextViewCompat.setTextAppearance(it, p2) }
        ppts1?.let { TextViewCompat.setTextAppearance(it, p1) }
        ppts2?.let { TextViewCompat.setTextAppearance(it, p2) }
    }

    /**
     * Doubles match on either contestant id. Other types compare the user id or the team id, and
     * null on either side never matches. Example: myTeamId 7 and a TeamParticipant with team id 7
     * give true.
     */
    private fun isParticipantMatchIds(participant: Participant): Boolean {
        val userId = (participant as? UserParticipant)?.userBean?.id
        val teamId = (participant as? TeamParticipant)?.teamBean?.id
        return if (participant is DoubleTennisParticipant) {
            (myUserId != null && participant.user.let { it.contestant1Id == myUserId || it.contestant2Id == myUserId } )
        } else {
            val isUser = myUserId != null && myUserId == userId
            val isTeam = myTeamId != null && myTeamId == teamId
            isUser || isTeam
        }
    }

    /**
     * The participant is rendered only if the position view and the seven required views are all
     * non-null; ticketView and paidPromotion may be null. Otherwise this side keeps what it showed
     * before.
     */
    private fun TextView?.renderParticipantIfNotNull(
        avatarView: ImageView?,
        nameView: TextView?,
        teamView: TextView?,
        pointsView: TextView?,
        arrowView: View?,
        crossView: View?,
        coinsView: TextView?,
        ticketView: TextView?,
        participant: Participant,
        looserState: StageItem.LooserState?,
        coins: Int?,
        paidPromotion: ImageView?
    ) {
        if (this != null && avatarView != null && nameView != null && teamView != null && pointsView != null && arrowView != null && crossView != null && coinsView != null) {
            this.renderParticipant(
                avatarView, nameView, teamView, pointsView, arrowView, crossView, coinsView, ticketView, participant, looserState, coins, paidPromotion
            )
        }
    }

    /**
     * The receiver is the position TextView. Coins from the argument are set first, and then a
     * reward on a user or doubles participant overwrites them. Example: coins null and reward 1500
     * hide the view and then show it again with the short-number text.
     */
    private fun TextView.renderParticipant(
        avatarView: ImageView,
        nameView: TextView,
        teamView: TextView,
        pointsView: TextView,
        arrowView: View,
        crossView: View,
        coinsView: TextView,
        ticketView: TextView?,
        participant: Participant,
        looserState: StageItem.LooserState?,
        coins: Int?,
        paidPromotion: ImageView?
    ) {
        val position: Int
        val team: String?
        val avatar: String?
        val placeholder: Int
        val tennisTicket: String?

        if (coins != null) {
            coinsView.show()
            coinsView.text = context.getString(R.string.common_coins, coins.format())
        } else {
            coinsView.gone()
            coinsView.text = ""
        }

        // An arrow or cross replaces the position number; the NOTHING and null cases show the
        // number and hide both marks.
        when (looserState) {
            StageItem.LooserState.NOTHING,
            null -> {
                arrowView.gone()
                crossView.gone()
                show()
            }
            StageItem.LooserState.ARROW -> {
                arrowView.show()
                crossView.gone()
                gone()
            }
            StageItem.LooserState.CROSS -> {
                arrowView.gone()
                crossView.show()
                gone()
            }
        }

        when (participant) {
            is UserParticipant -> {
                position = participant.userBean.position
                // A missing team name shows as "-" so the line is not left blank.
                team = participant.userBean.teamName ?: "-"
                avatar = participant.userBean.photo
                placeholder = PresentationR.drawable.ic_placeholder_user
                nameView.setCelebrityName(
                    participant.userBean.profileName ?: "",
                    participant.userBean.isCelebrity(),
                    PresentationR.drawable.ic_celebrity_white
                )
                tennisTicket = participant.userBean.tennisTicket

                participant.reward?.let {
                    coinsView.show()
                    coinsView.text = context.getString(
                        R.string.common_coins,
                        context.getShortNumber(it)
                    )
                }
            }
            is TeamParticipant -> {
                // A team with no position shows 0, and its team view is emptied.
                position = participant.teamBean.position ?: 0
                team = null
                avatar = participant.teamBean.photo
                nameView.text = participant.teamBean.name
                placeholder = PresentationR.drawable.ic_placeholder_team
                tennisTicket = participant.teamBean.tennisTicket
            }
            is DoubleTennisParticipant -> {
                position = participant.user.position
                // For doubles the team view shows the second contestant's name, with "-" when it
                // is missing.
                team = participant.user.contestant2Name ?: "-"
                avatar = participant.user.photo
                nameView.text = participant.user.contestant1Name
                placeholder = PresentationR.drawable.ic_placeholder_user
                tennisTicket = participant.user.tennisTournamentTicket

                participant.reward?.let {
                    coinsView.show()
                    coinsView.text = context.getString(
                        R.string.common_coins,
                        context.getShortNumber(it)
                    )
                }
            }
        }
        this.text = position.toString()
        teamView.text = team ?: ""
        // Circle-cropped avatar; the placeholder shows while loading and the fallback shows when
        // avatar is null.
        GlideApp.with(context)
            .load(avatar)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(placeholder)
            .fallback(placeholder)
            .into(avatarView)
        ticketHelper.setTicketText(ticketView, tennisTicket)
        pointsView.text = participant.points.toString()

        // Final say on the position number: it stays visible only when showContent is true and no
        // arrow or cross is shown.
        show(showContent && (looserState == null || looserState == StageItem.LooserState.NOTHING))
        pointsView.show(showContent)

        // The paid promotion icon is shown only when the ticket string equals "paid".
        paidPromotion?.show(tennisTicket == "paid")
    }

    /**
     * save and restore keep the translation from leaking to later drawing on the same canvas.
     * Example with bottom alignment: itemHeight 200 and y 600 draw the card from 400.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null) return
        c.save()
        if (alignByTop) {
            c.translate(child.x, y)
        } else {
            c.translate(child.x, y - itemHeight)
        }
        view.draw(c)
        c.restore()
    }

    /**
     * Clears every field when participant is null so values from an earlier standing are not
     * drawn. In fan mode the two title strings trade places while goalsFor and goalsAgainst stay
     * in ga and gh.
     */
    private fun renderLocGoals(
        participant: TeamParticipantLOCPlayOff?,
        goalsContainer: View?,
        ga: TextView?,
        gaTitle: TextView?,
        gh: TextView?,
        ghTitle: TextView?,
        ppts: TextView?,
        rewardContainer: View?,
        rewardText: TextView?
    ) {
        if (participant != null) {
            val context = goalsContainer?.context
            goalsContainer?.show()
            if (forFanBigFiveNationalsModes) {
                gaTitle?.text = context?.getString(R.string.league_group_gh_title)
                ghTitle?.text = context?.getString(R.string.league_group_ga_title)
                ga?.text = participant.goalsFor.toString()
                gh?.text = participant.goalsAgainst.toString()
            } else {
                gaTitle?.text = context?.getString(R.string.league_group_ga_title)
                ghTitle?.text = context?.getString(R.string.league_group_gh_title)
                ga?.text = participant.goalsFor.toString()
                gh?.text = participant.goalsAgainst.toString()
            }
            ppts?.text = participant.points.toString()
            val reward = participant.reward
            // A missing reward hides its container and empties the text, so a reward from an
            // earlier standing does not remain on screen.
            if (reward != null) {
                rewardContainer?.show()
                rewardText?.text = context?.getString(R.string.common_coins, context.getShortNumber(reward))
            } else {
                rewardContainer?.gone()
                rewardText?.text = ""
            }
        } else {
            goalsContainer?.gone()
            ga?.text = ""
            gh?.text = ""
            ppts?.text = ""
            rewardContainer?.gone()
            rewardText?.text = ""
        }
    }

    /**
     * standing is dropped so nothing is drawn or claims touches; the cached views are kept.
     */
    fun clear() {
        standingView?.gone()
        // Through the setter this also sets needFixLayoutSize, so the next standing is
        // re-measured, and onDrawOver returns before drawing while standing is null.
        standing = null
        position = 0
    }
}
