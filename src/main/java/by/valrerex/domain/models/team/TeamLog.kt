package by.valrerex.domain.models.team

import com.ixdezo.model.TeamRole
import java.util.Date

/**
 * One entry of a team's change log: what happened ([type]) and when, what changed ([info]) and
 * the member it concerns ([user]).
 */
data class TeamLog(
    val id: Long,
    val type: String,
    val createdAt: Date,
    val info: Info? = null,
    val user: User? = null,
) {
    data class Info(
        val oldName: String?,
        val newName: String?,
        val newPhoto: String?,
        val oldRole: TeamRole?,
        val newRole: TeamRole?,
    )

    data class User(val id: Int, val profileName: String?, val photo: String?)
}
