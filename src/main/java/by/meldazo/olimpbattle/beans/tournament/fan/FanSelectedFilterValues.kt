package by.meldazo.olimpbattle.beans.tournament.fan

import java.util.Date

/**
 * The filter chosen for a fan tournament's history: a whole season, one month ([date]) or all of
 * it, within the chosen league numbers.
 */
data class FanSelectedFilterValues(
    val type: PeriodType = PeriodType.ALL,
    val season: FanHistoryFilterBean.Season? = null,
    val date: Date? = null,
    val leagues: MutableSet<Int> = mutableSetOf(),
) {
    enum class PeriodType { ALL, SEASON, MONTH }
}
