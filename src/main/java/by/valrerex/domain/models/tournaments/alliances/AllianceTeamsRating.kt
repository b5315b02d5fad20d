package by.valrerex.domain.models.tournaments.alliances

/** A fraction's teams with the points each brought it, and the fraction's rating from them. */
data class AllianceTeamsRating(
    val fraction: BaseAlliance.Fraction,
    val contestantsPoints: List<ContestantPoints>,
    val legend: Legend,
) {
    data class ContestantPoints(
        val team: BaseAlliance.Team,
        val position: Int,
        val points: Int,
        val columns: List<BaseAlliance.Column>,
    )

    data class Legend(val points: Int, val rating: Int)
}
