/*
 * Draws one floating row for the current fanClub over a RecyclerView leaderboard. When that club's
 * row is visible the copy sits on it, and when the row is off screen or clipped the copy is pinned
 * to the top or bottom edge. onDrawOver inflates the row once, caches its child views, picks the y
 * offset and sets position. prepareContent then fills the avatar, place, promotion style and sport
 * columns, and draw paints the detached view onto the canvas. The setters of fanClub, sport, mode,
 * isShort, isOverall and myIndex raise needFixLayoutSize, so the row is measured again on the next
 * frame. checkTouchEvent reads the position and itemHeight left by the last frame.
 */
package by.meldazo.olimpbattle.ui.decorator.fan

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.extensions.getColor
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FanLeaderboardItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show

private const val POSITION_BOTTOM = -3

private const val POSITION_SCROLLED = -2

private const val POSITION_TOP = -1

private const val POSITION_NONE = 0

class FanLeaderboardDecorator(val context: Context) : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * Club whose row is mirrored; while it is null onDrawOver draws nothing, and every assignment
     * forces a new measure.
     */
    var fanClub: FanClubBean? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * Height of the RecyclerView, refreshed at the start of every onDrawOver and reused by
     * checkTouchEvent.
     */
    private var parentHeight: Int = 0

    /**
     * Vertical offset used for the last draw: 0 when pinned to the top, parentHeight - itemHeight
     * when pinned to the bottom, otherwise the row's own y.
     */
    private var currentY: Float = 0f

    /**
     * One of the companion POSITION_HEADER_ values, written by onDrawOver and read by
     * checkTouchEvent.
     */
    private var position: Int = 0

    /**
     * Row inflated once and never attached to the parent, so fixLayoutSize measures and lays it
     * out by hand and draw paints it.
     */
    private var fanLeaderboardItemView: View? = null

    private var avatarView: ImageView? = null
    private var positionView: TextView? = null
    private var nameView: TextView? = null
    private var exChampionView: ImageView? = null
    private var rewardView: TextView? = null

    /**
     * Result columns; drawResultGrid decides which are shown and what they hold from mode, sport,
     * isShort and isOverall.
     */
    private var firstView: TextView? = null
    private var secondView: TextView? = null
    private var thirdView: TextView? = null
    private var fourthView: TextView? = null
    private var fifthView: TextView? = null
    private var sixthView: TextView? = null
    private var seventhView: TextView? = null
    private var eighthShortView: TextView? = null
    private var eighthLongView: TextView? = null
    private var ninthView: TextView? = null

    var sport: Sport = Sport.FOOTBALL
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    var mode: TournamentMode? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    var isShort: Boolean = true
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    var isOverall: Boolean = true
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * Zero-based place of the club; the row shows myIndex + 1, so 0 displays as 1.
     */
    var myIndex: Int = 0
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * Measured height of the floating row, set only by fixLayoutSize; 0 until the first measure.
     */
    private var itemHeight: Int = 0

    /**
     * Cleared only inside onDrawOver, after the content for that frame is filled and the row is
     * measured again.
     */
    private var needFixLayoutSize: Boolean = false

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // Reset before any early return, so with no items or no fanClub checkTouchEvent returns
        // false.
        position = POSITION_HEADER_NONE
        // With a null adapter the comparison is false and drawing goes on.
        if (parent.adapter?.itemCount == 0) return
        val fan = fanClub ?: return

        // Views are looked up once and cached; later frames only refresh their contents.
        if (fanLeaderboardItemView == null) {
            val view = inflateHeaderView(parent)

            positionView = view.findViewById(R.id.position)
            nameView = view.findViewById(R.id.name)
            rewardView = view.findViewById(R.id.reward)
            avatarView = view.findViewById(R.id.avatar)
            exChampionView = view.findViewById(R.id.ex_champion)

            firstView = view.findViewById(R.id.first)
            secondView = view.findViewById(R.id.second)
            thirdView = view.findViewById(R.id.third)
            fourthView = view.findViewById(R.id.fourth)
            fifthView = view.findViewById(R.id.fifth)
            sixthView = view.findViewById(R.id.sixth)
            seventhView = view.findViewById(R.id.seventh)
            eighthShortView = view.findViewById(R.id.eighth_short)
            eighthLongView = view.findViewById(R.id.eighth_long)
            ninthView = view.findViewById(R.id.ninth)

            fanLeaderboardItemView = view
            // The first measure gives itemHeight a value before the position checks below use it.
            fixLayoutSize(view, parent)
        }

        // Draw the header over the row of our fan club if that row is on screen
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val checkItem = (parent.getChildViewHolder(child) as? BaseViewHolder)?.item as? FanLeaderboardItem
            if (checkItem?.fanClubBean?.id == fan.id) {
                // With parentHeight 1000 and itemHeight 60: y = -10 pins the row at 0 as TOP, y =
                // 950 (at least 940) pins it at 940 as BOTTOM, and y = 300 draws it at 300 as
                // NONE.
                currentY = if (child.y < 0) {
                    position = POSITION_HEADER_TOP
                    0f
                } else if (child.y >= parentHeight - itemHeight) {
                    position = POSITION_HEADER_BOTTOM
                    (parentHeight - itemHeight).toFloat()
                } else {
                    position = POSITION_HEADER_NONE
                    child.y
                }
                // Content is filled before the new measure, so column visibility changes are
                // included in itemHeight.
                prepareContent(fan)

                if (needFixLayoutSize) {
                    fixLayoutSize(fanLeaderboardItemView, parent)
                    needFixLayoutSize = false
                }

                draw(c, child, fanLeaderboardItemView, currentY)
                // Returning here keeps the pinning branch below from drawing a second copy.
                return
            }
        }

        // Otherwise pin the header to the top or bottom edge of the list
        if (parent.childCount > 0) {
            // If the adapter is not a BaseRecyclerAdapter the list is empty and ourItemPosition is
            // -1.
            val childList = (parent.adapter as? BaseRecyclerAdapter)?.dataset.orEmpty()
            val ourItemPosition = childList.indexOfFirst {
                (it as? FanLeaderboardItem)?.fanClubBean?.id == fan.id
            }

            val child = parent.getChildAt(0)
            val holder = parent.getChildViewHolder(child)
            // A first visible row after the club's index means the club has scrolled above, so it
            // is pinned to the top; otherwise it is pinned to the bottom. When the club is not in
            // the dataset (-1), any valid adapterPosition pins it to the top.
            if (holder.adapterPosition > ourItemPosition) {
                position = POSITION_HEADER_TOP
                currentY = 0f
            } else {
                position = POSITION_HEADER_BOTTOM
                currentY = (parentHeight - itemHeight).toFloat()
            }

            prepareContent(fan)

            if (needFixLayoutSize) {
                fixLayoutSize(fanLeaderboardItemView, parent)
                needFixLayoutSize = false
            }

            // The horizontal offset is taken from the first visible child.
            draw(c, child, fanLeaderboardItemView, currentY)
        }
    }


    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
            .inflate(
                R.layout.view_floating_fan_leaderboard,
                parent,
                false
            )
    }


    /**
     * Measures against the parent width minus its horizontal padding and the row's left margin,
     * with unbounded height, then lays the view out and stores its height. Inflating against the
     * RecyclerView gives RecyclerView.LayoutParams, a MarginLayoutParams subclass, which the cast
     * relies on.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight + layoutParams.leftMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(layoutParams.leftMargin, 0, view.measuredWidth, view.measuredHeight)
        itemHeight = view.measuredHeight
    }

    /**
     * Ignores x and y and reports the whole row as content whose payload is the current fanClub,
     * which is null after clear().
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> =
        ClickableDecorator.Position.CONTENT to fanClub


    /**
     * Fills the header views with the fan club data
     */
    private fun prepareContent(
        fan: FanClubBean
    ) {
        // Uses the inflated row's context, so nothing is filled before the first inflation.
        val context = fanLeaderboardItemView?.context ?: return

        avatarView?.let {
            GlideApp.with(context)
                .load(fan.img)
                .isCircled(mode == TournamentMode.BIG_FIVE)
                .placeholder(PresentationR.drawable.ic_placeholder_team)
                .fallback(PresentationR.drawable.ic_placeholder_team)
                .into(it)
        }

        positionView?.text = (myIndex + 1).toString()

        nameView?.text = fan.name
        // drawResultGrid overwrites this for football, basketball and hockey and hides it in
        // national mode; for other sports it keeps this value.
        firstView?.text = fan.matchesPlayed.toString()

        drawIndicator(fan, context)
        drawResultGrid(fan, context)
        // Called after drawResultGrid; the text colors of all columns follow
        // hasLiveProcessedEvent, whether the column is shown or not.
        prepareBackgroundAndTextColors(fan.hasLiveProcessedEvent)

        val previousPlace = fan.previousSeasonPlace?.toInt()
        // Any non-null place shows the icon, but drawPreviousPlace sets an image only for places 1
        // to 3, so other places keep the image already on the view. invisible keeps the icon's
        // space, so the row does not shift.
        if (previousPlace != null) {
            exChampionView?.show()
            drawPreviousPlace(place = previousPlace)
        } else {
            exChampionView?.invisible()
        }
    }

    /**
     * Sets the ex champion icon for the previous season place
     */
    private fun drawPreviousPlace(place: Int) {
        when (place) {
            1 -> exChampionView?.setImageResource(PresentationR.drawable.ic_ex_champion_me_gold)
            2 -> exChampionView?.setImageResource(PresentationR.drawable.ic_ex_champion_me_silver)
            3 -> exChampionView?.setImageResource(PresentationR.drawable.ic_ex_champion_me_bronze)
        }
    }


    /**
     * Set promo or position style
     */
    private fun drawIndicator(
        fan: FanClubBean,
        context: Context
    ) {
        positionView?.let {
            // Branches are checked in order: a promotion with a color tints the place badge, and
            // no promotion removes the badge and uses the secondary style. A promotion without a
            // color gets the light blue shape tinted with guaranteed_foreground.
            when {
                fan.promotion?.color != null -> {
                    setDecoratorColor(getColor(fan.promotion!!.color!!))
                }
                fan.promotion == null -> {
                    it.background = null
                    TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary)
                }
                else -> {
                    it.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.shape_rectangle_ltblue,
                            null
                        )?.apply {
                            setTint(
                                context.getColorById(
                                    PresentationR.color.guaranteed_foreground
                                )
                            )
                        }
                    TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White)
                }
            }
        }
    }

    /**
     * When the color is null the background tint is left as it was, but the text style still turns
     * white.
     */
    private fun setDecoratorColor(int: Int?) {
        int?.let { positionView.setBackgroundTintById(it) }
        positionView?.let {
            TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White)
        }
    }

    /**
     * Adds data to grid for different sports
     */
    private fun drawResultGrid(fan: FanClubBean, context: Context) {
        // The reward is shown as a formatted coins string, or removed from the layout when null.
        fan.reward?.let { score ->
            rewardView?.show()
            rewardView?.text = context.getString(R.string.common_coins, score.format())
        } ?: run {
            rewardView?.gone()
        }

        // National mode overrides sport: only active users (0 when null) and matches played are
        // shown.
        if (mode == TournamentMode.NATIONAL) {
            eighthLongView?.show()
            eighthLongView?.text = (fan.activeUsersCount ?: 0).toString()
            ninthView?.show()
            ninthView?.text = fan.matchesPlayed.toString()
            firstView?.gone()
            secondView?.gone()
            thirdView?.gone()
            fourthView?.gone()
            fifthView?.gone()
            sixthView?.gone()
            seventhView?.gone()
            eighthShortView?.gone()
        } else {
            // Football columns in order: best league (only when isOverall), played, wins, draws,
            // losses, goals as a two-number string, points.
            when (sport) {
                Sport.FOOTBALL -> {
                    firstView?.show(isOverall)
                    firstView?.text = fan.bestLeagueNumber.toString()
                    secondView?.show()
                    secondView?.text = fan.matchesPlayed.toString()
                    thirdView?.show()
                    thirdView?.text = fan.win.toString()
                    fourthView?.show()
                    fourthView?.text = fan.draw.toString()
                    fifthView?.show()
                    fifthView?.text = fan.lose.toString()
                    sixthView?.gone()
                    seventhView?.gone()
                    eighthLongView?.gone()
                    eighthShortView?.show()
                    eighthShortView?.text = context.getString(
                        R.string.common_two_dash_int_format,
                        fan.goalsFrom,
                        fan.goalsAgainst
                    )
                    ninthView?.show()
                    ninthView?.text = fan.points.toString()
                }
                // Basketball has no draws or goals column; the last column shows
                // winningPercentage, or "0" when it is null.
                Sport.BASKETBALL -> {
                    firstView?.show(isOverall)
                    firstView?.text = fan.bestLeagueNumber.toString()
                    secondView?.show()
                    secondView?.text = fan.matchesPlayed.toString()
                    thirdView?.show()
                    thirdView?.text = fan.win.toString()
                    fourthView?.gone()
                    fifthView?.show()
                    fifthView?.text = fan.lose.toString()
                    sixthView?.gone()
                    seventhView?.gone()
                    eighthShortView?.gone()
                    eighthLongView?.gone()
                    ninthView?.show()
                    ninthView?.text = fan.winningPercentage ?: "0"
                }
                Sport.HOCKEY -> {
                    // Short hockey shows played, goals and points, with best league only when it
                    // is also overall. Long hockey shows wins, overtime and penalty splits, and
                    // losses. Hidden columns keep their previous text.
                    firstView?.show(isShort && isOverall)
                    firstView?.text = fan.bestLeagueNumber.toString()
                    secondView?.show()
                    thirdView?.show(!isShort)
                    fourthView?.show(!isShort)
                    fifthView?.show(!isShort)
                    sixthView?.show(!isShort)
                    seventhView?.show(!isShort)
                    eighthLongView?.gone()
                    eighthShortView?.show(isShort)
                    ninthView?.show(isShort)
                    if (isShort) {
                        secondView?.text = fan.matchesPlayed.toString()
                        eighthShortView?.text = context.getString(
                            R.string.common_two_dash_int_format,
                            fan.goalsFrom,
                            fan.goalsAgainst
                        )
                        ninthView?.text = fan.points.toString()
                    } else {
                        secondView?.text = fan.win.toString()
                        thirdView?.text = fan.winOvertime.toString()
                        fourthView?.text = fan.winPenalties.toString()
                        fifthView?.text = fan.loseOvertime.toString()
                        sixthView?.text = fan.losePenalties.toString()
                        seventhView?.text = fan.lose.toString()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sets color depending on result process
     */
    private fun setLiveTextColor(textView: TextView, isLive: Boolean?) {
        // Only a true value selects negative_foreground; false and null both use
        // on_accent_primary.
        textView.setTextColorById(
            if (isLive == true) PresentationR.color.negative_foreground else PresentationR.color.on_accent_primary
        )
    }

    /**
     * Sets text colors of the grid depending on result process
     */
    private fun prepareBackgroundAndTextColors(tournamentType: Boolean?) {
        firstView?.let { setLiveTextColor(it, tournamentType) }
        secondView?.let { setLiveTextColor(it, tournamentType) }
        thirdView?.let { setLiveTextColor(it, tournamentType) }
        fourthView?.let { setLiveTextColor(it, tournamentType) }
        fifthView?.let { setLiveTextColor(it, tournamentType) }
        sixthView?.let { setLiveTextColor(it, tournamentType) }
        seventhView?.let { setLiveTextColor(it, tournamentType) }
        eighthLongView?.let { setLiveTextColor(it, tournamentType) }
        eighthShortView?.let { setLiveTextColor(it, tournamentType) }
        ninthView?.let { setLiveTextColor(it, tournamentType) }
    }

    /**
     * Translates the canvas to the child's x and the chosen y, paints the detached row, and
     * restores the canvas so later drawing is not shifted.
     */
    private fun draw(c: Canvas, child: View, view: View?, postitonY: Float) {
        view ?: return
        c.save()
        c.translate(child.x, postitonY)
        view.draw(c)
        c.restore()
    }

    /**
     * fanClub is dropped so nothing is drawn or claims touches; the header is hidden once inflated.
     */
    fun clear() {
        fanLeaderboardItemView?.let {
            it.gone()
        }
        fanClub = null
    }

    /**
     * Claims touches only over a pinned row. With parentHeight 1000 and itemHeight 60, TOP takes y
     * below 60 and BOTTOM takes y above 940; NONE returns false.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            POSITION_HEADER_TOP -> y < itemHeight
            POSITION_HEADER_BOTTOM -> y > parentHeight - itemHeight
            else -> false
        }
    }

    /**
     * Values that onDrawOver writes into position.
     */
    companion object {
        private const val POSITION_HEADER_NONE = -2
        private const val POSITION_HEADER_TOP = -1
        private const val POSITION_HEADER_BOTTOM = -3
    }
}
