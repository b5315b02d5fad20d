/*
 * Carries one row of an alliances scrollable table; every extra field except fractionColor has a
 * default, so callers set only what a row needs.
 */
package by.valrerex.presentation.common.views.scrollable_table

import com.ixdezo.model.fraction.FractionColor

/**
 * As a data class, equality and copy cover every property, including the display flags.
 */
data class AlliancesScrollableItemModel(
    override val columns: List<String>,
    override val viewType: ViewType,
    override val id: Long,
    override val name: String,
    override val img: String?,
    override val place: Int,
    val fractionColor: FractionColor?,
    val points: String? = null,
    val subName: String? = null,
    val isShowFractionAvatar: Boolean = false,
    val isShowTeam: Boolean = false,
    val fractionImg: String? = null,
    val listPosition: Int = 0,
    val isShowFractionBackground: Boolean = false,
) : BaseScrollableItemModel()
