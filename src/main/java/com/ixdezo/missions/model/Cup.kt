/*
 * Gives each mission cup interval a colour and seven trophy drawables, and picks the trophy for a
 * completion percent by threshold.
 */
package com.ixdezo.missions.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixdezo.core.material.R as MaterialR
import com.ixdezo.missions.R

/**
 * The trophy of a cup's interval: its colour and its pictures by progress (0, 16, 33, 49, 66, 83
 * and 100 percent).
 */
enum class Cup(@ColorRes val colorRes: Int, @DrawableRes private val trophies: IntArray) {
    DAY(
        MaterialR.color.colorOrange,
        intArrayOf(
            R.drawable.day_cup_0, R.drawable.day_cup_16, R.drawable.day_cup_33, R.drawable.day_cup_49,
            R.drawable.day_cup_66, R.drawable.day_cup_83, R.drawable.day_cup_100
        )
    ),
    WEEK(
        MaterialR.color.colorBlue,
        intArrayOf(
            R.drawable.week_cup_0, R.drawable.week_cup_16, R.drawable.week_cup_33, R.drawable.week_cup_49,
            R.drawable.week_cup_66, R.drawable.week_cup_83, R.drawable.week_cup_100
        )
    ),
    MONTH(
        MaterialR.color.colorYellow,
        intArrayOf(
            R.drawable.month_cup_0, R.drawable.month_cup_16, R.drawable.month_cup_33, R.drawable.month_cup_49,
            R.drawable.month_cup_66, R.drawable.month_cup_83, R.drawable.month_cup_100
        )
    );

    /**
     * The picture of the highest step the percent has reached.
     */
    @DrawableRes
    fun trophyRes(percent: Int): Int {
        // Finds the last threshold the percent meets: 50 gives index 3 (the 49 step) and 100 or
        // more gives 6. A negative percent matches no threshold, so -1 is raised to 0.
        val step = STEPS.indexOfLast { percent >= it }.coerceAtLeast(0)
        // trophies must hold one entry per STEPS threshold, in the same order, for the index to
        // land on the right picture.
        return trophies[step]
    }

    private companion object {
        /**
         * The thresholds are ascending and give one per trophy picture; indexOfLast depends on
         * that order.
         */
        val STEPS = intArrayOf(0, 16, 33, 49, 66, 83, 100)
    }
}
