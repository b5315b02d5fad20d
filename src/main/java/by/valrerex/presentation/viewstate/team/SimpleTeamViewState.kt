package by.valrerex.presentation.viewstate.team

/** A team as a match's buff timeline shows it (the domain `SimpleTeam`'s fields). */
data class SimpleTeamViewState(
    val id: Long,
    val name: String,
    val img: String?,
)
