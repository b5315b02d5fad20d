/*
 * Each use case passes its arguments straight to TeamService and returns that call's stream; enum
 * arguments become the form the service takes, DateType by its value, AchievementsFilter by its
 * name and the player action by its value. The two calls that change a team, managing a player and
 * setting vice captains, also put the team's id on TeamsBus, but only when the service call
 * completes.
 */
package by.meldazo.olimpbattle.domain.usecases.teams

import by.meldazo.olimpbattle.domain.entity.DateType
import by.meldazo.olimpbattle.domain.events.teams.TeamsBus
import by.meldazo.olimpbattle.enumes.filter.AchievementsFilter
import by.meldazo.olimpbattle.network.services.TeamService
import javax.inject.Inject

class GetTeamLeaderboardUseCaseImpl @Inject constructor() : GetTeamLeaderboardUseCase {
    /**
     * dateType goes out as its value field, not its name, and searchString may be null.
     */
    override fun invoke(teamId: Long, dateType: DateType, dateOffset: Int, offset: Int, limit: Int, searchString: String?) =
        TeamService.getTeamLeaderboard(teamId, dateType.value, dateOffset, offset, limit, searchString)
}

class GetTeamDetailsUseCaseImpl @Inject constructor() : GetTeamDetailsUseCase {
    override fun invoke(teamId: Long) = TeamService.getTeamBestPlayers(teamId)
}

class GetTeamAchievementsUseCaseImpl @Inject constructor() : GetTeamAchievementsUseCase {
    override fun invoke(teamId: Long) = TeamService.getTeamAchievements(teamId)
}

class GetTeamAchievementTournamentsUseCaseImpl @Inject constructor() : GetTeamAchievementTournamentsUseCase {
    /**
     * The filter goes out as its enum name, so AchievementsFilter.FIRST is sent as "FIRST".
     */
    override fun invoke(teamId: Long, filter: AchievementsFilter, offset: Int, limit: Int) =
        TeamService.getTeamAchievementTournaments(teamId, filter.name, offset, limit)
}

class GetTeamPlayersWithoutCaptainUseCaseImpl @Inject constructor() : GetTeamPlayersWithoutCaptainUseCase {
    override fun invoke(teamId: Long) = TeamService.getTeamPlayersWithoutCaptain(teamId)
}

/** A change of the team's members tells the team's screens to reload. */
class ManageTeamPlayersUseCaseImpl @Inject constructor(private val bus: TeamsBus) : ManageTeamPlayersUseCase {
    /**
     * doOnComplete sends the bus event only on success; an error passes through and sends no
     * event, so the team's screens do not reload.
     */
    override fun invoke(playerId: Long, action: ManageTeamPlayersUseCase.Action, teamId: Long) =
        TeamService.managePlayer(teamId, playerId, action.value).doOnComplete { bus.sendEvent(teamId) }
}

class UpdateTeamViceCaptainUseCaseImpl @Inject constructor(private val bus: TeamsBus) : UpdateTeamViceCaptainUseCase {
    /**
     * As with managing a player, the event fires only when the update completes, carrying the team
     * id, not the user ids.
     */
    override fun invoke(teamId: Long, usersIds: List<Long>) =
        TeamService.updateTeamViceCaptains(teamId, usersIds).doOnComplete { bus.sendEvent(teamId) }
}
