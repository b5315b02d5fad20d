/*
 * Renders one row of an award history timeline from a ViewState holding the timeline entry, award
 * section, award type, sport and a last-row flag; the private getters only read that state back.
 * renderView sets the bottom connector and hides the prize label, then dispatches by section to
 * one of three renderers. Each renderer sets the middle marker's icon and size, the date text and
 * the points text. Points text comes from a plural resource chosen by award type (and, for top
 * scorers, by sport), with one count passed as both quantity and format argument, then passed
 * through formatIntPart.
 */
package by.meldazo.olimpbattle.presentation.ui.awards.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.valrerex.domain.models.award.Award
import by.valrerex.domain.models.award.AwardTimeline
import by.valrerex.domain.models.award.AwardTimeline.Status
import by.valrerex.domain.models.common.Sport
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemAwardHistoryBinding
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_anniversary_assist_1
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_anniversary_goal_1
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_anniversary_match_1
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_end_tournament_mvp_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_end_tournament_top_scorer_award_1
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_end_tournament_top_scorer_award_2
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_end_tournament_top_scorer_award_5
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_every_fifth_round_mvp_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_every_fifth_round_top_scorer_award_1
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_every_fifth_round_top_scorer_award_5
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_every_round_mvp_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_every_round_top_scorer_award_1
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_goal_streak_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_goals_amount_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_monthly_points_leaderboard_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_monthly_salary_leaderboard_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_persistent_player_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_rounds_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_weekly_points_leaderboard_award
import com.ixdezo.legacy.strings.R.plurals.awards_timeline_weekly_salary_leaderboard_award
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.comon.formatIntPart
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * Stateless apart from viewState: every getter below reads it on each access, so the item renders
 * whatever the ViewState held when the item was built.
 */
class AwardHistoryItem(override val viewState: ViewState) :
    BaseListItem<ItemAwardHistoryBinding, AwardHistoryItem.ViewState> {

    /**
     * Public, unlike the other getters, so the timeline entry can be read from outside the item.
     */
    val timeline: AwardTimeline
        get() = viewState.timeline

    private val section: Award.Section
        get() = viewState.section

    private val type: Award.Type
        get() = viewState.type

    private val sport: Sport
        get() = viewState.sport

    private val isLast: Boolean
        get() = viewState.isLast

    /**
     * A data class, so two ViewStates with equal fields compare equal; isLast is true only for the
     * final row of the timeline.
     */
    data class ViewState(
        val timeline: AwardTimeline,
        val section: Award.Section,
        val type: Award.Type,
        val sport: Sport,
        val isLast: Boolean,
    )

    /**
     * Layout resource for this row; bindingInflater below must inflate the binding for the same
     * layout.
     */
    override val viewId: Int = R.layout.item_award_history

    /**
     * Takes the inflater, an optional parent and the attach-to-parent flag, in the order of the
     * generated inflate method it references.
     */
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> ItemAwardHistoryBinding = ItemAwardHistoryBinding::inflate

    override fun renderView(binding: ItemAwardHistoryBinding, positionInAdapter: Int) {

        // The last row hides the bottom connector so the line ends at the final entry; every other
        // row shows it explicitly, so a view hidden by an earlier render of the same binding comes
        // back.
        if (isLast)
            binding.historyBottom.invisible()
        else binding.historyBottom.show()

        // The prize label starts hidden; only a trophy with a reward shows it again.
        binding.prize.visibility = View.GONE

        // Team sections reuse the user renderers. Any section not listed leaves everything except
        // the bottom connector and the prize label as it was.
        when (section) {
            Award.Section.USER_TROPHY -> {
                renderForTrophy(binding)
            }
            Award.Section.USER_AWARD -> {
                renderForAward(binding)
            }
            Award.Section.TEAM_TROPHY -> {
                renderForTrophy(binding)
            }
            Award.Section.TEAM_AWARD -> {

                renderForAward(binding)
            }
            // The only section whose marker colour and date depend on the timeline status.
            Award.Section.USER_CHALLENGE -> {

                renderForChallenge(binding)
            }
            else -> {}
        }
    }

    /**
     * Uses a 20dp marker and the timeline's goal as the count, unlike the trophy renderer, which
     * reads params.points.
     */
    private fun renderForChallenge(binding: ItemAwardHistoryBinding) {
        val context = binding.root.context
        changeHistoryImageViewSize(binding, context.convertDpToPx(20), context.convertDpToPx(20))

        val goal = timeline.goal
        // Only four types have a string here; any other type yields an empty string, which still
        // goes through formatIntPart. Example: ROUNDS with goal 3 calls getQuantityString(rounds
        // plural, 3, 3), picking the plural form for 3 and inserting 3.
        val pointString = when (type) {
            Award.Type.ROUNDS -> {
                context.resources.getQuantityString(
                    awards_timeline_rounds_award,
                    goal, goal
                )
            }
            Award.Type.GOAL_STREAK -> {
                context.resources.getQuantityString(
                    awards_timeline_goal_streak_award,
                    goal, goal
                )
            }
            Award.Type.PERSISTENT -> {
                context.resources.getQuantityString(
                    awards_timeline_persistent_player_award,
                    goal, goal
                )
            }
            Award.Type.GOAL_AMOUNT -> {
                context.resources.getQuantityString(
                    awards_timeline_goals_amount_award,
                    goal, goal
                )
            }
            else -> ""
        }

        binding.points.text = pointString.formatIntPart()

        // Null status shows the plain ellipse and a dash; RECEIVED shows the green ellipse with
        // the update date; IN_PROGRESS shows the grey ellipse with the multi-point string. Any
        // other status leaves the marker icon and date text as they were.
        when(timeline.status){
            null -> {
                binding.historyMiddle.setImageResource(R.drawable.ic_award_ellipse)
                binding.date.text = context.getString(by.valrerex.legacy.presentation.R.string.common_dash)
            }
            Status.RECEIVED -> {
                binding.historyMiddle.setImageResource(R.drawable.ic_award_ellipse_green)
                // If updatedAt is null the safe call yields null and the date text is cleared.
                binding.date.text = timeline.updatedAt?.convertToString("dd MMMM yyy", context)
            }
            Status.IN_PROGRESS -> {

                binding.historyMiddle.setImageResource(R.drawable.ic_award_ellipse_grey)
                binding.date.text = context.getString(R.string.common_multi_point)

            }
            else -> {}
        }
    }

    /**
     * Sets date, marker, points and prize for trophy rows; marker size and icon depend on the USD
     * reward and finishing position.
     */
    private fun renderForTrophy(binding: ItemAwardHistoryBinding) {

        // Only a received trophy sets the date. Other statuses clear the date text.
        if (timeline.status == Status.RECEIVED)
            binding.date.text = timeline.updatedAt?.convertToString("dd MMMM yyy", binding.root.context)
        else binding.date.text = null

        // Only rewards greater than 1 get the 18dp medal marker. Example: usdRewards 50 with
        // position 2 gives the silver icon at 18dp, while usdRewards 1 falls to the 12dp plain
        // ellipse.
        if (timeline.params?.usdRewards != null && timeline.params?.usdRewards!! > 1) {
            val context = binding.root.context
            changeHistoryImageViewSize(binding, context.convertDpToPx(18), context.convertDpToPx(18))

            // Positions 1 to 3 map to gold, silver and bronze; any other position, including a
            // null one, keeps the plain ellipse at the larger 18dp size.
            when (timeline.params?.position) {
                1 -> {
                    binding.historyMiddle.setImageResource(R.drawable.ic_award_timeline_gold)
                }
                2 -> {
                    binding.historyMiddle.setImageResource(R.drawable.ic_award_timeline_silver)
                }

                3 -> {
                    binding.historyMiddle.setImageResource(R.drawable.ic_award_timeline_bronze)
                }
                else -> {

                    binding.historyMiddle.setImageResource(R.drawable.ic_award_ellipse)
                }
            }
        } else {
            val context = binding.root.context
            // Rows without a reward above 1 use the same 12dp plain ellipse as award rows.
            changeHistoryImageViewSize(binding, context.convertDpToPx(12), context.convertDpToPx(12))
            binding.historyMiddle.setImageResource(R.drawable.ic_award_ellipse)
        }

        val context = binding.root.context
        // Missing params or points count as 0, so the plural form for zero in the current locale
        // is used rather than leaving the text unset.
        val points = timeline.params?.points ?: 0
        // Same four types as the challenge renderer, counted with params.points; every other type
        // yields empty text.
        val pointsString = when (type) {
            Award.Type.ROUNDS -> {
                context.resources.getQuantityString(
                    awards_timeline_rounds_award,
                    points, points
                )
            }
            Award.Type.GOAL_STREAK -> {
                context.resources.getQuantityString(
                    awards_timeline_goal_streak_award,
                    points, points
                )
            }
            Award.Type.PERSISTENT -> {
                context.resources.getQuantityString(
                    awards_timeline_persistent_player_award,
                    points, points
                )
            }
            Award.Type.GOAL_AMOUNT -> {
                context.resources.getQuantityString(
                    awards_timeline_goals_amount_award,
                    points, points
                )
            }
            else -> ""
        }

        binding.points.text = pointsString.formatIntPart()

        // Shown whenever usdRewards is non-null, independent of the greater-than-1 marker check
        // above, so a reward of 1 shows a prize with a small plain marker.
        if (timeline.params?.usdRewards != null) {
            binding.prize.show()
            binding.prize.text = context.getString(R.string.common_dollar_format, timeline.params?.usdRewards)
        }
    }

    /**
     * Award rows always get the 12dp plain ellipse, and the date is taken from updatedAt whatever
     * the status.
     */
    private fun renderForAward(binding: ItemAwardHistoryBinding) {
        val context = binding.root.context
        changeHistoryImageViewSize(binding, context.convertDpToPx(12), context.convertDpToPx(12))
        binding.historyMiddle.setImageResource(R.drawable.ic_award_ellipse)
        binding.date.text = timeline.updatedAt?.convertToString("dd MMMM yyy", context)
        binding.points.text = context.getPrizeStringForAwardByTypeAndSport().formatIntPart()
    }

    /**
     * Declared on Context so resources resolves to the passed context's resources. Throws
     * IllegalStateException via error for unsupported type and sport pairs; the exception is not
     * caught here or in renderView.
     */
    private fun Context.getPrizeStringForAwardByTypeAndSport(): String {
        val res = resources

        // Every count defaults to 0 when params or that field is null, so getQuantityString always
        // receives an Int.
        val goals = timeline.params?.goals ?: 0
        val statPoints = timeline.params?.stat_points ?: 0
        val coins = timeline.params?.coins ?: 0
        val matches = timeline.params?.matches ?: 0
        val assists = timeline.params?.assists ?: 0

        return when (type) {
            Award.Type.ROUNDS -> {
                res.getQuantityString(
                    awards_timeline_rounds_award,
                    coins, coins
                )
            }
            Award.Type.GOAL_STREAK -> {
                res.getQuantityString(
                    awards_timeline_goal_streak_award,
                    coins, coins
                )
            }
            Award.Type.PERSISTENT -> {
                res.getQuantityString(
                    awards_timeline_persistent_player_award,
                    coins, coins
                )
            }
            Award.Type.GOAL_AMOUNT -> {
                res.getQuantityString(
                    awards_timeline_goals_amount_award,
                    coins, coins
                )
            }
            // The three top-scorer types share this branch; the inner when matches type again to
            // choose by sport. Soccer and hockey count goals, and basketball counts stat_points.
            Award.Type.EVERY_ROUND_TOP_SCORER, Award.Type.EVERY_FIFTH_ROUND_TOP_SCORER, Award.Type.END_TOURNAMENT_TOP_SCORER -> {

                when (type) {
                    // Only soccer has a string for the every-round top scorer; any other sport
                    // throws.
                    Award.Type.EVERY_ROUND_TOP_SCORER -> when (sport) {
                        Sport.Soccer -> {
                            res.getQuantityString(
                                awards_timeline_every_round_top_scorer_award_1,
                                goals,
                                goals
                            )
                        }
                        else -> error("No string for award timeline with type=$type and sport=$sport")
                    }

                    Award.Type.EVERY_FIFTH_ROUND_TOP_SCORER -> when (sport) {
                        Sport.Soccer -> {
                            res.getQuantityString(
                                awards_timeline_every_fifth_round_top_scorer_award_1,
                                goals,
                                goals
                            )
                        }
                        Sport.Basketball -> {
                            res.getQuantityString(
                                awards_timeline_every_fifth_round_top_scorer_award_5,
                                statPoints,
                                statPoints
                            )
                        }
                        else -> error("No string for award timeline with type=$type and sport=$sport")
                    }

                    // The only type with a hockey string. Example: Basketball with stat_points 12
                    // uses the _5 plural with 12, while Hockey with goals 2 uses the _2 plural
                    // with 2.
                    Award.Type.END_TOURNAMENT_TOP_SCORER -> when (sport) {
                        Sport.Soccer -> {
                            res.getQuantityString(
                                awards_timeline_end_tournament_top_scorer_award_1,
                                goals,
                                goals
                            )
                        }
                        Sport.Basketball -> {
                            res.getQuantityString(
                                awards_timeline_end_tournament_top_scorer_award_5,
                                statPoints,
                                statPoints
                            )
                        }
                        Sport.Hockey -> {

                            res.getQuantityString(
                                awards_timeline_end_tournament_top_scorer_award_2,
                                goals,
                                goals
                            )
                        }
                        else -> error("No string for award timeline with type=$type and sport=$sport")
                    }
                    else -> error("Incorrect string for type=$type and sport=$sport")
                }
            }
            // Leaderboard and MVP awards are all counted in coins.
            Award.Type.WEEKLY_POINTS_LEADERBOARD -> res.getQuantityString(
                awards_timeline_weekly_points_leaderboard_award,
                coins,
                coins
            )
            Award.Type.WEEKLY_SALARY_LEADERBOARD -> res.getQuantityString(
                awards_timeline_weekly_salary_leaderboard_award,
                coins,
                coins
            )
            Award.Type.MONTHLY_POINTS_LEADERBOARD -> res.getQuantityString(
                awards_timeline_monthly_points_leaderboard_award,
                coins,
                coins
            )
            Award.Type.MONTHLY_SALARY_LEADERBOARD -> res.getQuantityString(
                awards_timeline_monthly_salary_leaderboard_award,
                coins,
                coins
            )
            Award.Type.EVERY_FIFTH_ROUND_MVP -> res.getQuantityString(
                awards_timeline_every_fifth_round_mvp_award,
                coins,
                coins
            )
            Award.Type.EVERY_ROUND_MVP -> res.getQuantityString(
                awards_timeline_every_round_mvp_award,
                coins,
                coins
            )
            Award.Type.END_TOURNAMENT_MVP -> res.getQuantityString(
                awards_timeline_end_tournament_mvp_award,
                coins,
                coins
            )

            // Anniversary awards each use their own counter: matches, goals or assists.
            Award.Type.ANNIVERSARY_MATCH -> res.getQuantityString(
                awards_timeline_anniversary_match_1,
                matches, matches
            )
            Award.Type.ANNIVERSARY_GOAL -> res.getQuantityString(
                awards_timeline_anniversary_goal_1,
                goals, goals
            )
            Award.Type.ANNIVERSARY_ASSIST -> res.getQuantityString(
                awards_timeline_anniversary_assist_1,
                assists, assists
            )
            else -> {
                // Any type not listed above makes the whole row render throw.
                error("Incorrect string for type=$type")
            }
        }
    }

    /**
     * The parameters are height then width; every caller passes equal values, so the marker is
     * always square.
     */
    private fun changeHistoryImageViewSize(binding: ItemAwardHistoryBinding, height: Int, width: Int) {
        // Mutates the existing layout params in place, so the view must already have them, which
        // an inflated child does.
        binding.historyMiddle.layoutParams.height = height
        binding.historyMiddle.layoutParams.width = width
        // Changing layoutParams fields does not trigger a new measure on its own; requestLayout
        // makes the new size take effect.
        binding.historyMiddle.requestLayout()
    }


}
