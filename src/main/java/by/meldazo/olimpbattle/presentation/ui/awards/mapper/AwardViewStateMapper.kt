/*
 * Converts one domain Award into the AwardItemViewState that an awards list item is drawn from. It
 * turns every text and picture into an Android resource id and wraps texts that need runtime
 * values in StringWithParams. The override of invoke is the only entry point: it fills each
 * view-state field by calling one private lookup, and no lookup calls another or keeps state
 * between calls. Texts are chosen by exact match on the award's nameKey through parallel
 * hand-written tables. Pictures, section titles, count colour and count text are chosen from enum
 * values, the active flag and goal numbers. A nameKey missing from the name tables stops mapping
 * with an exception instead of falling back to a default.
 */
package by.meldazo.olimpbattle.presentation.ui.awards.mapper

import by.valrerex.domain.models.award.Award
import by.valrerex.domain.models.award.Award.Section.*
import by.valrerex.legacy.presentation.R
import by.meldazo.olimpbattle.presentation.base.entity.StringWithParams
import by.meldazo.olimpbattle.presentation.ui.awards.viewstate.AwardItemViewState
import by.meldazo.olimpbattle.presentation.ui.awards.viewstate.AwardItemViewState.CountColor.*
import com.ixdezo.mapping.Mapper
import javax.inject.Inject
import javax.inject.Singleton
import by.valrerex.legacy.app.R as AppR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * Provided as one shared instance through injection. The class has no fields, so each result
 * depends only on the Award passed to invoke, and instances need no setup or call order.
 */
@Singleton
class AwardViewStateMapper @Inject constructor() : Mapper<Award, AwardItemViewState> {
    /**
     * Every text lookup below keys on nameKey, and getNameId runs first, so a key missing from its
     * table throws IllegalStateException before any other field is built. When usdRewards is
     * non-null it must hold at least one element, because usdRewardAmount reads index 0 and the money
     * description reads first() and last(), and all three throw on an empty list. With usdRewards
     * null, isShowUsdReward and isUpToUsdReward are false and usdRewardAmount is 0. With [50, 20],
     * isUpToUsdReward is true and usdRewardAmount is 50.
     */
    override fun invoke(from: Award) = AwardItemViewState(
        id = from.id,
        imgId = getImgId(from.image),
        imgLevel = if (from.isActive) 1 else 0,
        nameId = getNameId(from.nameKey),
        detailedName = getDetailedNameId(from.nameKey),
        description = getDescriptionId(from.nameKey, from.currentGoal),
        sectionId = getSectionId(from.section),
        previewSectionIdRes = getPreviewSectionIdRes(from.section),

        countColor = getAwardColor(from),
        countText = getCountText(from),

        isShowUsdReward = from.usdRewards != null,
        isUpToUsdReward = from.usdRewards?.let { it.size > 1 } ?: false,
        usdRewardAmount = from.usdRewards?.get(0) ?: 0,
        usdRewardDescription = getUsdRewardDescriptionId(from.nameKey, from.usdRewards),
        isShownShieldGoal = from.section == Award.Section.USER_CHALLENGE,

        shieldImgId = getShieldImgId(from.isActive),
        goalImgId = getGoalImgId(from.goal, from.isActive)
    )

    /**
     * Maps each Award.Image constant to the drawable of the same name in the legacy presentation
     * resources. The when has no else branch and is used as a value, so it must cover every
     * constant of the enum. Adding an Image constant therefore stops compilation here until it
     * gets a drawable, and this function cannot throw at run time.
     */
    private fun getImgId(image: Award.Image) = when (image) {
        // TROPHY_01 through TROPHY_11 pick the trophy artwork, with numbers running contiguously
        // and no gaps.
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
        // AWARD_01 through AWARD_42 each pick the ic_award drawable with the same two-digit
        // suffix; for example AWARD_07 gives ic_award_07.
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

    /**
     * Returns the short title string for a nameKey by exact, case-sensitive comparison against 53
     * known keys. There is no trimming or case folding, so "Rounds_award_user_8_251" throws.
     * Unknown keys throw IllegalStateException carrying the key. The same 53 keys appear in the
     * same order in getDetailedNameId and in the plain-string table of getDescriptionId. Adding an
     * award therefore means adding its key to all three tables. It also needs an entry in the
     * plurals table of getDescriptionId when its description carries a count, and in
     * getUsdRewardDescriptionId when it has a money reward.
     */
    private fun getNameId(nameKey: String) = when (nameKey) {
        "goal_streak_award_user_10_235" -> StringsR.string.awards_name_goal_streak_award_user_10_235
        "goal_streak_award_user_10_237" -> StringsR.string.awards_name_goal_streak_award_user_10_237
        "goal_streak_award_user_10_246" -> StringsR.string.awards_name_goal_streak_award_user_10_246
        "every_round_mvp_award_user_8_251" -> StringsR.string.awards_name_every_round_mvp_award_user_8_251
        "anniversary_assist_user_8_251" -> StringsR.string.awards_name_anniversary_assist_user_8_251
        "rounds_award_user_10_235" -> StringsR.string.awards_name_rounds_award_user_10_235
        "rounds_award_user_10_237" -> StringsR.string.awards_name_rounds_award_user_10_237
        "rounds_award_user_10_246" -> StringsR.string.awards_name_rounds_award_user_10_246
        "end_tournament_mvp_award_user_10_235" -> StringsR.string.awards_name_end_tournament_mvp_award_user_10_235
        "end_tournament_mvp_award_user_10_237" -> StringsR.string.awards_name_end_tournament_mvp_award_user_10_237
        "end_tournament_mvp_award_user_10_246" -> StringsR.string.awards_name_end_tournament_mvp_award_user_10_246
        "anniversary_assist_user_10_235" -> StringsR.string.awards_name_anniversary_assist_user_10_235
        "anniversary_assist_user_10_246" -> StringsR.string.awards_name_anniversary_assist_user_10_246
        "goal_streak_award_user_8_251" -> StringsR.string.awards_name_goal_streak_award_user_8_251
        "monthly_points_leaderboard_award_team_0" -> StringsR.string.awards_name_monthly_points_leaderboard_award_team_0
        "monthly_points_leaderboard_award_user_0" -> StringsR.string.awards_name_monthly_points_leaderboard_award_user_0
        "every_round_top_scorer_award_user_8_251" -> StringsR.string.awards_name_every_round_top_scorer_award_user_8_251
        "monthly_salary_leaderboard_award_team_0" -> StringsR.string.awards_name_monthly_salary_leaderboard_award_team_0
        "monthly_salary_leaderboard_award_user_0" -> StringsR.string.awards_name_monthly_salary_leaderboard_award_user_0
        "goals_amount_award_user_10_235" -> StringsR.string.awards_name_goals_amount_award_user_10_235
        "goals_amount_award_user_10_237" -> StringsR.string.awards_name_goals_amount_award_user_10_237
        "goals_amount_award_user_10_246" -> StringsR.string.awards_name_goals_amount_award_user_10_246
        "rounds_award_user_8_251" -> StringsR.string.awards_name_rounds_award_user_8_251
        "weekly_points_leaderboard_award_team_0" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_0
        "weekly_points_leaderboard_award_team_1" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_1
        "weekly_points_leaderboard_award_team_2" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_2
        "weekly_points_leaderboard_award_team_5" -> StringsR.string.awards_name_weekly_points_leaderboard_award_team_5
        "weekly_points_leaderboard_award_user_0" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_0
        "weekly_points_leaderboard_award_user_1" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_1
        "weekly_points_leaderboard_award_user_2" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_2
        "weekly_points_leaderboard_award_user_3" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_3
        "weekly_points_leaderboard_award_user_5" -> StringsR.string.awards_name_weekly_points_leaderboard_award_user_5
        "persistent_player_award_user_0" -> StringsR.string.awards_name_persistent_player_award_user_0
        "weekly_salary_leaderboard_award_team_0" -> StringsR.string.awards_name_weekly_salary_leaderboard_award_team_0
        "weekly_salary_leaderboard_award_user_0" -> StringsR.string.awards_name_weekly_salary_leaderboard_award_user_0
        "end_tournament_mvp_award_user_8_251" -> StringsR.string.awards_name_end_tournament_mvp_award_user_8_251
        "every_fifth_round_top_scorer_award_user_10_235" -> StringsR.string.awards_name_every_fifth_round_top_scorer_award_user_10_235
        "every_fifth_round_top_scorer_award_user_10_237" -> StringsR.string.awards_name_every_fifth_round_top_scorer_award_user_10_237
        "every_fifth_round_top_scorer_award_user_10_246" -> StringsR.string.awards_name_every_fifth_round_top_scorer_award_user_10_246
        "goals_amount_award_user_8_251" -> StringsR.string.awards_name_goals_amount_award_user_8_251
        "anniversary_match_team_10_235" -> StringsR.string.awards_name_anniversary_match_team_10_235
        "anniversary_match_team_10_237" -> StringsR.string.awards_name_anniversary_match_team_10_237
        "anniversary_match_team_10_246" -> StringsR.string.awards_name_anniversary_match_team_10_246
        "anniversary_goal_user_8_251" -> StringsR.string.awards_name_anniversary_goal_user_8_251
        "every_fifth_round_mvp_award_user_10_235" -> StringsR.string.awards_name_every_fifth_round_mvp_award_user_10_235
        "every_fifth_round_mvp_award_user_10_237" -> StringsR.string.awards_name_every_fifth_round_mvp_award_user_10_237
        "every_fifth_round_mvp_award_user_10_246" -> StringsR.string.awards_name_every_fifth_round_mvp_award_user_10_246
        "anniversary_goal_user_10_235" -> StringsR.string.awards_name_anniversary_goal_user_10_235
        "anniversary_goal_user_10_246" -> StringsR.string.awards_name_anniversary_goal_user_10_246
        "end_tournament_top_scorer_award_user_10_235" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_10_235
        "end_tournament_top_scorer_award_user_10_237" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_10_237
        "end_tournament_top_scorer_award_user_10_246" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_10_246
        "end_tournament_top_scorer_award_user_8_251" -> StringsR.string.awards_name_end_tournament_top_scorer_award_user_8_251
        else -> throw IllegalStateException("Incorrect award name key = $nameKey")
    }

    /**
     * Returns the longer title for the same 53 keys. Each resource differs from the one in
     * getNameId only by the awards_name_detailed prefix. The else here fires only for a key that
     * is present in getNameId's table but missing from this one.
     */
    private fun getDetailedNameId(nameKey: String) = when (nameKey) {
        "goal_streak_award_user_10_235" -> StringsR.string.awards_name_detailed_goal_streak_award_user_10_235
        "goal_streak_award_user_10_237" -> StringsR.string.awards_name_detailed_goal_streak_award_user_10_237
        "goal_streak_award_user_10_246" -> StringsR.string.awards_name_detailed_goal_streak_award_user_10_246
        "every_round_mvp_award_user_8_251" -> StringsR.string.awards_name_detailed_every_round_mvp_award_user_8_251
        "anniversary_assist_user_8_251" -> StringsR.string.awards_name_detailed_anniversary_assist_user_8_251
        "rounds_award_user_10_235" -> StringsR.string.awards_name_detailed_rounds_award_user_10_235
        "rounds_award_user_10_237" -> StringsR.string.awards_name_detailed_rounds_award_user_10_237
        "rounds_award_user_10_246" -> StringsR.string.awards_name_detailed_rounds_award_user_10_246
        "end_tournament_mvp_award_user_10_235" -> StringsR.string.awards_name_detailed_end_tournament_mvp_award_user_10_235
        "end_tournament_mvp_award_user_10_237" -> StringsR.string.awards_name_detailed_end_tournament_mvp_award_user_10_237
        "end_tournament_mvp_award_user_10_246" -> StringsR.string.awards_name_detailed_end_tournament_mvp_award_user_10_246
        "anniversary_assist_user_10_235" -> StringsR.string.awards_name_detailed_anniversary_assist_user_10_235
        "anniversary_assist_user_10_246" -> StringsR.string.awards_name_detailed_anniversary_assist_user_10_246
        "goal_streak_award_user_8_251" -> StringsR.string.awards_name_detailed_goal_streak_award_user_8_251
        "monthly_points_leaderboard_award_team_0" -> StringsR.string.awards_name_detailed_monthly_points_leaderboard_award_team_0
        "monthly_points_leaderboard_award_user_0" -> StringsR.string.awards_name_detailed_monthly_points_leaderboard_award_user_0
        "every_round_top_scorer_award_user_8_251" -> StringsR.string.awards_name_detailed_every_round_top_scorer_award_user_8_251
        "monthly_salary_leaderboard_award_team_0" -> StringsR.string.awards_name_detailed_monthly_salary_leaderboard_award_team_0
        "monthly_salary_leaderboard_award_user_0" -> StringsR.string.awards_name_detailed_monthly_salary_leaderboard_award_user_0
        "goals_amount_award_user_10_235" -> StringsR.string.awards_name_detailed_goals_amount_award_user_10_235
        "goals_amount_award_user_10_237" -> StringsR.string.awards_name_detailed_goals_amount_award_user_10_237
        "goals_amount_award_user_10_246" -> StringsR.string.awards_name_detailed_goals_amount_award_user_10_246
        "rounds_award_user_8_251" -> StringsR.string.awards_name_detailed_rounds_award_user_8_251
        "weekly_points_leaderboard_award_team_0" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_team_0
        "weekly_points_leaderboard_award_team_1" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_team_1
        "weekly_points_leaderboard_award_team_2" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_team_2
        "weekly_points_leaderboard_award_team_5" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_team_5
        "weekly_points_leaderboard_award_user_0" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_user_0
        "weekly_points_leaderboard_award_user_1" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_user_1
        "weekly_points_leaderboard_award_user_2" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_user_2
        "weekly_points_leaderboard_award_user_3" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_user_3
        "weekly_points_leaderboard_award_user_5" -> StringsR.string.awards_name_detailed_weekly_points_leaderboard_award_user_5
        "persistent_player_award_user_0" -> StringsR.string.awards_name_detailed_persistent_player_award_user_0
        "weekly_salary_leaderboard_award_team_0" -> StringsR.string.awards_name_detailed_weekly_salary_leaderboard_award_team_0
        "weekly_salary_leaderboard_award_user_0" -> StringsR.string.awards_name_detailed_weekly_salary_leaderboard_award_user_0
        "end_tournament_mvp_award_user_8_251" -> StringsR.string.awards_name_detailed_end_tournament_mvp_award_user_8_251
        "every_fifth_round_top_scorer_award_user_10_235" -> StringsR.string.awards_name_detailed_every_fifth_round_top_scorer_award_user_10_235
        "every_fifth_round_top_scorer_award_user_10_237" -> StringsR.string.awards_name_detailed_every_fifth_round_top_scorer_award_user_10_237
        "every_fifth_round_top_scorer_award_user_10_246" -> StringsR.string.awards_name_detailed_every_fifth_round_top_scorer_award_user_10_246
        "goals_amount_award_user_8_251" -> StringsR.string.awards_name_detailed_goals_amount_award_user_8_251
        "anniversary_match_team_10_235" -> StringsR.string.awards_name_detailed_anniversary_match_team_10_235
        "anniversary_match_team_10_237" -> StringsR.string.awards_name_detailed_anniversary_match_team_10_237
        "anniversary_match_team_10_246" -> StringsR.string.awards_name_detailed_anniversary_match_team_10_246
        "anniversary_goal_user_8_251" -> StringsR.string.awards_name_detailed_anniversary_goal_user_8_251
        "every_fifth_round_mvp_award_user_10_235" -> StringsR.string.awards_name_detailed_every_fifth_round_mvp_award_user_10_235
        "every_fifth_round_mvp_award_user_10_237" -> StringsR.string.awards_name_detailed_every_fifth_round_mvp_award_user_10_237
        "every_fifth_round_mvp_award_user_10_246" -> StringsR.string.awards_name_detailed_every_fifth_round_mvp_award_user_10_246
        "anniversary_goal_user_10_235" -> StringsR.string.awards_name_detailed_anniversary_goal_user_10_235
        "anniversary_goal_user_10_246" -> StringsR.string.awards_name_detailed_anniversary_goal_user_10_246
        "end_tournament_top_scorer_award_user_10_235" -> StringsR.string.awards_name_detailed_end_tournament_top_scorer_award_user_10_235
        "end_tournament_top_scorer_award_user_10_237" -> StringsR.string.awards_name_detailed_end_tournament_top_scorer_award_user_10_237
        "end_tournament_top_scorer_award_user_10_246" -> StringsR.string.awards_name_detailed_end_tournament_top_scorer_award_user_10_246
        "end_tournament_top_scorer_award_user_8_251" -> StringsR.string.awards_name_detailed_end_tournament_top_scorer_award_user_8_251
        else -> throw IllegalStateException("Incorrect award name key = $nameKey")
    }

    // Counted awards use a plurals resource and no plain string; the others use a plain string only
    private fun getDescriptionId(nameKey: String, currentGoal: Int?): StringWithParams {
        // Holds the plural-aware description for the 13 keys whose text depends on a number: the
        // goal streak, rounds, goals amount and persistent player awards. Every other key, known
        // or not, yields 0, which Android never assigns as a resource id. So 0 here means the
        // award has no plural text, and this table itself never throws.
        val quantityId = when (nameKey) {
            "goal_streak_award_user_10_235" -> StringsR.plurals.awards_description_goal_streak_award_user_10_235
            "goal_streak_award_user_10_237" -> StringsR.plurals.awards_description_goal_streak_award_user_10_237
            "goal_streak_award_user_10_246" -> StringsR.plurals.awards_description_goal_streak_award_user_10_246
            "rounds_award_user_10_235" -> StringsR.plurals.awards_description_rounds_award_user_10_235
            "rounds_award_user_10_237" -> StringsR.plurals.awards_description_rounds_award_user_10_237
            "rounds_award_user_10_246" -> StringsR.plurals.awards_description_rounds_award_user_10_246
            "goal_streak_award_user_8_251" -> StringsR.plurals.awards_description_goal_streak_award_user_8_251
            "goals_amount_award_user_10_235" -> StringsR.plurals.awards_description_goals_amount_award_user_10_235
            "goals_amount_award_user_10_237" -> StringsR.plurals.awards_description_goals_amount_award_user_10_237
            "goals_amount_award_user_10_246" -> StringsR.plurals.awards_description_goals_amount_award_user_10_246
            "rounds_award_user_8_251" -> StringsR.plurals.awards_description_rounds_award_user_8_251
            "persistent_player_award_user_0" -> StringsR.plurals.awards_description_persistent_player_award_user_0
            "goals_amount_award_user_8_251" -> StringsR.plurals.awards_description_goals_amount_award_user_8_251
            else -> 0
        }
        // Holds the plain description for every known key. It is 0 for exactly the 13 keys that
        // have a plurals id above and nonzero for the other 40, so every returned StringWithParams
        // has exactly one nonzero id. A key missing here throws, so a new award must be listed
        // even when its value is 0.
        val id = when (nameKey) {
            "goal_streak_award_user_10_235" -> 0
            "goal_streak_award_user_10_237" -> 0
            "goal_streak_award_user_10_246" -> 0
            "every_round_mvp_award_user_8_251" -> StringsR.string.awards_description_every_round_mvp_award_user_8_251
            "anniversary_assist_user_8_251" -> StringsR.string.awards_description_anniversary_assist_user_8_251
            "rounds_award_user_10_235" -> 0
            "rounds_award_user_10_237" -> 0
            "rounds_award_user_10_246" -> 0
            "end_tournament_mvp_award_user_10_235" -> StringsR.string.awards_description_end_tournament_mvp_award_user_10_235
            "end_tournament_mvp_award_user_10_237" -> StringsR.string.awards_description_end_tournament_mvp_award_user_10_237
            "end_tournament_mvp_award_user_10_246" -> StringsR.string.awards_description_end_tournament_mvp_award_user_10_246
            "anniversary_assist_user_10_235" -> StringsR.string.awards_description_anniversary_assist_user_10_235
            "anniversary_assist_user_10_246" -> StringsR.string.awards_description_anniversary_assist_user_10_246
            "goal_streak_award_user_8_251" -> 0
            "monthly_points_leaderboard_award_team_0" -> StringsR.string.awards_description_monthly_points_leaderboard_award_team_0
            "monthly_points_leaderboard_award_user_0" -> StringsR.string.awards_description_monthly_points_leaderboard_award_user_0
            "every_round_top_scorer_award_user_8_251" -> StringsR.string.awards_description_every_round_top_scorer_award_user_8_251
            "monthly_salary_leaderboard_award_team_0" -> StringsR.string.awards_description_monthly_salary_leaderboard_award_team_0
            "monthly_salary_leaderboard_award_user_0" -> StringsR.string.awards_description_monthly_salary_leaderboard_award_user_0
            "goals_amount_award_user_10_235" -> 0
            "goals_amount_award_user_10_237" -> 0
            "goals_amount_award_user_10_246" -> 0
            "rounds_award_user_8_251" -> 0
            "weekly_points_leaderboard_award_team_0" -> StringsR.string.awards_description_weekly_points_leaderboard_award_team_0
            "weekly_points_leaderboard_award_team_1" -> StringsR.string.awards_description_weekly_points_leaderboard_award_team_1
            "weekly_points_leaderboard_award_team_2" -> StringsR.string.awards_description_weekly_points_leaderboard_award_team_2
            "weekly_points_leaderboard_award_team_5" -> StringsR.string.awards_description_weekly_points_leaderboard_award_team_5
            "weekly_points_leaderboard_award_user_0" -> StringsR.string.awards_description_weekly_points_leaderboard_award_user_0
            "weekly_points_leaderboard_award_user_1" -> StringsR.string.awards_description_weekly_points_leaderboard_award_user_1
            "weekly_points_leaderboard_award_user_2" -> StringsR.string.awards_description_weekly_points_leaderboard_award_user_2
            "weekly_points_leaderboard_award_user_3" -> StringsR.string.awards_description_weekly_points_leaderboard_award_user_3
            "weekly_points_leaderboard_award_user_5" -> StringsR.string.awards_description_weekly_points_leaderboard_award_user_5
            "persistent_player_award_user_0" -> 0
            "weekly_salary_leaderboard_award_team_0" -> StringsR.string.awards_description_weekly_salary_leaderboard_award_team_0
            "weekly_salary_leaderboard_award_user_0" -> StringsR.string.awards_description_weekly_salary_leaderboard_award_user_0
            "end_tournament_mvp_award_user_8_251" -> StringsR.string.awards_description_end_tournament_mvp_award_user_8_251
            "every_fifth_round_top_scorer_award_user_10_235" -> StringsR.string.awards_description_every_fifth_round_top_scorer_award_user_10_235
            "every_fifth_round_top_scorer_award_user_10_237" -> StringsR.string.awards_description_every_fifth_round_top_scorer_award_user_10_237
            "every_fifth_round_top_scorer_award_user_10_246" -> StringsR.string.awards_description_every_fifth_round_top_scorer_award_user_10_246
            "goals_amount_award_user_8_251" -> 0
            "anniversary_match_team_10_235" -> StringsR.string.awards_description_anniversary_match_team_10_235
            "anniversary_match_team_10_237" -> StringsR.string.awards_description_anniversary_match_team_10_237
            "anniversary_match_team_10_246" -> StringsR.string.awards_description_anniversary_match_team_10_246
            "anniversary_goal_user_8_251" -> StringsR.string.awards_description_anniversary_goal_user_8_251
            "every_fifth_round_mvp_award_user_10_235" -> StringsR.string.awards_description_every_fifth_round_mvp_award_user_10_235
            "every_fifth_round_mvp_award_user_10_237" -> StringsR.string.awards_description_every_fifth_round_mvp_award_user_10_237
            "every_fifth_round_mvp_award_user_10_246" -> StringsR.string.awards_description_every_fifth_round_mvp_award_user_10_246
            "anniversary_goal_user_10_235" -> StringsR.string.awards_description_anniversary_goal_user_10_235
            "anniversary_goal_user_10_246" -> StringsR.string.awards_description_anniversary_goal_user_10_246
            "end_tournament_top_scorer_award_user_10_235" -> StringsR.string.awards_description_end_tournament_top_scorer_award_user_10_235
            "end_tournament_top_scorer_award_user_10_237" -> StringsR.string.awards_description_end_tournament_top_scorer_award_user_10_237
            "end_tournament_top_scorer_award_user_10_246" -> StringsR.string.awards_description_end_tournament_top_scorer_award_user_10_246
            "end_tournament_top_scorer_award_user_8_251" -> StringsR.string.awards_description_end_tournament_top_scorer_award_user_8_251
            else -> throw IllegalStateException("Incorrect award name key = $nameKey")
        }
        // currentGoal, possibly null, is passed as the only parameter in both cases, and choosing
        // between the two ids is left to whoever resolves the StringWithParams. For example,
        // rounds_award_user_8_251 with currentGoal 5 gives (0, its plurals id, 5), while
        // weekly_points_leaderboard_award_user_1 gives (its string id, 0, currentGoal).
        return StringWithParams(id, quantityId, currentGoal)
    }

    /**
     * Builds the money-reward line only for the 11 points-leaderboard keys (monthly and weekly,
     * team and user); salary leaderboards and all other keys get null. The choice rests on nameKey
     * alone. An award of another kind with non-null usdRewards still has isShowUsdReward true but
     * a null description. A listed key with null usdRewards gets a description whose two
     * parameters are null.
     */
    private fun getUsdRewardDescriptionId(nameKey: String, usdRewards: List<Int>?): StringWithParams? {
        // The else branch leaves the function with null at once, so id below is always one of the
        // 11 listed string resources and needs no null check.
        val id = when (nameKey) {
            "monthly_points_leaderboard_award_team_0" -> StringsR.string.awards_description_money_monthly_points_leaderboard_award_team_0
            "monthly_points_leaderboard_award_user_0" -> StringsR.string.awards_description_money_monthly_points_leaderboard_award_user_0
            "weekly_points_leaderboard_award_team_0" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_team_0
            "weekly_points_leaderboard_award_team_1" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_team_1
            "weekly_points_leaderboard_award_team_2" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_team_2
            "weekly_points_leaderboard_award_team_5" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_team_5
            "weekly_points_leaderboard_award_user_0" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_user_0
            "weekly_points_leaderboard_award_user_1" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_user_1
            "weekly_points_leaderboard_award_user_2" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_user_2
            "weekly_points_leaderboard_award_user_3" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_user_3
            "weekly_points_leaderboard_award_user_5" -> StringsR.string.awards_description_money_weekly_points_leaderboard_award_user_5
            else -> return null
        }
        // Parameters go in as last then first, with 0 marking that no plurals resource is used.
        // For usdRewards [50, 20] the parameters are 20 then 50; for a single-element list [30]
        // both are 30.
        return StringWithParams(id, 0, usdRewards?.last(), usdRewards?.first())
    }

    /**
     * Maps each of the five sections to its heading resource. The when is exhaustive over
     * Award.Section with no else. A new section therefore fails compilation here, in
     * getPreviewSectionIdRes, in getAwardColor and in getCountText until each one maps it.
     */
    private fun getSectionId(section: Award.Section) = when (section) {
        Award.Section.USER_TROPHY -> StringsR.string.section_trophy_user
        Award.Section.TEAM_TROPHY -> StringsR.string.section_trophy_team
        Award.Section.USER_AWARD -> StringsR.string.section_award_user
        Award.Section.TEAM_AWARD -> StringsR.string.section_award_team
        Award.Section.USER_CHALLENGE -> StringsR.string.section_challenge_with_yourself_user
    }

    /**
     * Maps the same five sections to the awards_-prefixed heading variants. It names them through
     * the star import of Award.Section rather than the qualified names used in getSectionId; both
     * refer to the same enum constants.
     */
    private fun getPreviewSectionIdRes(section: Award.Section) = when (section) {
        USER_TROPHY -> StringsR.string.awards_section_trophy_user
        TEAM_TROPHY -> StringsR.string.awards_section_trophy_team
        USER_AWARD -> StringsR.string.awards_section_award_user
        TEAM_AWARD -> StringsR.string.awards_section_award_team
        USER_CHALLENGE -> StringsR.string.awards_section_challenge_with_yourself_user
    }

    /**
     * Chooses the colour of the count badge, and the inactive test must come first. For any
     * section except USER_CHALLENGE, an inactive award gets GONE whatever its section colour would
     * be. A user challenge always reaches the section switch, active or not.
     */
    private fun getAwardColor(award: Award) = when {
        // For example, an inactive TEAM_AWARD gives GONE, an active one gives RED, and an inactive
        // USER_CHALLENGE skips this branch.
        !award.isActive && award.section != USER_CHALLENGE -> GONE
        else -> when (award.section) {
            // Active user trophies are BLUE, team trophies GREEN, and both award sections RED.
            USER_TROPHY -> BLUE
            TEAM_TROPHY -> GREEN
            USER_AWARD, TEAM_AWARD -> RED
            // A challenge with no currentGoal shows GREEN, which lines up with getCountText
            // showing the completed status for the same null. A challenge with a goal still set
            // shows GREY.
            USER_CHALLENGE -> if (award.currentGoal == null) GREEN else GREY
        }
    }

    /**
     * Builds the count caption. Trophies and awards show award.count through the common_times
     * plurals. User challenges show either the completed status or the current value over the
     * goal. As in getAwardColor, the USER_CHALLENGE branch turns on whether currentGoal is null.
     */
    private fun getCountText(award: Award) = when (award.section) {
        // The four non-challenge sections share one branch. The plain-string id is 0 and
        // award.count is the only parameter, mirroring how counted descriptions are built in
        // getDescriptionId.
        USER_TROPHY,
        TEAM_TROPHY,
        USER_AWARD,
        TEAM_AWARD -> StringWithParams(0, StringsR.plurals.common_times, award.count)
        USER_CHALLENGE -> if (award.currentGoal == null) {
            // The completed status carries no parameters and 0 for the plurals id.
            StringWithParams(StringsR.string.awards_status_completed, 0)
        } else {
            // currentValue falls back to 0 when null, while currentGoal is known to be non-null in
            // this branch. With currentValue null and currentGoal 10, the two-slash format from
            // the app resources gets the parameters 0 and 10.
            StringWithParams(AppR.string.common_two_slash_string_format, 0, award.currentValue
                    ?: 0, award.currentGoal)
        }
    }

    /**
     * The shield drawable depends only on isActive. invoke computes it for every award even though
     * isShownShieldGoal is true only for USER_CHALLENGE.
     */
    private fun getShieldImgId(isActive: Boolean): Int =
        if (isActive) R.drawable.ic_award_shield_active else R.drawable.ic_award_shield_disabled

    /**
     * Picks a level badge from goal, reading the when top-down; each band maps to the drawable
     * named after its lower bound. There are single values for 2 to 6, then bands 7..9, 10..12,
     * 13..14, 15..16 and 17..19. After that come steps of five from 20 to 99, steps of ten from
     * 100 to 299, and 300 upward. Goal 1, 0 or any negative value returns null. Only goals 2, 3, 5
     * and 10..12 have a disabled variant; every other band returns the active drawable whatever
     * isActive is. For example, 27 gives level_25 and 11 when inactive gives level_10_disabled.
     */
    private fun getGoalImgId(goal: Int, isActive: Boolean): Int? = when {
        // An inactive award with goal 2 switches to the disabled drawable; goals 3, 5 and 10..12
        // below follow the same pattern.
        goal == 2 -> if (isActive) R.drawable.ic_award_level_2_active else R.drawable.ic_award_level_2_disabled
        goal == 3 -> if (isActive) R.drawable.ic_award_level_3_active else R.drawable.ic_award_level_3_disabled
        // Goal 4 has only an active drawable, so isActive is not read; the same holds for goal 6
        // and every band from 13 up.
        goal == 4 -> R.drawable.ic_award_level_4_active
        goal == 5 -> if (isActive) R.drawable.ic_award_level_5_active else R.drawable.ic_award_level_5_disabled
        goal == 6 -> R.drawable.ic_award_level_6_active
        // Goals 7, 8 and 9 share the level_7 drawable.
        goal in 7..9 -> R.drawable.ic_award_level_7_active
        goal in 10..12 -> if (isActive) R.drawable.ic_award_level_10_active else R.drawable.ic_award_level_10_disabled
        goal in 13..14 -> R.drawable.ic_award_level_13_active
        goal in 15..16 -> R.drawable.ic_award_level_15_active
        goal in 17..19 -> R.drawable.ic_award_level_17_active
        // From 20 the bands are five wide, so 20..24 share level_20 and 95..99 share level_95.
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
        // From 100 the bands widen to ten, so 100..109 share level_100, up to 290..299 sharing
        // level_290.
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
        // Exactly 300 and, on the next line, any larger goal both give level_300, so a goal such
        // as 500 still gets a badge.
        goal == 300 -> R.drawable.ic_award_level_300_active
        goal > 300 -> R.drawable.ic_award_level_300_active
        else -> null
    }
}
