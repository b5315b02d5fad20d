package by.valrerex.domain.models.team

import java.util.Date

/** One entry of a team's change log: what happened ([type]) and when. */
data class TeamLog(val id: Long, val type: String, val createdAt: Date)
