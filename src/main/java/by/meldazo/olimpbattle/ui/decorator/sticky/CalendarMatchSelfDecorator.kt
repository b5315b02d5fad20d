/*
 * Draws one calendar match as a sticky card over a RecyclerView. While the matching row is
 * visible, the card follows that row, clamped between a top margin and the bottom edge. When the
 * row is off screen, the card is pinned to the top if the row lies above the visible range and to
 * the bottom otherwise. Each frame, onDrawOver inflates and measures the card once, finds the row,
 * picks a y and a position code, refills the card's views from item and mode, and paints it onto
 * the canvas. init must run before anything is drawn, and checkTouchEvent and checkPosition read
 * the state the last draw left behind.
 */
package by.meldazo.olimpbattle.ui.decorator.sticky

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.databinding.ItemCalendarBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.fragments.tournaments.fan.CalendarFragment
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.fan.CalendarItem
import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.convertDate
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.setTextColorById
import by.valrerex.legacy.app.R as AppR
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * isH2H only changes how the league name is rendered: when true, it goes through
 * tournamentLeagueMapper with an accent style.
 */
class CalendarMatchSelfDecorator(
    private val context: Context,
    private val tournamentLeagueMapper: TournamentLeagueMapper,
    private val isH2H: Boolean = false,
) : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * The calendarId of this bean decides which adapter row the card is attached to. checkPosition
     * reads it directly, so calling that before init throws.
     */
    lateinit var item: FanClubMatchStatisticBean

    lateinit var mode: TournamentMode

    /**
     * The measured height of the card, written by fixLayoutSize. It stays 0 until the first
     * measure, so a bottom pin before then lands at parentHeight.
     */
    private var itemHeight = 0

    /**
     * Set from outside and added to itemHeight only in the hit test for the top-pinned card.
     */
    var headerHeight = 0

    /**
     * 28dp in pixels. It is both the smallest y the card may take and the y used when the card is
     * pinned to the top.
     */
    private val margin = context.convertDpToPxF(28)

    private lateinit var binding: ItemCalendarBinding

    /**
     * Cached on every frame so that checkTouchEvent can test taps between draws.
     */
    private var parentHeight = 0

    private var currentY = 0f

    /**
     * Position code: -1 pinned top, -2 following the row, -3 pinned bottom. Every frame resets it
     * to 0, which checkTouchEvent treats as no card.
     */
    private var position = 0

    /**
     * One-shot flag for a second measure. The first measure in onDrawOver happens before any
     * content is bound, so the height is taken again after the first fill.
     */
    private var needFixLayoutSize = true

    /**
     * Only stores the values. Nothing is redrawn here; the next onDrawOver picks them up.
     */
    fun init(
        item: FanClubMatchStatisticBean,
        mode: TournamentMode,
    ) {
        this.mode = mode
        this.item = item
    }

    /**
     * Skips silently until both the card is inflated and init has run. setScoreStyleByPhase must
     * follow setScoreStyleByMode, because it may override the tint and hide the score that the
     * mode step showed.
     */
    private fun prepareContent() {
        if (::binding.isInitialized && ::item.isInitialized) {
            setIconLevelBySport()
            setScoreStyleByMode()
            setScoreStyleByPhase()
            setIsLiveWithDate()
            setSecondClub()
            setFirstClub()
            setMatchInfo()
            binding.highlightView.show(true)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        position = 0
        // An empty adapter draws nothing and leaves position at 0, so taps pass through. A null
        // adapter gives null here, which is not 0, so drawing goes on.
        if (parent.adapter?.itemCount == 0) return

        // First frame only: inflate and measure with empty content to get a provisional
        // itemHeight.
        if (!::binding.isInitialized) {
            inflateHeaderView(parent)
            fixLayoutSize(parent)
        }

        // Before init, the card exists but nothing is drawn.
        if (!::item.isInitialized) return


        // Scans only the attached children. The first CalendarItem with the same calendarId wins,
        // and the card is drawn once per frame.
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val decoratedItem = (parent.getChildViewHolder(view) as? BaseViewHolder)?.item
            if (!(decoratedItem is CalendarItem && decoratedItem.item?.calendarId == item.calendarId)) continue

            val itemTop = view.y

            // Example with margin 84, parentHeight 2000 and itemHeight 300: a row top of 50 gives
            // y 84 and code -1; a top of 1800 (at least 1700) gives y 1700 and code -3; a top of
            // 600 gives y 600 and code -2.
            currentY =
                when {
                    itemTop < margin -> {
                        this.position = -1
                        margin
                    }
                    itemTop >= parentHeight - itemHeight -> {

                        this.position = -3
                        (parentHeight - itemHeight).toFloat()
                    }
                    else -> {

                        this.position = -2
                        itemTop
                    }
                }
            prepareContent()
            if (needFixLayoutSize) {
                fixLayoutSize(parent)
                needFixLayoutSize = false
            }
            // Uses the row's x, so the card lines up horizontally with the row it replaces.
            draw(c, view, binding.root, currentY)
            return
        }

        // The decorated item is not visible: pin the header to the top if the item lies above the visible range, otherwise to the bottom
        if (parent.childCount > 0) {
            val firstView = parent.getChildAt(0)
            // Yields -1 when no CalendarItem in the dataset matches. Any first visible position of
            // 0 or more then sends the card to the top.
            val index =
                    ArrayList((parent.adapter as? BaseRecyclerAdapter)?.dataset ?: listOf()).indexOfFirst {
                        (it as? CalendarItem)?.item?.calendarId == item.calendarId
                    }
            val firstPosition =
                parent.getChildViewHolder(firstView).bindingAdapterPosition
            // If the first visible adapter position is past the item's index, the list has
            // scrolled beyond the row, so the card pins to the top. Otherwise the row is still
            // below the visible range.
            if (firstPosition > index) {
                position = -1
                currentY = margin
            } else {
                position = -3
                currentY = (parentHeight - itemHeight).toFloat()
            }
            prepareContent()
            if (needFixLayoutSize) {
                fixLayoutSize(parent)
                needFixLayoutSize = false
            }
            // With no matching row visible, the first child only supplies the horizontal offset.
            draw(c, firstView, binding.root, currentY)
        }
    }

    /**
     * Inflated with the parent only to get layout params, not attached. The card is never part of
     * the view hierarchy, so it has to be measured, laid out and drawn by hand.
     */
    private fun inflateHeaderView(parent: RecyclerView) {
        if (::binding.isInitialized) return
        binding = ItemCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Measures the card at the parent's exact size, less the parent's padding and the card's own
     * margins, and honours the card's layout width and height. Casting to MarginLayoutParams
     * depends on the params the parent generated during inflation.
     */
    private fun fixLayoutSize(parent: ViewGroup) {

        if (!::binding.isInitialized) return

        val view = binding.root
        // Specs for parent (RecyclerView)
        val widthSpec =
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        // Specs for children (headers)
        val childWidthSpec =
                ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        parent.paddingLeft + parent.paddingRight + (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
                        view.layoutParams.width
                )
        val childHeightSpec =
                ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        parent.paddingTop + parent.paddingBottom + (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin,
                        view.layoutParams.height
                )
        view.measure(childWidthSpec, childHeightSpec)
        // Laid out at the origin because draw moves it into place with a canvas translation.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Bottom pinning and both touch tests depend on this height.
        itemHeight = view.measuredHeight
    }

    /**
     * Any sport not listed, including football, falls back to the football level.
     */
    private fun setIconLevelBySport() {
        with(binding) {
            when (item.sport) {
                Sport.TENNIS -> sportIcon.setImageLevel(IMAGE_LEVEL_TENNIS)
                Sport.BASKETBALL -> sportIcon.setImageLevel(IMAGE_LEVEL_BASKETBALL)
                Sport.HOCKEY -> sportIcon.setImageLevel(IMAGE_LEVEL_HOCKEY)
                Sport.SPECIAL -> sportIcon.setImageLevel(IMAGE_LEVEL_SPECIAL)
                else -> sportIcon.setImageLevel(IMAGE_LEVEL_FOOTBALL)
            }
        }
    }

    /**
     * FAN uses teal and NATIONAL purple; every other mode uses the positive colours. The score is
     * shown here and may be hidden again by the phase step.
     */
    private fun setScoreStyleByMode() {
        with(binding) {
            fanClubScore.show()
            when(mode) {
                TournamentMode.FAN -> {
                    scoreBackground.setBackgroundTintById(R.color.colorTealContainer)
                    fanClubsScoreLabel.setTextColorById(R.color.colorTeal)
                    fanClubScore.setTextColorById(R.color.colorTeal)
                }
                TournamentMode.NATIONAL -> {
                    scoreBackground.setBackgroundTintById(R.color.colorPurpleContainer)
                    fanClubsScoreLabel.setTextColorById(R.color.colorPurple)
                    fanClubScore.setTextColorById(R.color.colorPurple)
                }
                else -> {
                    scoreBackground.setBackgroundTintById(R.color.positiveContainer)
                    fanClubsScoreLabel.setTextColorById(R.color.positiveBackground)
                    fanClubScore.setTextColorById(R.color.positiveBackground)
                }
            }
        }
    }

    /**
     * The label is the base title (clubs for FAN, teams otherwise) plus a phase suffix. Phase 1
     * and unknown phases add nothing.
     */
    private fun setScoreStyleByPhase() {
        with(binding) {
            val context = root.context
            val baseScoreTitle = if (mode == TournamentMode.FAN) {
                context.getString(StringsR.string.calendar_fanclubs_title)
            } else {
                context.getString(StringsR.string.calendar_teams_title)
            }
            val scoreTitle = when (item.calculationPhase) {
                1 -> ""
                2 -> context.getString(StringsR.string.calendar_phase_title_overtime)
                3 -> context.getString(StringsR.string.calendar_phase_title_penalties)
                -2 -> context.getString(StringsR.string.calendar_phase_title_walkover)
                -1 -> context.getString(StringsR.string.calendar_cancelled_match_title)
                else -> ""
            }
            // Phase -1 (cancelled) replaces the whole label with the cancelled text, tints it
            // negative and hides the score.
            if (item.calculationPhase == -1) {
                scoreBackground.setBackgroundTintById(R.color.negativeContainer)
                fanClubsScoreLabel.setTextColorById(R.color.negativeBackground)
                fanClubsScoreLabel.text = scoreTitle
                fanClubScore.gone()
            } else {
                fanClubScore.show()
                fanClubsScoreLabel.text = baseScoreTitle + scoreTitle
            }
        }
    }

    private fun setIsLiveWithDate() {
        with(binding) {
            // A live match swaps the date for the live markers. The stream icon appears only when
            // liveStreamUrl is non-null.
            if (item.isLive) {
                if (item.liveStreamUrl != null) translation.show() else translation.gone()
                liveCircle.show()
                liveLabel.show()
                date.gone()
            } else {
                translation.gone()
                liveCircle.gone()
                liveLabel.gone()
                date.show()
            }
            // A null isDateExact counts as exact. The date text is set even when the date view is
            // hidden.
            date.text = if (item.isDateExact != false){
                item.date.hoursWithYearIfNotCurrent(root.context)
            } else {
                // For BIG_FIVE, the format placeholder is removed rather than filled, so no date
                // is shown. Other modes insert the converted date.
                val dateOnly = if (mode == TournamentMode.BIG_FIVE) {
                        root.context.getString(AppR.string.fan_non_exact_date).replace("%s", "").trim()
                } else {
                    root.context.getString(
                        AppR.string.fan_non_exact_date, convertDate(root.context, item.date)
                    )
                }
                dateOnly
            }
        }
    }

    private fun setMatchInfo() {
        with(binding) {
            leagueName.text = if(isH2H) {
                tournamentLeagueMapper(item.leagueName, PresentationR.style.TagLine_Regular_Accent)
            } else {
                item.leagueName
            }
            // A score such as "2:1" becomes "2 : 1". A null or empty score shows the versus string
            // instead.
            fanClubScore.text = if (!item.fanClubScore.isNullOrEmpty()) {
                item.fanClubScore?.replace(":", " : ")
            } else {
                root.context.getText(AppR.string.common_vs)
            }
        }
    }

    /**
     * The name is semi-bold only when winnerId is non-null and equals contestantId1. A draw or an
     * unknown winner stays regular.
     */
    private fun setFirstClub() {
        with(binding) {
            TextViewCompat.setTextAppearance(
                    club1Name,
                    if (item.winnerId?.takeIf { winnerId ->
                                item.contestantId1 == winnerId
                            } != null) {
                        PresentationR.style.Base_SemiBold_Primary
                    } else {
                        PresentationR.style.Base_Regular_Primary
                    }
            )
            // Logos are circled for BIG_FIVE and NATIONAL. The trophy counts are passed as own
            // first, opponent second.
            imgClub1.setData(
                    item.clubImg1,
                    isCircled = mode == TournamentMode.BIG_FIVE || mode == TournamentMode.NATIONAL,
                    item.contestant1TrophiesCount,
                    item.contestant2TrophiesCount
            )
            club1Name.text = item.clubName1
        }
    }

    /**
     * A null or empty second name means there is no opponent. The logo becomes invisible so it
     * keeps its space, and a placeholder name appears in the secondary style. Otherwise the trophy
     * counts are mirrored from the first club.
     */
    private fun setSecondClub() {
        with(binding) {
            if (!item.clubName2.isNullOrEmpty()) {
                imgClub2.show()
                TextViewCompat.setTextAppearance(
                        club2Name,
                        if (item.winnerId?.takeIf { winnerId ->
                                    item.contestantId2 == winnerId
                                } != null) {
                            PresentationR.style.Base_SemiBold_Primary
                        } else {
                            PresentationR.style.Base_Regular_Primary
                        }
                )
                club2Name.text = item.clubName2
                imgClub2.setData(
                    item.clubImg2,
                    isCircled = mode == TournamentMode.BIG_FIVE || mode == TournamentMode.NATIONAL,
                    item.contestant2TrophiesCount,
                    item.contestant1TrophiesCount,
                )
            } else {
                imgClub2.invisible()
                club2Name.text = root.context.getString(StringsR.string.big_five_calendar_no_opponent)
                TextViewCompat.setTextAppearance(club2Name, PresentationR.style.Base_Regular_Secondary)
            }
        }
    }

    private fun setApprove() {
        with(binding) {
            if (item.contestant1Approve != false) {
                imgClub1.alpha = 1f
                club1Name.alpha = 1f
            } else {
                imgClub1.alpha = 0.3f
                club1Name.alpha = 0.3f
            }

            if (item.contestant2Approve != false) {
                imgClub2.alpha = 1f
                club2Name.alpha = 1f
            } else {
                imgClub2.alpha = 0.3f
                club2Name.alpha = 0.3f
            }
        }
    }

    /**
     * save and restore keep the translation from leaking into later drawing on the same canvas. A
     * null view is a no-op.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        view ?: return

        c.save()

        c.translate(child.x, y)
        view.draw(c)

        c.restore()
    }

    /**
     * Always reports CONTENT. The flag is true when the tap falls within the last liveWidth plus
     * marginEnd pixels of the card's width and above the label's height plus top margin. Example:
     * width 1000, label width 120 and end margin 16 mean x above 864. If the label view is not
     * found, its width and height count as 0.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val liveLabel = binding.liveLabel
        val labelWidth = binding.root.measuredWidth.toFloat()
        val liveView = liveLabel.findViewById<TextView>(PresentationR.id.live_label)
        val liveWidth = liveView?.measuredWidth?.toFloat() ?: 0f
        val liveHeight = liveView?.measuredHeight?.toFloat() ?: 0f
        val marginEnd = (liveLabel.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
        val marginTop = (liveLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // true when the tap hits the live label area in the top end corner
        val isLabelClick = x > labelWidth - (liveWidth + marginEnd) && y < liveHeight + marginTop
        return ClickableDecorator.Position.CONTENT to CalendarFragment.ClickViewState(item, isLabelClick)
    }

    /**
     * Only a pinned card claims the touch. Example with parentHeight 2000 and itemHeight 300: at
     * the bottom, y above 1700 hits; at the top, with headerHeight 50, y below 350 hits. A card
     * that follows its row, or no card at all, lets the touch through.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            -2 -> false
            -3 -> y > parentHeight - itemHeight
            -1 -> y < itemHeight + headerHeight
            else -> false
        }
    }

    /**
     * Drawable levels that setIconLevelBySport passes to the sport icon, one per sport branch.
     */
    companion object {

        private const val IMAGE_LEVEL_FOOTBALL = 1

        private const val IMAGE_LEVEL_TENNIS = 2

        private const val IMAGE_LEVEL_BASKETBALL = 3

        private const val IMAGE_LEVEL_HOCKEY = 4

        private const val IMAGE_LEVEL_SPECIAL = 7
    }
}
