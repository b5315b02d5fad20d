package by.valrerex.presentation.common.views.scrollable_table

/** Row kinds of the scrollable table; value is the adapter's view type. */
enum class ViewType(val value: Int) {
    SCROLLABLE_ITEM(0),
    ALLIANCE_TEAMS_HEADER(1),
    ALLIANCE_TEAMS_RATING(2),
}
