/*
 * Sealed view states for the alliance screen: a sub-season filter holding the current and target
 * sub-seasons, and a table legend listing columns with a visible count.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

sealed class BaseAllianceViewState {
    /** Сезоны для фильтра */
    data class Filer(
        val subSeason: SubSeason,
        val targetSubSeason: SubSeason
    ) : BaseAllianceViewState() {
        data class SubSeason(
            val id: Long,
            val name: String?
        )
    }

    /** Отображаемые поля для таблицы */
    data class Legend(
        val columns: List<Column>,
        val visibleCount: Int
    ) : BaseAllianceViewState() {
        data class Column(
            val name: String,
            val legend: String
        )
    }
}
