package by.valrerex.presentation.viewstate.team

import by.valrerex.domain.models.team.TeamLog
import by.valrerex.domain.models.team.TeamLogType
import java.util.Date

/** The team log's rows (TeamLogBaseItem): an entry, or the day heading the entries below it. */
sealed class TeamLogBaseViewState {

    data class TeamLogViewState(
        val id: Long,
        val type: TeamLogType,
        val info: TeamLog.Info?,
        val user: TeamLog.User?,
        val createdAt: Date?,
    ) : TeamLogBaseViewState()

    data class TeamLogDateSeparator(val date: String) : TeamLogBaseViewState()
}
