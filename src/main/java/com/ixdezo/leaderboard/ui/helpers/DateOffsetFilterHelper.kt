/*
 * Builds the localized labels for the leaderboard date filter options. getDateValues makes one
 * list per date type, and getDateValue picks one label from it by index. Week labels come from
 * getLocalisedWeek, which walks back week by week from today. Month and year labels step a
 * Calendar backwards and format each date. Every function reads string resources, so each must be
 * called during composition.
 */
package com.ixdezo.leaderboard.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.ui.compose.extensions.convertToString
import java.util.ArrayList
import java.util.Calendar

@Composable
fun getDateValue(dateType: LeaderboardFilter.DateType, index: Int): String {
    val dateValues = getDateValues(dateType)
    // An index outside the list falls back to the first label, e.g. index 20 on the 12 month
    // labels.
    return dateValues.getOrNull(index) ?: dateValues.first()
}

@Composable
fun getDateValues(dateType: LeaderboardFilter.DateType): List<String> {
    val dates = ArrayList<String>()
    when (dateType) {
        LeaderboardFilter.DateType.Week -> dates.addAll(getLocalisedWeek())
        LeaderboardFilter.DateType.Month -> {
            val calendar = Calendar.getInstance()
            dates.add(stringResource(R.string.common_date_this_month))
            // Eleven past months follow "this month", giving 12 labels, each formatted with the
            // month resource pattern.
            for (i in 1 until 12) {
                calendar.add(Calendar.MONTH, -1)
                dates.add(calendar.time.convertToString(stringResource(R.string.rating_month_format)))
            }
        }
        LeaderboardFilter.DateType.Year -> {
            val calendar = Calendar.getInstance()
            // The year list always has two labels: this year and the previous year.
            calendar.add(Calendar.YEAR, -1)
            dates.add(stringResource(R.string.common_date_this_year))
            dates.add(calendar.time.convertToString(stringResource(R.string.rating_year_format)))
        }
        else -> {} // do nothing for all except date filters
    }
    return dates
}

@Composable
private fun getLocalisedWeek(): List<String> {
    val calendar = Calendar.getInstance()
    calendar.firstDayOfWeek = Calendar.MONDAY
    val weeks = mutableListOf(
        stringResource(R.string.common_date_this_week),
        stringResource(R.string.common_date_last_week),
    )
    // The first two labels cover the current and previous weeks, and the loop adds six older
    // ranges, eight in total.
    calendar.add(Calendar.WEEK_OF_YEAR, -1)
    for (i in 1..6) {
        // With Monday as the first day, this snaps to that week's Monday, so each range runs
        // Monday to Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        // Works on a clone so that moving to Sunday leaves calendar on the range's Monday.
        val endOfWeek = calendar.clone() as Calendar
        endOfWeek.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // A range within one month names the month once; a range that crosses months names each
        // month.
        if (calendar[Calendar.MONTH] == endOfWeek[Calendar.MONTH]) {
            weeks.add(
                stringResource(
                    R.string.format_week_one_month_format,
                    calendar[Calendar.DAY_OF_MONTH],
                    endOfWeek[Calendar.DAY_OF_MONTH],
                    calendar.time.convertToString("MMM")
                )
            )
        } else {
            weeks.add(
                stringResource(
                    R.string.format_week_two_month_format,
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar.time.convertToString("MMM"),
                    endOfWeek[Calendar.DAY_OF_MONTH],
                    endOfWeek.time.convertToString("MMM")
                )
            )
        }
    }
    return weeks
}
