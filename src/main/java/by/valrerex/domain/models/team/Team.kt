package by.valrerex.domain.models.team

/** A team that a teams search finds. */
data class Team(val id: Int, val name: String, val photo: String?)
