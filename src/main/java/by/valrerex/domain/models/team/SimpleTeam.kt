package by.valrerex.domain.models.team

/** A team as an auction's rating names it. */
data class SimpleTeam(val id: Long, val name: String, val img: String?)
