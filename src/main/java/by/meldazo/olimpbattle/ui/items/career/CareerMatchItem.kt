/*
 * Renders one career-match row into an ItemCareerMatchBinding: date, team logos and names, score,
 * a win, lose or draw status box and a frame of sport-specific action icons. renderView drives
 * every bind. It sets the date and teams, toggles the containers by calculationPhase, styles the
 * score by tournament mode, redraws the icon frame and then sets the status. Icons overlap by half
 * their width. The mutable drawingPositionX is reset by setIconsBySport through getDefaultMargin
 * and advanced by each addIcon. Any view touched in one branch is set again in the others, so a
 * recycled row does not keep the previous match's state.
 */
package by.meldazo.olimpbattle.ui.items.career

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemCareerMatchBinding
import by.valrerex.presentation.common.views.ImageViewWithBadge
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.meldazo.olimpbattle.beans.career.CareerMatchBean
import by.meldazo.olimpbattle.beans.career.CareerMatchCard
import by.meldazo.olimpbattle.beans.career.CareerMatchGroup
import by.meldazo.olimpbattle.enumes.FunClubEventStatus
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode

import com.ixdezo.model.Sport
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

import java.util.Date

/**
 * Holds one immutable ViewState. The match and sport are copied into properties at construction
 * and are read by every helper.
 */
class CareerMatchItem(override val viewState: ViewState) : BaseListItem<ItemCareerMatchBinding, CareerMatchItem.ViewState> {

    override val viewId: Int
        get() = R.layout.item_career_match

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemCareerMatchBinding = { inflater, parent, attach ->
        ItemCareerMatchBinding.inflate(inflater, parent, attach)
    }

    val match = viewState.match
    val sport = viewState.sport

    // Right margin for the next icon added to the icons frame
    private var drawingPositionX = 0

    /**
     * The order of steps matters. setScoreView may make the icons frame invisible or gone, and
     * setIconsBySport then sets it again for Soccer, Hockey and Basketball, so the later call
     * decides its visibility for those sports.
     */
    override fun renderView(binding: ItemCareerMatchBinding, positionInAdapter: Int) {
        with(binding) {
            // A null date sets null text, which clears any date left from a recycled row.
            date.text = match.date?.let { parseDate(it, root.context) }

            setTeams(this)

            // A calculationPhase of -1 marks a canceled match. The canceled label replaces the
            // status, score and icons views. Both branches set all four views because rows are
            // reused.
            if (match.calculationPhase != -1) {
                canceled.gone()
                statusContainer.show()
                score.show()
                iconsContainer.show()
            } else {
                canceled.show()
                statusContainer.gone()
                score.gone()
                iconsContainer.gone()
            }

            setScoreView(this)
            score.text = match.fanclubsScore
            setIconsBySport(this)
            setEventStatus(this)
        }
    }

    /**
     * Formats the date twice with "d MMM" and splits it at the first space. The day goes on the
     * first line and the rest on the second, so "7 Mar" becomes "7\nMar". If the text has no
     * space, both lines hold the whole string.
     */
    private fun parseDate(date: Date, context: Context): String {
        return "${date.convertToString("d MMM", context).substringBefore(" ")}\n" +
                date.convertToString("d MMM", context).substringAfter(" ")
    }

    /**
     * A card image replaces the icons frame. YELLOW and YELLOW_2 share the same drawable. Without
     * a card, the icons frame is shown and the card view is hidden.
     */
    private fun setYellowRedCards(binding: ItemCareerMatchBinding) {
        if (match.card != null) {
            binding.icons.gone()
            binding.card.show()
            binding.card.setImageResource(
                    when (match.card) {
                        CareerMatchCard.YELLOW -> R.drawable.ic_yellow_card
                        CareerMatchCard.YELLOW_2 -> R.drawable.ic_yellow_card
                        CareerMatchCard.YELLOW_RED -> R.drawable.ic_yellow_red_card
                        CareerMatchCard.RED -> R.drawable.ic_red_card
                    }
            )
        } else {
            binding.icons.show()
            binding.card.gone()
        }
    }

    /**
     * Basketball gets a fixed 65dp score width and every other sport wraps content. The width is
     * set on each bind because layout params stay on a recycled view.
     */
    private fun setScoreView(binding: ItemCareerMatchBinding) {
        if (sport == com.ixdezo.model.Sport.Basketball)
            binding.score.layoutParams.width = binding.root.convertDpToPx(65)
        else
            binding.score.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        // The mode picks both the icon layout and the score colors. FAN with Soccer uses the timer
        // icons of setIconsFanClub. Modes not listed leave the score background, text color and
        // icons as they were.
        when (match.mode) {
            TournamentMode.FAN -> {
                when (sport) {
                    com.ixdezo.model.Sport.Soccer -> setIconsFanClub(binding)
                    else -> setIconsOtherMods(binding)
                }
                binding.score.setBackgroundResource(R.drawable.shape_career_matches_score_blue)
                binding.score.setTextColor(ContextCompat.getColor(binding.root.context, com.ixdezo.core.material.R.color.colorBlue))
            }
            TournamentMode.BIG_FIVE -> {
                setIconsOtherMods(binding)
                binding.score.setBackgroundResource(R.drawable.shape_career_matches_score_green)
                binding.score.setTextColor(ContextCompat.getColor(binding.root.context, com.ixdezo.core.material.R.color.positiveBackground))
            }
            TournamentMode.NATIONAL -> {
                setIconsOtherMods(binding)
                binding.score.setBackgroundResource(R.drawable.shape_career_matches_score_purple)
                binding.score.setTextColor(ContextCompat.getColor(binding.root.context, com.ixdezo.core.material.R.color.colorPurple))
            }
            else -> {}
        }
    }

    /**
     * Cancels pending Glide loads on both logos, so a recycled row cannot receive a logo from its
     * previous match.
     */
    override fun recycleView(binding: ItemCareerMatchBinding) {
        binding.apply {
            GlideApp.with(img1).clear(img1)
            GlideApp.with(img2).clear(img2)
        }
    }

    /**
     * Inside run, unqualified names read the old item's bean, and match is this item's bean. Goals
     * are part of the identity, so a different goal count makes the two count as different items.
     */
    override fun areItemsTheSame(oldItem: BaseListItem<*, ViewState>): Boolean {
        return oldItem is CareerMatchItem && oldItem.match.run {
            tournamentId == match.tournamentId &&
                    fanclubId == match.fanclubId &&
                    contestant1Id == match.contestant1Id &&
                    contestant2Id == match.contestant2Id &&
                    group == match.group &&
                    goals == match.goals
        }
    }

    override fun areContentsTheSame(oldItem: BaseListItem<*, ViewState>): Boolean {
        // Compares the whole bean with its equals and also compares goals explicitly.
        return oldItem is CareerMatchItem && oldItem.match == match && oldItem.match.goals == match.goals
    }

    /**
     * Logos are circled only in BIG_FIVE and NATIONAL modes. ic_no_logo shows while loading and
     * when the image source is null.
     */
    private fun setTeams(binding: ItemCareerMatchBinding) {
        GlideApp.with(binding.img1).load(match.img1).isCircled(match.mode == TournamentMode.BIG_FIVE || match.mode == TournamentMode.NATIONAL)
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .into(binding.img1)
        GlideApp.with(binding.img2).load(match.img2).isCircled(match.mode == TournamentMode.BIG_FIVE || match.mode == TournamentMode.NATIONAL)
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .into(binding.img2)
        binding.name1.text = match.club1Name
        binding.name2.text = match.club2Name

        // On WIN the fan club's own contestant is the winner, and on LOSE it is the opponent; any
        // other status gives -1. For example, with contestant1Id 5, contestant2Id 8, fanclubId 8
        // and LOSE, the result is 5, so name1 is set semibold.
        val winContestantId = when (match.fanclubEventStatus) {
            FunClubEventStatus.WIN -> {
                if (match.contestant1Id == match.fanclubId) match.contestant1Id else match.contestant2Id
            }
            FunClubEventStatus.LOSE -> {
                if (match.contestant1Id == match.fanclubId) match.contestant2Id else match.contestant1Id
            }
            else -> -1L
        }
        // Each name gets either the semibold or the regular style on every bind, which resets
        // styling from a recycled row.
        TextViewCompat.setTextAppearance(binding.name1,
                if (match.fanclubEventStatus != FunClubEventStatus.DRAW && match.contestant1Id == winContestantId) by.valrerex.legacy.presentation.R.style.Base_SemiBold_Primary else by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
        TextViewCompat.setTextAppearance(binding.name2,
                if (match.fanclubEventStatus != FunClubEventStatus.DRAW && match.contestant2Id == winContestantId) by.valrerex.legacy.presentation.R.style.Base_SemiBold_Primary else by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
    }

    /**
     * WIN, LOSE and DRAW each set a background and a label. Any other status leaves the status box
     * as it was.
     */
    private fun setEventStatus(binding: ItemCareerMatchBinding) {
        with(binding) {
            when (match.fanclubEventStatus) {
                FunClubEventStatus.WIN -> {
                    statusContainer.background = ContextCompat.getDrawable(root.context, by.valrerex.legacy.presentation.R.drawable.shape_rectangle_green)
                    status.text = root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_teams_column_win)
                }
                FunClubEventStatus.LOSE -> {
                    statusContainer.background = ContextCompat.getDrawable(root.context, R.drawable.shape_rectangle_red)
                    status.text = root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_teams_column_lose)
                }
                FunClubEventStatus.DRAW -> {
                    statusContainer.background = ContextCompat.getDrawable(root.context, R.drawable.shape_rectangle_yellow)
                    status.text = root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_teams_column_draw)
                }
                else -> {}
            }

            // The argument is true for any phase other than 1, including the canceled -1.
            statusPhase.show(match.calculationPhase != 1 || match.calculationPhase == -1)
        }
    }

    /**
     * Both sizes are converted from dp to pixels on each call, because they depend on the view's
     * display metrics.
     */
    private fun setIconsBySport(binding: ItemCareerMatchBinding) {
        val frameWidth = binding.root.convertDpToPx(FRAME_WIDTH_DP)
        val halfImageWidth = binding.root.convertDpToPx(HALF_IMAGE_WIDTH_DP)

        // && binds tighter than ||, so this reads as (goals ≤ 1 and best player goal) or goals ≥
        // 1, with null goals treated as 0. Null goals with a best player goal gives true, 0 goals
        // without one gives false, and 3 goals gives true.
        val isShowGoalOrPenalty = (match.goals ?: 0) <= 1 && match.hasBestPlayerGoal || (match.goals ?: 0) >= 1
        val isShowAssist = match.hasAssist
        // A wild card is shown only if predictions were also made.
        val isShowWildCard = match.hasWildCard && match.hasMadePredictions

        // Marks the icons that will be drawn so they can be centered. The wild card is counted
        // only for Soccer, because only that branch draws it.
        val frames = listOf(isShowGoalOrPenalty, isShowAssist, isShowWildCard && sport == com.ixdezo.model.Sport.Soccer)

        // Must run before any addIcon call, because each addIcon reads and advances this shared
        // position.
        drawingPositionX = getDefaultMargin(frames, frameWidth, halfImageWidth)

        with(binding) {
            // Clears icons from a previous bind. Without this, a recycled row would accumulate
            // icons.
            icons.removeAllViews()

            when (sport) {
                com.ixdezo.model.Sport.Soccer -> {
                    // Icons are added as wild card, then assist, then goal. Each one is offset by
                    // half an icon from the one before, and the FrameLayout draws later children
                    // on top.
                    if (isShowWildCard) addIcon(
                            this,
                            com.ixdezo.core.resources.common.R.drawable.ic_substitution_filled
                    )
                    if (isShowAssist) addIcon(
                            this,
                            com.ixdezo.core.resources.common.R.drawable.ic_assist_filled
                    )
                    if (isShowGoalOrPenalty) {
                        // Null goals, or 0 goals with a best player goal, draws a missed penalty.
                        // 1 goal with a best player goal draws a scored penalty. Otherwise, 1 or
                        // more goals draws the goal icon.
                        if (match.goals == null || (match.goals == 0 && match.hasBestPlayerGoal)) {
                            addIcon(
                                    this,
                                    com.ixdezo.core.resources.common.R.drawable.ic_penalty_miss_filled
                            )
                        } else if (match.goals == 1 && match.hasBestPlayerGoal) {
                            addIcon(
                                    this,
                                    com.ixdezo.core.resources.common.R.drawable.ic_penalty_filled
                            )
                        } else if (match.goals ?: 0 >= 1) {
                            // The badge carries the goal count, so 2 goals draws the goal icon
                            // with a badge of 2.
                            addIcon(
                                    this,
                                    com.ixdezo.core.resources.common.R.drawable.ic_goal_filled,
                                    match.goals ?: 0
                            )
                        }
                    }

                    icons.show(isShowGoalOrPenalty || isShowAssist || isShowWildCard)

                    // Runs last so that a card can replace the icons frame shown just above.
                    setYellowRedCards(this)
                }
                com.ixdezo.model.Sport.Hockey -> {
                    // Hockey badges the assist icon with assists and the goal icon with goals,
                    // each falling back to 0. Null goals with a best player goal still draws the
                    // goal icon, with a badge of 0.
                    if (isShowAssist) addIcon(this,
                            com.ixdezo.core.resources.common.R.drawable.ic_hockey_assist_filled, match.assists
                            ?: 0)
                    if (isShowGoalOrPenalty) {
                        addIcon(this,
                                com.ixdezo.core.resources.common.R.drawable.ic_hockey_goal_filled, match.goals
                                ?: 0)
                    }

                    icons.show(isShowGoalOrPenalty || isShowAssist)

                    setYellowRedCards(this)
                }
                // Basketball draws no action icons, and the frame is hidden.
                com.ixdezo.model.Sport.Basketball -> icons.gone()
                else -> {}
            }
        }
    }

    /**
     * Used only for FAN mode with Soccer. A null, NOT_CLAIMED or PLAYERS group shows the no-timer
     * image and hides the icons and predictions status while keeping their space.
     */
    private fun setIconsFanClub(binding: ItemCareerMatchBinding) {
        if (match.group == null || match.group == CareerMatchGroup.NOT_CLAIMED || match.group == CareerMatchGroup.PLAYERS) {
            binding.icons.invisible()
            binding.predictionsStatus.invisible()
            binding.time.setImageResource(R.drawable.ic_no_timer)
        } else {
            // TOP maps to the 90 timer and BENCH to the 45 timer. Other groups, such as CAPTAIN,
            // pass resource 0.
            binding.time.setImageResource(when (match.group) {
                CareerMatchGroup.TOP -> R.drawable.ic_timer_90
                CareerMatchGroup.BENCH -> R.drawable.ic_timer_45
                CareerMatchGroup.NOT_CLAIMED -> R.drawable.ic_no_timer
                else -> 0
            })

            binding.icons.show()
            binding.predictionsStatus.show()
            binding.predictionsStatus.setImageResource(
                    if (match.hasMadePredictions) R.drawable.ic_predictions_done else R.drawable.ic_predictions_missed
            )
        }
    }

    /**
     * Used for every mode except FAN with Soccer. An unclaimed group keeps the icon frame's space
     * only for Soccer and Hockey, the two sports that draw icons. Other sports remove the frame.
     */
    private fun setIconsOtherMods(binding: ItemCareerMatchBinding) {
        if (match.group == null || match.group == CareerMatchGroup.NOT_CLAIMED || match.group == CareerMatchGroup.PLAYERS) {
            if (sport == com.ixdezo.model.Sport.Soccer || sport == com.ixdezo.model.Sport.Hockey) {
                binding.icons.invisible()
            } else {
                binding.icons.gone()
            }

            binding.predictionsStatus.invisible()
            binding.time.setImageResource(R.drawable.ic_no_timer)
        } else {
            // Each claimed group maps to its own role image, and any group not listed passes
            // resource 0.
            binding.icons.show(sport == com.ixdezo.model.Sport.Soccer || sport == com.ixdezo.model.Sport.Hockey)
            binding.time.show()

            binding.time.setImageResource(
                    when (match.group) {
                        CareerMatchGroup.TOP -> R.drawable.ic_top_ten
                        CareerMatchGroup.BENCH -> R.drawable.ic_substitutes
                        CareerMatchGroup.CAPTAIN -> R.drawable.ic_stat_captain
                        CareerMatchGroup.VICE_CAPTAIN -> R.drawable.ic_stat_vcaptain
                        CareerMatchGroup.OVERTIME -> R.drawable.ic_overtime
                        else -> 0
                    }
            )

            // This branch already excludes NOT_CLAIMED and PLAYERS, so the condition passed here
            // is always true.
            binding.predictionsStatus.show(match.group != CareerMatchGroup.NOT_CLAIMED && match.group != CareerMatchGroup.PLAYERS, true)
            binding.predictionsStatus.setImageResource(
                    if (match.hasMadePredictions) R.drawable.ic_predictions_done else R.drawable.ic_predictions_missed
            )
        }
    }

    /**
     * Adds one square icon, two half-widths wide (22dp), with the current drawingPositionX as its
     * right margin. It then advances that position by half a width, so the next icon overlaps half
     * of this one. The badge defaults to 1.
     */
    private fun addIcon(binding: ItemCareerMatchBinding, @DrawableRes drawableResource: Int, badgeCounter: Int = 1) {
        val halfImageWidth = binding.root.convertDpToPx(HALF_IMAGE_WIDTH_DP)
        val widthHeightIcon = halfImageWidth * 2
        binding.icons.addView(
                ImageViewWithBadge(binding.root.context).also {
                    it.setImageResource(drawableResource)
                    it.setBadge(badgeCounter)
                    val layoutParams = FrameLayout.LayoutParams(widthHeightIcon, widthHeightIcon)
                    layoutParams.rightMargin = drawingPositionX
                    it.layoutParams = layoutParams
                    drawingPositionX += halfImageWidth
                }
        )
    }

    // Starting margin that centers the overlapping icons within the frame
    private fun getDefaultMargin(actionList: List<Boolean>, layoutWidth: Int, halfIconWidth: Int): Int {
        // Adds 1 because n icons stepped by half widths span n+1 half widths. Two icons give 3
        // half widths, so the margin is (44 − 33) / 2 = 5.5 in dp terms, computed in pixels with
        // integer division. Three icons give (44 − 44) / 2 = 0, and no icons give 0.
        val count = actionList.count { it }.let { if (it > 0) it + 1 else 0 }
        return if (count > 0) {
            (layoutWidth - count * halfIconWidth) / 2
        } else {
            0
        }
    }

    companion object {
        /**
         * 44dp equals four half-icon widths, so three overlapping icons exactly fill the frame.
         */
        private const val FRAME_WIDTH_DP = 44
        private const val HALF_IMAGE_WIDTH_DP = 11
    }

    /**
     * A data class, so equality depends on both the match bean and the sport.
     */
    data class ViewState(val match: CareerMatchBean, val sport: Sport)
}
