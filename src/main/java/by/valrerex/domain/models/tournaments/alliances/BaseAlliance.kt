/*
 * Sealed hierarchy of immutable alliance records for tournaments; a `when` over its five subtypes
 * can be exhaustive, so adding a subtype makes such branches fail to compile.
 */
package by.valrerex.domain.models.tournaments.alliances

import com.ixdezo.model.fraction.FractionColor

sealed class BaseAlliance {
    data class Team(
        val id: Long,
        val name: String,
        val photo: String,
    ) : BaseAlliance()

    data class Fraction(
        val id: Long,
        val name: String,
        val img: String?,
        val color: FractionColor?,
    ) : BaseAlliance()

    data class Filer(
        val subSeason: SubSeason,
        val targetSubSeason: SubSeason,
    ) : BaseAlliance() {
        data class SubSeason(
            val id: Long,
            val name: String?,
        )
    }

    data class Legend(
        val columns: List<Column>,
        val visibleCount: Int,
    ) : BaseAlliance() {
        /**
         * Not a BaseAlliance subtype, unlike the top-level Column; it is reachable only through
         * Legend.columns.
         */
        data class Column(
            val name: String,
            val legend: String,
        )
    }

    data class Column(
        val name: String,
        val value: String?,
    ) : BaseAlliance()
}
