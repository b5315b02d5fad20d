package by.valrerex.presentation.common.views.filters

/** One choice of a filter row: [id] its position, [isSelected] whether it is the chosen one. */
data class FilterValue(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
)
