/*
 * Declares the team operations the app calls: the user's own team as a stream and a one-shot read,
 * any team by id from memory or the server, creating and editing the user's team, membership
 * actions by team id, and the socket subscription to a team's live updates.
 */
package com.ixdezo.team.repository

import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.model.Team
import kotlinx.coroutines.flow.Flow

interface TeamRepository {

    /** The user's own team, null while the user has none. */
    val myTeamFlow: Flow<Team?>

    /**
     * With isForce true a stored copy is never returned.
     */
    suspend fun getMyTeam(isForce: Boolean): Team?

    suspend fun getTeamById(teamId: Int, isForce: Boolean): Team

    fun getTeamByIdStream(teamId: Int): Flow<Team>

    suspend fun refreshTeamById(teamId: Int): Team

    suspend fun createTeam(name: String?, photoUri: String?)

    suspend fun updateTeam(
        name: String?,
        photoUri: String?,
        isLookingPlayers: Boolean?,
        locale: String?,
        predictionsViewSettings: PredictionsViewSettings?,
    )

    suspend fun acceptTeamInvite(teamId: Int)

    suspend fun declineTeamInvite(teamId: Int)

    suspend fun sendTeamRequest(teamId: Int)

    suspend fun deleteTeamRequest(teamId: Int)

    suspend fun captureTeamCaptain(teamId: Int)

    suspend fun leaveTeam(teamId: Int)

    /** Starts the team's live updates over the socket. */
    fun joinTeamUpdates(teamId: Int)

    fun leaveTeamUpdates(teamId: Int)
}
