/*
 * Turns a Popup.Award from the domain layer into the PopupViewState.Award shown in the award
 * popup, mostly by looking up Android resource ids. invoke reads the award's image, name key,
 * section and goal and sends each to its own private lookup, then adds a fixed button string and a
 * fixed shield drawable. The image and section lookups are when expressions that must cover every
 * value of their type. The two name-key lookups are string tables that throw IllegalStateException
 * for any key they do not list. The goal lookup maps a number to a level badge, or to null when
 * there is none. No state is kept, so each call depends only on its argument.
 */
package by.valrerex.presentation.viewstate.popups

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import by.valrerex.domain.models.award.Award
import by.valrerex.domain.models.popups.Popup
import by.valrerex.legacy.presentation.R

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.mapping.Mapper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Has no fields and an empty injected constructor, so the single shared instance keeps nothing
 * from one call to the next and can serve any number of callers.
 */
@Singleton
class AwardPopupViewStateMapper @Inject constructor() : Mapper<Popup.Award, PopupViewState.Award> {
    /**
     * Builds the view state in one pass; if a lookup throws, no partial result is returned and the
     * exception reaches the caller.
     */
    override fun invoke(from: Popup.Award): PopupViewState.Award {
        // The arguments are positional, so their order must follow the parameter order of
        // PopupViewState.Award; several of them are Int resource ids, so swapping two would still
        // compile. Kotlin evaluates the arguments left to right, so the name lookup runs before
        // the description lookup. An unknown key therefore fails with the name-table message,
        // while a key that has a name but no description fails with the description-table message.
        // The third argument is always the constant 1, and the boolean is true only for the
        // USER_CHALLENGE section.
        return PopupViewState.Award(
            from.id,
            getImgId(from.award.image),
            1,
            getNameId(from.award.nameKey),
            getDescriptionId(from.award.nameKey),
            getPreviewSectionIdRes(from.award.section),
            getButtonStringId(),
            from.award.section == Award.Section.USER_CHALLENGE,
            getShieldImgId(),
            getGoalImgId(from.award.goal)
        )
    }

    /**
     * Returns the drawable for the award's picture; each TROPHY_nn and AWARD_nn value maps to the
     * drawable with the same number.
     */
    private fun getImgId(image: Award.Image): Int {
        // This when has no else branch, so as an expression it must cover every Award.Image value;
        // adding a value to that type breaks compilation here until it gets a drawable.
        return when (image) {
            Award.Image.TROPHY_01 -> R.drawable.ic_trophy_01
            Award.Image.TROPHY_02 -> R.drawable.ic_trophy_02
            Award.Image.TROPHY_03 -> R.drawable.ic_trophy_03
            Award.Image.TROPHY_04 -> R.drawable.ic_trophy_04
            Award.Image.TROPHY_05 -> R.drawable.ic_trophy_05
            Award.Image.TROPHY_06 -> R.drawable.ic_trophy_06
            Award.Image.TROPHY_07 -> R.drawable.ic_trophy_07
            Award.Image.TROPHY_08 -> R.drawable.ic_trophy_08
            Award.Image.TROPHY_09 -> R.drawable.ic_trophy_09
            Award.Image.TROPHY_10 -> R.drawable.ic_trophy_10
            Award.Image.TROPHY_11 -> R.drawable.ic_trophy_11
            Award.Image.AWARD_01 -> R.drawable.ic_award_01
            Award.Image.AWARD_02 -> R.drawable.ic_award_02
            Award.Image.AWARD_03 -> R.drawable.ic_award_03
            Award.Image.AWARD_04 -> R.drawable.ic_award_04
            Award.Image.AWARD_05 -> R.drawable.ic_award_05
            Award.Image.AWARD_06 -> R.drawable.ic_award_06
            Award.Image.AWARD_07 -> R.drawable.ic_award_07
            Award.Image.AWARD_08 -> R.drawable.ic_award_08
            Award.Image.AWARD_09 -> R.drawable.ic_award_09
            Award.Image.AWARD_10 -> R.drawable.ic_award_10
            Award.Image.AWARD_11 -> R.drawable.ic_award_11
            Award.Image.AWARD_12 -> R.drawable.ic_award_12
            Award.Image.AWARD_13 -> R.drawable.ic_award_13
            Award.Image.AWARD_14 -> R.drawable.ic_award_14
            Award.Image.AWARD_15 -> R.drawable.ic_award_15
            Award.Image.AWARD_16 -> R.drawable.ic_award_16
            Award.Image.AWARD_17 -> R.drawable.ic_award_17
            Award.Image.AWARD_18 -> R.drawable.ic_award_18
            Award.Image.AWARD_19 -> R.drawable.ic_award_19
            Award.Image.AWARD_20 -> R.drawable.ic_award_20
            Award.Image.AWARD_21 -> R.drawable.ic_award_21
            Award.Image.AWARD_22 -> R.drawable.ic_award_22
            Award.Image.AWARD_23 -> R.drawable.ic_award_23
            Award.Image.AWARD_24 -> R.drawable.ic_award_24
            Award.Image.AWARD_25 -> R.drawable.ic_award_25
            Award.Image.AWARD_26 -> R.drawable.ic_award_26
            Award.Image.AWARD_27 -> R.drawable.ic_award_27
            Award.Image.AWARD_28 -> R.drawable.ic_award_28
            Award.Image.AWARD_29 -> R.drawable.ic_award_29
            Award.Image.AWARD_30 -> R.drawable.ic_award_30
            Award.Image.AWARD_31 -> R.drawable.ic_award_31
            Award.Image.AWARD_32 -> R.drawable.ic_award_32
            Award.Image.AWARD_33 -> R.drawable.ic_award_33
            Award.Image.AWARD_34 -> R.drawable.ic_award_34
            Award.Image.AWARD_35 -> R.drawable.ic_award_35
            Award.Image.AWARD_36 -> R.drawable.ic_award_36
            Award.Image.AWARD_37 -> R.drawable.ic_award_37
            Award.Image.AWARD_38 -> R.drawable.ic_award_38
            Award.Image.AWARD_39 -> R.drawable.ic_award_39
            Award.Image.AWARD_40 -> R.drawable.ic_award_40
            Award.Image.AWARD_41 -> R.drawable.ic_award_41
            Award.Image.AWARD_42 -> R.drawable.ic_award_42
        }
    }

    /**
     * Turns the award's nameKey into the string resource for its title; the key must match one of
     * the listed strings exactly, including case and the numeric suffixes.
     */
    @StringRes
    private fun getNameId(nameKey: String): Int {
        // Matching is plain String equality, tested in order. Keys are grouped by suffix:
        // leaderboard keys ending in _0 to _5, a persistent-player key, and tournament keys ending
        // in _8_251, _10_246, _10_237 and _10_235. Each group does not list the same award kinds;
        // for example, anniversary_goal_user_10_237 is not listed, so it reaches else. Any key not
        // listed, including an empty string, throws IllegalStateException with the key in the
        // message, and invoke throws too.
        return when (nameKey) {
            "monthly_points_leaderboard_award_user_0" -> StringsR.string.awards_name_monthly_points_leaderboard_award_user_0
            "monthly_salary_leaderboard_award_user_0" -> StringsR.string.awards_name_monthly_salary_leaderboard_award_user_0
            "weekly_points_leaderboard_award_user_0" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_0
            "weekly_points_leaderboard_award_user_1" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_1
            "weekly_points_leaderboard_award_user_2" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_2
            "weekly_points_leaderboard_award_user_3" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_3
            "weekly_points_leaderboard_award_user_5" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_5
            "weekly_salary_leaderboard_award_user_0" -> StringsR.string.awards_name_weekly_salary_leaderboard_award_user_0
            "monthly_points_leaderboard_award_team_0" -> StringsR.string.awards_name_monthly_points_leaderboard_award_team_0
            "monthly_salary_leaderboard_award_team_0" -> StringsR.string.awards_name_monthly_salary_leaderboard_award_team_0
            "weekly_points_leaderboard_award_team_0" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_0
            "weekly_points_leaderboard_award_team_1" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_1
            "weekly_points_leaderboard_award_team_2" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_2
            "weekly_points_leaderboard_award_team_5" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_5
            "weekly_salary_leaderboard_award_team_0" -> StringsR.string.awards_name_weekly_salary_leaderboard_award_team_0
            "persistent_player_award_user_0" -> StringsR.string.awards_name_persistent_player_award_user_0

            "rounds_award_user_8_251" -> StringsR.string.awards_name_rounds_award_user_8_251
            "goal_streak_award_user_8_251" -> StringsR.string.awards_name_goal_streak_award_user_8_251
            "anniversary_assist_user_8_251" -> StringsR.string.awards_name_anniversary_assist_user_8_251
            "every_round_top_scorer_award_user_8_251" -> StringsR.string.awards_name_every_round_top_scorer_award_user_8_251
            "end_tournament_top_scorer_award_user_8_251" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_8_251
            "every_round_mvp_award_user_8_251" -> StringsR.string.awards_name_every_round_mvp_award_user_8_251
            "anniversary_goal_user_8_251" -> StringsR.string.awards_name_anniversary_goal_user_8_251
            "goals_amount_award_user_8_251" -> StringsR.string.awards_name_goals_amount_award_user_8_251
            "end_tournament_mvp_award_user_8_251" -> StringsR.string.awards_name_end_tournament_mvp_award_user_8_251

            "every_fifth_round_top_scorer_award_user_10_246" -> StringsR.string.awards_name_every_fifth_round_top_scorer_award_user_10_246
            "rounds_award_user_10_246" -> StringsR.string.awards_name_rounds_award_user_10_246
            "goal_streak_award_user_10_246" -> StringsR.string.awards_name_goal_streak_award_user_10_246
            "goals_amount_award_user_10_246" -> StringsR.string.awards_name_goals_amount_award_user_10_246
            "end_tournament_mvp_award_user_10_246" -> StringsR.string.awards_name_end_tournament_mvp_award_user_10_246
            "every_fifth_round_mvp_award_user_10_246" -> StringsR.string.awards_name_every_fifth_round_mvp_award_user_10_246
            "anniversary_match_team_10_246" -> StringsR.string.awards_name_anniversary_match_team_10_246
            "anniversary_goal_user_10_246" -> StringsR.string.awards_name_anniversary_goal_user_10_246
            "anniversary_assist_user_10_246" -> StringsR.string.awards_name_anniversary_assist_user_10_246

            "end_tournament_top_scorer_award_user_10_246" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_10_246

            "every_fifth_round_top_scorer_award_user_10_237" -> StringsR.string.awards_name_every_fifth_round_top_scorer_award_user_10_237
            "rounds_award_user_10_237" -> StringsR.string.awards_name_rounds_award_user_10_237
            "goal_streak_award_user_10_237" -> StringsR.string.awards_name_goal_streak_award_user_10_237
            "goals_amount_award_user_10_237" -> StringsR.string.awards_name_goals_amount_award_user_10_237
            "end_tournament_mvp_award_user_10_237" -> StringsR.string.awards_name_end_tournament_mvp_award_user_10_237
            "every_fifth_round_mvp_award_user_10_237" -> StringsR.string.awards_name_every_fifth_round_mvp_award_user_10_237
            "anniversary_match_team_10_237" -> StringsR.string.awards_name_anniversary_match_team_10_237

            "end_tournament_top_scorer_award_user_10_237" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_10_237

            "every_fifth_round_top_scorer_award_user_10_235" -> StringsR.string.awards_name_every_fifth_round_top_scorer_award_user_10_235
            "rounds_award_user_10_235" -> StringsR.string.awards_name_rounds_award_user_10_235
            "goal_streak_award_user_10_235" -> StringsR.string.awards_name_goal_streak_award_user_10_235
            "goals_amount_award_user_10_235" -> StringsR.string.awards_name_goals_amount_award_user_10_235
            "end_tournament_mvp_award_user_10_235" -> StringsR.string.awards_name_end_tournament_mvp_award_user_10_235
            "every_fifth_round_mvp_award_user_10_235" -> StringsR.string.awards_name_every_fifth_round_mvp_award_user_10_235
            "anniversary_match_team_10_235" -> StringsR.string.awards_name_anniversary_match_team_10_235
            "anniversary_goal_user_10_235" -> StringsR.string.awards_name_anniversary_goal_user_10_235
            "anniversary_assist_user_10_235" -> StringsR.string.awards_name_anniversary_assist_user_10_235

            "end_tournament_top_scorer_award_user_10_235" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_10_235
            else -> throw IllegalStateException("Incorrect award name key = $nameKey")
        }
    }

    /**
     * Turns the same nameKey into the string resource for the popup's description text; invoke
     * passes it the key it already passed to getNameId.
     */
    @StringRes
    private fun getDescriptionId(nameKey: String): Int {
        // This table is separate from the name table and lists fewer keys: none of the leaderboard
        // keys ending in _0 to _5 appear here, and only persistent_player_award_user_0 does among
        // the _0 keys. For any key that reaches else, invoke throws even when getNameId accepted
        // the key. So a key builds a view state only if both tables list it; for example,
        // rounds_award_user_8_251 works, but monthly_points_leaderboard_award_user_0 fails here.
        // The message adds "for popup description", which tells this failure apart from a
        // name-table failure.
        return when (nameKey) {
            "every_fifth_round_top_scorer_award_user_10_246" -> StringsR.string.awards_description_popup_every_fifth_round_top_scorer_award_user_10_246
            "rounds_award_user_10_246" -> StringsR.string.awards_description_popup_rounds_award_user_10_246
            "goal_streak_award_user_10_246" -> StringsR.string.awards_description_popup_goal_streak_award_user_10_246
            "goals_amount_award_user_10_246" -> StringsR.string.awards_description_popup_goals_amount_award_user_10_246
            "end_tournament_mvp_award_user_10_246" -> StringsR.string.awards_description_popup_end_tournament_mvp_award_user_10_246
            "every_fifth_round_mvp_award_user_10_246" -> StringsR.string.awards_description_popup_every_fifth_round_mvp_award_user_10_246
            "anniversary_match_team_10_246" -> StringsR.string.awards_description_popup_anniversary_match_team_10_246
            "anniversary_goal_user_10_246" -> StringsR.string.awards_description_popup_anniversary_goal_user_10_246
            "anniversary_assist_user_10_246" -> StringsR.string.awards_description_popup_anniversary_assist_user_10_246
            "end_tournament_top_scorer_award_user_10_246" -> StringsR.string.awards_description_popup_end_tournament_top_scorer_award_user_10_246

            "every_fifth_round_top_scorer_award_user_10_237" -> StringsR.string.awards_description_popup_every_fifth_round_top_scorer_award_user_10_237
            "rounds_award_user_10_237" -> StringsR.string.awards_description_popup_rounds_award_user_10_237
            "end_tournament_mvp_award_user_10_237" -> StringsR.string.awards_description_popup_end_tournament_mvp_award_user_10_237
            "every_fifth_round_mvp_award_user_10_237" -> StringsR.string.awards_description_popup_every_fifth_round_mvp_award_user_10_237
            "anniversary_match_team_10_237" -> StringsR.string.awards_description_popup_anniversary_match_team_10_237
            "end_tournament_top_scorer_award_user_10_237" -> StringsR.string.awards_description_popup_end_tournament_top_scorer_award_user_10_237

            "every_fifth_round_top_scorer_award_user_10_235" -> StringsR.string.awards_description_popup_every_fifth_round_top_scorer_award_user_10_235
            "rounds_award_user_10_235" -> StringsR.string.awards_description_popup_rounds_award_user_10_235
            "end_tournament_mvp_award_user_10_235" -> StringsR.string.awards_description_popup_end_tournament_mvp_award_user_10_235
            "every_fifth_round_mvp_award_user_10_235" -> StringsR.string.awards_description_popup_every_fifth_round_mvp_award_user_10_235
            "anniversary_match_team_10_235" -> StringsR.string.awards_description_popup_anniversary_match_team_10_235
            "anniversary_goal_user_10_235" -> StringsR.string.awards_description_popup_anniversary_goal_user_10_235
            "anniversary_assist_user_10_235" -> StringsR.string.awards_description_popup_anniversary_assist_user_10_235
            "end_tournament_top_scorer_award_user_10_235" -> StringsR.string.awards_description_popup_end_tournament_top_scorer_award_user_10_235

            "rounds_award_user_8_251" -> StringsR.string.awards_description_popup_rounds_award_user_8_251
            "goal_streak_award_user_8_251" -> StringsR.string.awards_description_popup_goal_streak_award_user_8_251
            "anniversary_assist_user_8_251" -> StringsR.string.awards_description_popup_anniversary_assist_user_8_251
            "every_round_top_scorer_award_user_8_251" -> StringsR.string.awards_description_popup_every_round_top_scorer_award_user_8_251
            "end_tournament_top_scorer_award_user_8_251" -> StringsR.string.awards_description_popup_end_tournament_top_scorer_award_user_8_251
            "every_round_mvp_award_user_8_251" -> StringsR.string.awards_description_popup_every_round_mvp_award_user_8_251
            "anniversary_goal_user_8_251" -> StringsR.string.awards_description_popup_anniversary_goal_user_8_251
            "goals_amount_award_user_8_251" -> StringsR.string.awards_description_popup_goals_amount_award_user_8_251
            "end_tournament_mvp_award_user_8_251" -> StringsR.string.awards_description_popup_end_tournament_mvp_award_user_8_251
            "persistent_player_award_user_0" -> StringsR.string.awards_description_popup_persistent_player_award_user_0

            else -> throw IllegalStateException("Incorrect award name key = $nameKey for popup description")
        }
    }

    /**
     * Gives the section label shown in the popup preview; each of the five Award.Section values
     * has its own string.
     */
    @StringRes
    private fun getPreviewSectionIdRes(section: Award.Section): Int {
        // Like the image lookup, this when has no else, so a new Award.Section value breaks
        // compilation here until it is given a label.
        return when (section) {
            Award.Section.USER_TROPHY -> StringsR.string.awards_section_trophy_user
            Award.Section.TEAM_TROPHY -> StringsR.string.awards_section_trophy_team
            Award.Section.USER_AWARD -> StringsR.string.awards_section_award_user
            Award.Section.TEAM_AWARD -> StringsR.string.awards_section_award_team
            // USER_CHALLENGE is also the section that makes invoke set its boolean argument to
            // true, so a change to this section touches both the label and that flag.
            Award.Section.USER_CHALLENGE -> StringsR.string.awards_section_challenge_with_yourself_user
        }
    }

    /**
     * Returns the same button label for every award; the input is not used.
     */
    @StringRes
    private fun getButtonStringId(): Int {
        return StringsR.string.awards_popup_button
    }

    /**
     * Returns the same shield drawable for every award, always the active variant, whatever the
     * award's section or goal.
     */
    @DrawableRes
    private fun getShieldImgId(): Int {
        return R.drawable.ic_award_shield_active
    }

    /**
     * Picks a level badge drawable for the award's goal count, or returns null for a goal with no
     * badge, so the view state must accept a nullable id here.
     */
    @DrawableRes
    private fun getGoalImgId(goal: Int): Int? {
        // The branches are tested from top to bottom, and their ranges do not overlap. Together
        // they cover every integer from 2 upward: exact values for 2 to 6, then steps of 3, 3, 2,
        // 2 and 3 up to 19, then steps of 5 up to 99, then steps of 10 up to 299. A goal of 1, 0
        // or any negative number matches no branch and yields null.
        return when {
            // Goals 2 to 6 each have their own badge, so goal 4 gives ic_award_level_4_active.
            goal == 2 -> R.drawable.ic_award_level_2_active
            goal == 3 -> R.drawable.ic_award_level_3_active
            goal == 4 -> R.drawable.ic_award_level_4_active
            goal == 5 -> R.drawable.ic_award_level_5_active
            goal == 6 -> R.drawable.ic_award_level_6_active
            // From here each range shows the badge named after its lower end. For example, goal 8
            // falls in 7..9 and gives ic_award_level_7_active, and goal 11 falls in 10..12 and
            // gives ic_award_level_10_active.
            goal in 7..9 -> R.drawable.ic_award_level_7_active
            goal in 10..12 -> R.drawable.ic_award_level_10_active
            goal in 13..14 -> R.drawable.ic_award_level_13_active
            goal in 15..16 -> R.drawable.ic_award_level_15_active
            goal in 17..19 -> R.drawable.ic_award_level_17_active
            // Ranges from 20 to 99 are five wide, so goal 47 matches 45..49 and gives
            // ic_award_level_45_active.
            goal in 20..24 -> R.drawable.ic_award_level_20_active
            goal in 25..29 -> R.drawable.ic_award_level_25_active
            goal in 30..34 -> R.drawable.ic_award_level_30_active
            goal in 35..39 -> R.drawable.ic_award_level_35_active
            goal in 40..44 -> R.drawable.ic_award_level_40_active
            goal in 45..49 -> R.drawable.ic_award_level_45_active
            goal in 50..54 -> R.drawable.ic_award_level_50_active
            goal in 55..59 -> R.drawable.ic_award_level_55_active
            goal in 60..64 -> R.drawable.ic_award_level_60_active
            goal in 65..69 -> R.drawable.ic_award_level_65_active
            goal in 70..74 -> R.drawable.ic_award_level_70_active
            goal in 75..79 -> R.drawable.ic_award_level_75_active
            goal in 80..84 -> R.drawable.ic_award_level_80_active
            goal in 85..89 -> R.drawable.ic_award_level_85_active
            goal in 90..94 -> R.drawable.ic_award_level_90_active
            goal in 95..99 -> R.drawable.ic_award_level_95_active
            // Ranges from 100 to 299 are ten wide, so goal 155 matches 150..159 and gives
            // ic_award_level_150_active, and goal 299 gives ic_award_level_290_active.
            goal in 100..109 -> R.drawable.ic_award_level_100_active
            goal in 110..119 -> R.drawable.ic_award_level_110_active
            goal in 120..129 -> R.drawable.ic_award_level_120_active
            goal in 130..139 -> R.drawable.ic_award_level_130_active
            goal in 140..149 -> R.drawable.ic_award_level_140_active
            goal in 150..159 -> R.drawable.ic_award_level_150_active
            goal in 160..169 -> R.drawable.ic_award_level_160_active
            goal in 170..179 -> R.drawable.ic_award_level_170_active
            goal in 180..189 -> R.drawable.ic_award_level_180_active
            goal in 190..199 -> R.drawable.ic_award_level_190_active
            goal in 200..209 -> R.drawable.ic_award_level_200_active
            goal in 210..219 -> R.drawable.ic_award_level_210_active
            goal in 220..229 -> R.drawable.ic_award_level_220_active
            goal in 230..239 -> R.drawable.ic_award_level_230_active
            goal in 240..249 -> R.drawable.ic_award_level_240_active
            goal in 250..259 -> R.drawable.ic_award_level_250_active
            goal in 260..269 -> R.drawable.ic_award_level_260_active
            goal in 270..279 -> R.drawable.ic_award_level_270_active
            goal in 280..289 -> R.drawable.ic_award_level_280_active
            goal in 290..299 -> R.drawable.ic_award_level_290_active
            // Exactly 300 and anything above it share the top badge, so goal 300 and goal 1000
            // both give ic_award_level_300_active. The two branches return the same id, so
            // together they act as one "300 or more" case.
            goal == 300 -> R.drawable.ic_award_level_300_active
            // This is the last numeric branch, and it has no upper bound, so even Int.MAX_VALUE
            // gets a badge; only goals below 2 fall through to the null branch.
            goal > 300 -> R.drawable.ic_award_level_300_active
            else -> null
        }
    }
}
