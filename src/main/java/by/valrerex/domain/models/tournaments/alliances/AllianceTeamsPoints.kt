package by.valrerex.domain.models.tournaments.alliances

/** A team's points for its fraction, with its values by the legend's columns. */
data class AllianceTeamsPoints(
    val team: BaseAlliance.Team,
    val position: Int,
    val fraction: BaseAlliance.Fraction,
    val columns: List<BaseAlliance.Column>,
)
