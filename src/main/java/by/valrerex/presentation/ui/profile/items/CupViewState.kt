/*
 * Binds each cup period to a prize color and seven drawables named by steps from res0 to res100.
 * Every entry lists its drawables in that same step order. The arguments are positional, so the
 * order in each entry must follow the constructor's parameter order.
 */
package by.valrerex.presentation.ui.profile.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import by.valrerex.legacy.presentation.R
import com.ixdezo.missions.R as MissionsR

/**
 * Swapping two arguments here would still compile, since all are Int resource ids, but it would
 * show the wrong image for those steps.
 */
enum class CupViewState(
    @ColorRes val colorRes: Int,
    @DrawableRes val res0: Int,
    @DrawableRes val res16: Int,
    @DrawableRes val res33: Int,
    @DrawableRes val res49: Int,
    @DrawableRes val res66: Int,
    @DrawableRes val res83: Int,
    @DrawableRes val res100: Int,
) {
    /**
     * The colors rise from bronze for DAILY through silver for WEEKLY to gold for MONTHLY, and
     * each entry draws its images from its own period's set.
     */
    DAILY(
        R.color.prize_bronze,
        MissionsR.drawable.day_cup_0,
        MissionsR.drawable.day_cup_16,
        MissionsR.drawable.day_cup_33,
        MissionsR.drawable.day_cup_49,
        MissionsR.drawable.day_cup_66,
        MissionsR.drawable.day_cup_83,
        MissionsR.drawable.day_cup_100,
    ),
    WEEKLY(
        R.color.prize_silver,
        MissionsR.drawable.week_cup_0,
        MissionsR.drawable.week_cup_16,
        MissionsR.drawable.week_cup_33,
        MissionsR.drawable.week_cup_49,
        MissionsR.drawable.week_cup_66,
        MissionsR.drawable.week_cup_83,
        MissionsR.drawable.week_cup_100,
    ),
    MONTHLY(
        R.color.prize_gold,
        MissionsR.drawable.month_cup_0,
        MissionsR.drawable.month_cup_16,
        MissionsR.drawable.month_cup_33,
        MissionsR.drawable.month_cup_49,
        MissionsR.drawable.month_cup_66,
        MissionsR.drawable.month_cup_83,
        MissionsR.drawable.month_cup_100,
    )
}
