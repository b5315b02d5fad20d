/*
 * Describes one rating-table row with nullable points and rating text, two required fraction info
 * strings and an expanded flag.
 */
package by.valrerex.presentation.common.views.scrollable_table

data class AllianceTeamsRatingViewState(
    override val columns: List<String>,
    override val viewType: ViewType,
    override val id: Long,
    override val name: String,
    override val img: String?,
    override val place: Int,
    val points: String?,
    val rating: String?,
    val fractionInfoRegular: String,
    val fractionInfoBold: String,
    val isExpanded: Boolean,
) : BaseScrollableItemModel()
