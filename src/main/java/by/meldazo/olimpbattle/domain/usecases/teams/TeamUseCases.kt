package by.meldazo.olimpbattle.domain.usecases.teams

import by.meldazo.olimpbattle.beans.teams.TeamSportPlayersBean
import by.meldazo.olimpbattle.beans.teams.TeamTournamentBean
import by.meldazo.olimpbattle.domain.entity.DateType
import by.meldazo.olimpbattle.domain.entity.teams.TeamAchievements
import by.meldazo.olimpbattle.domain.entity.teams.TeamLeaderboard
import by.meldazo.olimpbattle.domain.entity.teams.TeamPlayers
import by.meldazo.olimpbattle.enumes.filter.AchievementsFilter
import io.reactivex.Completable
import io.reactivex.Single

interface GetTeamLeaderboardUseCase {
    operator fun invoke(teamId: Long, dateType: DateType, dateOffset: Int, offset: Int, limit: Int, searchString: String?): Single<TeamLeaderboard>
}

interface GetTeamDetailsUseCase {
    /** The team's best players, sport by sport. */
    operator fun invoke(teamId: Long): Single<List<TeamSportPlayersBean>>
}

interface GetTeamAchievementsUseCase {
    operator fun invoke(teamId: Long): Single<TeamAchievements>
}

interface GetTeamAchievementTournamentsUseCase {
    /** A page of the team's tournaments, those of the places [filter] names. */
    operator fun invoke(teamId: Long, filter: AchievementsFilter, offset: Int, limit: Int): Single<List<TeamTournamentBean>>
}

interface GetTeamPlayersWithoutCaptainUseCase {
    operator fun invoke(teamId: Long): Single<TeamPlayers>
}

interface ManageTeamPlayersUseCase {
    /** What the captain does with a player: TRANSFER hands the player the captaincy. */
    enum class Action(val value: String) {
        TRANSFER("transfer"),
    }

    operator fun invoke(playerId: Long, action: Action, teamId: Long): Completable
}

interface UpdateTeamViceCaptainUseCase {
    /** The players named become the vice-captains; the others stop being ones. */
    operator fun invoke(teamId: Long, usersIds: List<Long>): Completable
}
