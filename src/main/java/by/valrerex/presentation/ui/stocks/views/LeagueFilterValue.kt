package by.valrerex.presentation.ui.stocks.views

import java.util.Date

/**
 * One league of a [LeagueFilterView]: a null name shows the view's default_filter_value, an image
 * shows only while the league is enabled (from [enabledDate] on).
 */
data class LeagueFilterValue(
    val id: Long?,
    val name: String?,
    val img: String? = null,
    val enabledDate: Date? = null,
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false,
)
