package by.valrerex.presentation.common.views.filters

/** One side of a two-way season filter ([RoundedFilterView]): the current season or all of them. */
data class SeasonFilterValue(val type: Type, val name: String) {
    enum class Type { LEFT, RIGHT }
}
