/*
 * Holds the data that setContent shows for one standard table row.
 */
package by.valrerex.presentation.common.views.scrollable_table

import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.model.fraction.FractionColor

/**
 * placeText and placeShapeColor drive the place badge, isLeagueDown dims the row, and a null or
 * blank prize hides the reward.
 */
data class ScrollableItemModel(
    override val columns: List<String>,
    override val viewType: ViewType,
    override val id: Long,
    override val name: String,
    override val img: String?,
    override val place: Int,
    val fractionColor: FractionColor?,
    val placeText: String,
    val placeShapeColor: Int?,
    val prize: String?,
    val prizeCurrency: BalanceViewState.Currency,
    val previousSeasonPlace: Int?,
    val hasLiveProcessedEvent: Boolean?,
    val fractionImg: String?,
    val isLeagueDown: Boolean
) : BaseScrollableItemModel()
