/*
 * Holds one award as an immutable value whose section, kind and picture come from the nested
 * enums. goal and count are always set, while currentGoal, currentValue and usdRewards may be
 * null, so readers must handle awards without progress or money rewards.
 */
package by.valrerex.domain.models.award

/** An award of the player or the team: its picture, name key, section, goal and progress. */
data class Award(
    val id: Int,
    val image: Image,
    val nameKey: String,
    val section: Section,
    val type: Type,
    val isActive: Boolean,
    val count: Int,
    val goal: Int,
    val currentGoal: Int?,
    val currentValue: Int?,
    val usdRewards: List<Int>?,
) {

    enum class Section { USER_TROPHY, TEAM_TROPHY, USER_AWARD, TEAM_AWARD, USER_CHALLENGE }

    /**
     * Type, Section and Image are independent fields, and the model does not check that they fit
     * one another.
     */
    enum class Type {
        ROUNDS, GOAL_STREAK, PERSISTENT, GOAL_AMOUNT, ANNIVERSARY_ASSIST, ANNIVERSARY_GOAL,
        ANNIVERSARY_MATCH, END_TOURNAMENT_MVP, END_TOURNAMENT_TOP_SCORER, EVERY_FIFTH_ROUND_MVP,
        EVERY_FIFTH_ROUND_TOP_SCORER, EVERY_ROUND_MVP, EVERY_ROUND_TOP_SCORER,
        MONTHLY_POINTS_LEADERBOARD, MONTHLY_SALARY_LEADERBOARD, WEEKLY_POINTS_LEADERBOARD,
        WEEKLY_SALARY_LEADERBOARD,
    }

    /**
     * A closed list: an award whose picture is not among these entries cannot be represented, so a
     * new picture needs a new entry here.
     */
    enum class Image {
        TROPHY_01, TROPHY_02, TROPHY_03, TROPHY_04, TROPHY_05, TROPHY_06, TROPHY_07, TROPHY_08,
        TROPHY_09, TROPHY_10, TROPHY_11,
        AWARD_01, AWARD_02, AWARD_03, AWARD_04, AWARD_05, AWARD_06, AWARD_07, AWARD_08, AWARD_09,
        AWARD_10, AWARD_11, AWARD_12, AWARD_13, AWARD_14, AWARD_15, AWARD_16, AWARD_17, AWARD_18,
        AWARD_19, AWARD_20, AWARD_21, AWARD_22, AWARD_23, AWARD_24, AWARD_25, AWARD_26, AWARD_27,
        AWARD_28, AWARD_29, AWARD_30, AWARD_31, AWARD_32, AWARD_33, AWARD_34, AWARD_35, AWARD_36,
        AWARD_37, AWARD_38, AWARD_39, AWARD_40, AWARD_41, AWARD_42,
    }
}
