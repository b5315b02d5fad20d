/*
 * Holds the data for one row of a scrollable table, adding an optional fraction color to the
 * shared row fields.
 */
package by.valrerex.presentation.common.views.scrollable_table

import com.ixdezo.model.fraction.FractionColor

/**
 * listPosition defaults to 0 when the caller omits it.
 */
data class AllianceTeamsFractionViewState(
    override val columns: List<String>,
    override val viewType: ViewType,
    override val id: Long,
    override val name: String,
    override val img: String?,
    override val place: Int,
    val fractionColor: FractionColor?,
    val listPosition: Int = 0,
) : BaseScrollableItemModel()
