package by.valrerex.domain.models.tournaments.alliances

/** A fraction's place in the alliances' rating, with its values by the legend's columns. */
data class AllianceRating(
    val fraction: BaseAlliance.Fraction,
    val position: Int,
    val columns: List<BaseAlliance.Column>,
)
