/*
 * Singleton that relays team and player queries to TeamService and caches the user's membership
 * state from the team-list response. Each getTeams emission overwrites the joined and waiting team
 * ids and the received-invitation list, then pushes to enableAddTeamSubject whether a team may be
 * added. Each successful invitation signals updSubject so that listeners can reload.
 */
package by.meldazo.olimpbattle.repository

import by.meldazo.olimpbattle.network.services.TeamService
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Deprecated("")
object TeamRepository {

    var joinedTeamId: Long? = null
        private set
    var waitingTeamId: Long? = null
        private set

    val updSubject = PublishSubject.create<Unit>()

    /**
     * The behavior subject replays the latest add-team flag to late subscribers, and it stays
     * empty until the first getTeams result is mapped.
     */
    val enableAddTeamSubject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.create<Boolean>() }

    val invitationReceivedTeamIds: MutableList<Long> = ArrayList()

    fun getUsersWithoutTeam(
            offset: Int,
            limit: Int,
            isLookingTeam: Boolean?,
            searchString: String?
    ) = TeamService.getUsersWithoutTeam(
            offset,
            limit,
            isLookingTeam,
            searchString
    )

    fun getTeamViceCaptains(teamId: Long, searchString: String?) =
            TeamService.getTeamViceCaptains(teamId, searchString)

    fun getTeams(
            offset: Int,
            limit: Int,
            searchString: String?,
            isLookingPlayers: Boolean?,
            hasCaptain: Boolean?
    ) = TeamService.getTeams(
            offset,
            limit,
            searchString,
            isLookingPlayers,
            hasCaptain
    ).map {
        waitingTeamId = it.waitingTeamId
        joinedTeamId = it.joinedTeamId

        // The list is cleared before it is refilled so that it mirrors only the latest response
        // and does not accumulate ids across calls.
        invitationReceivedTeamIds.clear()
        invitationReceivedTeamIds.addAll(it.invitationReceivedTeamIds)

        // A new team may only be added when the user is neither in a team nor waiting for one
        enableAddTeamSubject.onNext(joinedTeamId == null && waitingTeamId == null)

        it.teams
    }

    fun invitePlayers(
            teamId: Long?,
            usersIds: List<Long>
    ) = TeamService.invitePlayers(teamId, usersIds)
            .doOnComplete { updSubject.onNext(Unit) }
}
