package by.valrerex.domain.models.tournaments

/** What joining a doubles tennis tournament costs the user and the teammate. */
data class DoubleTennisCost(
    val costForUser: Int,
    val costForTeammate: Int,
)
