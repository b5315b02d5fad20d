/*
 * Binds one match row of a tournament calendar list from a FanClubMatchStatisticBean, and tells
 * the list which part of the row a touch hit. renderView is the single entry point: it caches the
 * root view, then applies the sport icon, score styling, live or date header, both contestants and
 * the league/score text. The mode-based score colours are applied first and can then be overridden
 * by the phase step, so the call order inside renderView matters. checkPosition relies on the view
 * cached by renderView to measure the live label.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemCalendarBinding
import by.valrerex.presentation.common.views.TrophyView
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.fragments.tournaments.fan.CalendarFragment
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.convertDate
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.setTextColorById

/**
 * List item whose equality callbacks drive list diffing and whose checkPosition result carries the
 * bean plus a flag for the live-label area.
 */
class CalendarItem(
    val item: FanClubMatchStatisticBean,
    val itemClickFanclubId: Long?,
    val showHighlightIfNeed: Boolean,
    val mode: TournamentMode,
    val tournamentLeagueMapper: TournamentLeagueMapper,
    val isH2H: Boolean = false,
    val shouldElevate: Boolean = true,
) : BaseListItem, ClickableDecorator {

    override val viewId: Int
        get() = R.layout.item_calendar
    /**
     * Root view from the last renderView call; null until the first bind, in which case
     * checkPosition measures everything as zero.
     */
    var calendarItem: View? = null
    /**
     * Assigned from outside; read when the live label is tapped, so assigning it after binding
     * still takes effect.
     */
    var liveListener: ((Match) -> Unit)? = null

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemCalendarBinding.bind(view)
        calendarItem = view

        // True only for BIG_FIVE and NATIONAL; passed to both trophy views.
        val prominentStyle =
            mode == TournamentMode.BIG_FIVE || mode == TournamentMode.NATIONAL

        // Elevation is only changed when the root is a CardView and elevation is disabled;
        // otherwise it is left as the layout set it.
        if (!shouldElevate) {
            (view as? CardView)?.cardElevation = 0f
        }
        setIconLevelBySport(binding)
        // Must run before setScoreStyleByPhase, which overrides this tint and hides the score for
        // cancelled matches.
        setScoreStyleByMode(binding)
        setScoreStyleByPhase(binding)
        setIsLiveWithDate(binding)
        // Each trophy view gets its own count first and the opponent's second, so the two calls
        // mirror each other.
        binding.imgClub1.setData(
            item.clubImg1,
            prominentStyle,
            item.contestant1TrophiesCount,
            item.contestant2TrophiesCount
        )
        binding.imgClub2.setData(
            item.clubImg2,
            prominentStyle,
            item.contestant2TrophiesCount,
            item.contestant1TrophiesCount
        )

        setClub(item.contestantId1, item.clubName1, binding.imgClub1, binding.club1Name)
        setClub(item.contestantId2, item.clubName2, binding.imgClub2, binding.club2Name)
        setMatchInfo(binding)

        // A null isMyFanClubPlaying counts as false, so the highlight shows only when the flag is
        // true and highlighting was requested.
        binding.highlightView.show(
            showHighlightIfNeed && (item.isMyFanClubPlaying ?: false),
            true
        )
    }

    private fun setIconLevelBySport(binding: ItemCalendarBinding) {
        // TENNIS, BASKETBALL and HOCKEY map to image levels 2, 3 and 4; every other sport falls
        // back to level 1.
        when (item.sport) {
            Sport.TENNIS -> {
                binding.sportIcon.setImageLevel(2)
            }
            Sport.BASKETBALL -> {
                binding.sportIcon.setImageLevel(3)
            }
            Sport.HOCKEY -> {
                binding.sportIcon.setImageLevel(4)
            }
            else -> {
                binding.sportIcon.setImageLevel(1)
            }
        }
    }

    private fun setScoreStyleByMode(binding: ItemCalendarBinding) {
        binding.fanClubScore.show()
        when (mode) {
            TournamentMode.FAN -> {
                binding.scoreBackground.setBackgroundTintById(com.ixdezo.core.material.R.color.colorTealContainer)
                binding.fanClubsScoreLabel.setTextColorById(com.ixdezo.core.material.R.color.colorTeal)
                binding.fanClubScore.setTextColorById(com.ixdezo.core.material.R.color.colorTeal)
            }
            TournamentMode.NATIONAL -> {
                binding.scoreBackground.setBackgroundTintById(com.ixdezo.core.material.R.color.colorPurpleContainer)
                binding.fanClubsScoreLabel.setTextColorById(com.ixdezo.core.material.R.color.colorPurple)
                binding.fanClubScore.setTextColorById(com.ixdezo.core.material.R.color.colorPurple)
            }
            else -> {
                binding.scoreBackground.setBackgroundTintById(com.ixdezo.core.material.R.color.positiveContainer)
                binding.fanClubsScoreLabel.setTextColorById(com.ixdezo.core.material.R.color.positiveBackground)
                binding.fanClubScore.setTextColorById(com.ixdezo.core.material.R.color.positiveBackground)
            }
        }
    }

    private fun setScoreStyleByPhase(binding: ItemCalendarBinding) {
        // Despite its name this holds the resolved title text, which is concatenated with the
        // phase suffix below.
        val resultsTextId = if (mode == TournamentMode.FAN) {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.calendar_fanclubs_title)
        } else {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.calendar_teams_title)
        }

        // Phases 3, 2, -2 and -1 pick the penalties, overtime, walkover and cancelled titles; any
        // other value adds no suffix.
        val phaseText = when (item.calculationPhase) {
            3 -> binding.root.context.getString(com.ixdezo.legacy.strings.R.string.calendar_phase_title_penalties)
            2 -> binding.root.context.getString(com.ixdezo.legacy.strings.R.string.calendar_phase_title_overtime)
            -2 -> binding.root.context.getString(com.ixdezo.legacy.strings.R.string.calendar_phase_title_walkover)
            -1 -> binding.root.context.getString(com.ixdezo.legacy.strings.R.string.calendar_cancelled_match_title)
            else -> ""
        }

        // For phase -1 the label shows only the phase text in negative colours and the score is
        // removed from layout; otherwise the score is shown and the label is title plus suffix.
        if (item.calculationPhase != -1) {
            binding.fanClubScore.show()
            binding.fanClubsScoreLabel.text = resultsTextId + phaseText
        } else {
            binding.scoreBackground.setBackgroundTintById(com.ixdezo.core.material.R.color.negativeContainer)
            binding.fanClubsScoreLabel.setTextColorById(com.ixdezo.core.material.R.color.negativeBackground)
            binding.fanClubsScoreLabel.text = phaseText
            binding.fanClubScore.gone()
        }
        // Dimming of unapproved contestants is applied on every bind, whatever the phase.
        setApprove(binding)
    }

    private fun setIsLiveWithDate(binding: ItemCalendarBinding) {
        // The listener is reinstalled on each bind and passes this item's bean as the Match.
        binding.liveLabel.setOnClickListener {
            liveListener?.invoke(item)
        }
        if (item.isLive) {
            // The broadcast marker needs both a live match and a non-null stream URL.
            if (item.liveStreamUrl != null) binding.translation.show() else binding.translation.gone()
            binding.liveCircle.show()
            binding.liveLabel.show()
            binding.date.gone()
        } else {
            binding.translation.gone()
            binding.liveCircle.gone()
            binding.liveLabel.gone()
            binding.date.show()
        }
        // Null isDateExact is treated as exact; only an explicit false switches to the non-exact
        // wording.
        binding.date.text = if (item.isDateExact != false) {
            item.date.hoursWithYearIfNotCurrent(binding.root.context)
        } else if (mode == TournamentMode.BIG_FIVE || item.event == null) {
            // getString without arguments returns the raw pattern, so the placeholder is stripped
            // and the result trimmed, leaving the wording without a date.
            binding.root.context.getString(R.string.fan_non_exact_date)
                .replace("%s", "")
                .trim()
        } else {
            // Otherwise the placeholder is filled with the date formatted by convertDate.
            binding.root.context.getString(
                R.string.fan_non_exact_date,
                convertDate(binding.root.context, item.date)
            )
        }
    }

    private fun setMatchInfo(binding: ItemCalendarBinding) {
        // Only head-to-head rows pass the league name through the mapper with the accent style;
        // others show it unchanged.
        binding.leagueName.text = if (isH2H) {
            tournamentLeagueMapper.invoke(
                item.leagueName,
                by.valrerex.legacy.presentation.R.style.TagLine_Regular_Accent
            )
        } else {
            item.leagueName
        }
        // A score such as "2:1" becomes "2 : 1"; a null or empty score shows the common_vs text.
        binding.fanClubScore.text = item.fanClubScore
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.replace(":", " : ")
            ?: binding.root.context.getText(R.string.common_vs)
    }

    private fun setClub(
        clubId: Long?,
        clubName: String?,
        clubImgView: TrophyView,
        clubNameView: TextView,
    ) {
        // A missing name hides the image with invisible, keeping its space, and shows the
        // no-opponent text in secondary style.
        if (clubName.isNullOrEmpty()) {
            clubImgView.invisible()
            clubNameView.text = clubNameView.context.getString(
                com.ixdezo.legacy.strings.R.string.big_five_calendar_no_opponent
            )
            TextViewCompat.setTextAppearance(
                clubNameView,
                by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary
            )
        } else {
            clubImgView.show()
            TextViewCompat.setTextAppearance(
                clubNameView,
                when {
                    // The non-null check keeps a null clubId from matching a null winnerId; only
                    // the winner's name is semibold.
                    item.winnerId != null && clubId == item.winnerId -> by.valrerex.legacy.presentation.R.style.Base_SemiBold_Primary
                    else -> by.valrerex.legacy.presentation.R.style.Base_Regular_Primary
                }
            )
            clubNameView.text = clubName
        }
    }

    private fun setApprove(binding: ItemCalendarBinding) {
        // Null approval counts as approved; only false dims the contestant's image and name to 0.3
        // alpha.
        if (item.contestant1Approve != false) {
            binding.imgClub1.alpha = 1f
            binding.club1Name.alpha = 1f
        } else {
            binding.imgClub1.alpha = 0.3f
            binding.club1Name.alpha = 0.3f
        }
        if (item.contestant2Approve != false) {
            binding.imgClub2.alpha = 1f
            binding.club2Name.alpha = 1f
        } else {
            binding.imgClub2.alpha = 0.3f
            binding.club2Name.alpha = 0.3f
        }
    }

    /**
     * Payloads are ignored; every partial update re-runs the full bind.
     */
    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return if (oldItem is CalendarItem) {
            // Rows are the same entry when their bean ids match; any other item type never
            // matches.
            oldItem.item.id == item.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return if (oldItem is CalendarItem) {
            // CalendarItem overrides neither equals nor hashCode and implements only interfaces,
            // so this is identity: a newly built item with equal data counts as changed.
            oldItem == this
        } else {
            return false
        }
    }

    /**
     * A fresh non-null object each time, so a content change is delivered through payloadView
     * rather than a full rebind.
     */
    override fun getChangePayload(oldItem: BaseListItem): Any? = Any()

    // Marks whether the touch falls into the live label area in the top end corner of the item.
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, CalendarFragment.ClickViewState> {
        // Null before the first bind, making the right-edge threshold 0 minus label width and
        // margin.
        val width = calendarItem?.measuredWidth
        val liveLabel = calendarItem?.findViewById<TextView>(by.valrerex.legacy.presentation.R.id.live_label)
        val liveLabelWidth = liveLabel?.measuredWidth ?: 0
        val liveLabelHeight = liveLabel?.measuredHeight ?: 0
        // End margin is read through MarginLayoutParamsCompat so it follows layout direction;
        // non-margin params give 0.
        val liveLabelEndMargin: Int = liveLabel?.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginEnd(it)
            } else {
                0
            }
        } ?: 0
        val liveLabelTopMargin: Int =
            (liveLabel?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Example: width 1000, label 120 wide with end margin 16 and 40 high with top margin 8
        // gives a hit for x > 864 and y < 48. Both results use CONTENT; only the boolean in
        // ClickViewState differs.
        return if (x > (width?.toFloat() ?: 0f) - (liveLabelWidth + liveLabelEndMargin) && y < liveLabelHeight + liveLabelTopMargin) {
            Pair(ClickableDecorator.Position.CONTENT, CalendarFragment.ClickViewState(item, true))
        } else {
            Pair(ClickableDecorator.Position.CONTENT, CalendarFragment.ClickViewState(item, false))
        }
    }

    /**
     * Every touch y is accepted.
     */
    override fun checkTouchEvent(y: Float): Boolean = true
}
