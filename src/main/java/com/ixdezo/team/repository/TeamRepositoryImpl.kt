/*
 * Every network call runs through request, which moves it to the IO dispatcher and replaces any
 * thrown error with ErrorHandler's result. Loaded or updated pages pass through keep, which puts
 * them in the cache that getTeamByIdStream reads. When the id equals the profile's current team
 * id, keep also writes them to the DataStore that myTeamFlow reads. Accept and leave refresh the
 * profile after the server call, and that profile's team id is what getMyTeam and keep compare
 * against.
 */
package com.ixdezo.team.repository

import androidx.datastore.core.DataStore
import com.ixdezo.api.v1.services.TeamsService
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.network.UploadDataSource
import com.ixdezo.network.socket.SocketDataSource
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.team.TeamPreferences
import com.ixdezo.team.mapper.CommonBalanceSchemaToCommonBalancePreferencesMapper
import com.ixdezo.team.mapper.GetTeamByIdResponseSchemaToTeamMapper
import com.ixdezo.team.mapper.GetTeamByIdResponseSchemaToTeamPreferencesMapper
import com.ixdezo.team.mapper.PredictionViewSettingsToIntMapper
import com.ixdezo.team.mapper.TeamPreferencesToTeamMapper
import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.model.Team
import com.ixdezo.team.repository.cache.TeamCache
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Team pages from the server: any team's page is kept in the session's [TeamCache]; the user's own
 * team (the profile's team) is also stored in the team DataStore, which [myTeamFlow] reads.
 */
@Singleton
class TeamRepositoryImpl @Inject constructor(
    private val getTeamByIdResponseSchemaToTeamPreferencesMapper: GetTeamByIdResponseSchemaToTeamPreferencesMapper,
    private val getTeamByIdResponseSchemaToTeamMapper: GetTeamByIdResponseSchemaToTeamMapper,
    private val commonBalanceSchemaToCommonBalancePreferencesMapper: CommonBalanceSchemaToCommonBalancePreferencesMapper,
    private val predictionViewSettingsToIntMapper: PredictionViewSettingsToIntMapper,
    serviceCreator: ServiceCreator,
    private val cache: TeamCache,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val teamDataStore: DataStore<TeamPreferences>,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val teamPreferencesToTeamMapper: TeamPreferencesToTeamMapper,
    private val socketDataSource: SocketDataSource,
    private val uploadDataSource: UploadDataSource,
    private val errorHandler: ErrorHandler,
) : TeamRepository {

    /**
     * Created on first use, not at injection.
     */
    private val teamsService by lazy { serviceCreator.create(TeamsService::class) }

    /**
     * Emits null whenever the stored preferences have no teamById, as after getMyTeam writes the
     * default instance.
     */
    override val myTeamFlow: Flow<Team?> = teamDataStore.data.map { prefs ->
        if (prefs.hasTeamById()) teamPreferencesToTeamMapper(prefs) else null
    }

    /**
     * Example: with profile team 7, a store holding team 7 and isForce false, the stored copy
     * comes back without a network call. If the store holds team 5, or isForce is true, team 7 is
     * loaded, and keep writes it back because 7 is the profile's team.
     */
    override suspend fun getMyTeam(isForce: Boolean): Team? = request {
        val teamId = getProfileFlowUseCase().first().team?.id
        val stored = teamDataStore.data.first()
        when {
            teamId == null -> {
                // The profile has no team, so the store is reset and myTeamFlow emits null.
                teamDataStore.updateData { TeamPreferences.getDefaultInstance() }
                null
            }
            !isForce && stored.hasTeamById() && stored.teamById.id == teamId -> teamPreferencesToTeamMapper(stored)
            else -> load(teamId)
        }
    }

    /**
     * takeUnless turns a cached page into null when isForce is true, so the call falls through to
     * the server; a cache miss does the same.
     */
    override suspend fun getTeamById(teamId: Int, isForce: Boolean): Team =
        cache[teamId]?.takeUnless { isForce } ?: refreshTeamById(teamId)

    /**
     * Emits nothing until some load puts this team in the cache.
     */
    override fun getTeamByIdStream(teamId: Int): Flow<Team> = cache.stream(teamId)

    override suspend fun refreshTeamById(teamId: Int): Team = request { load(teamId) }

    /**
     * A null name or photo is sent as an empty string; the new team is not cached here, only the
     * profile is refreshed.
     */
    override suspend fun createTeam(name: String?, photoUri: String?) = request {
        teamsService.createTeam(name.orEmpty(), photoUri.orEmpty())
        refreshProfileUseCase()
    }

    override suspend fun updateTeam(
        name: String?,
        photoUri: String?,
        isLookingPlayers: Boolean?,
        locale: String?,
        predictionsViewSettings: PredictionsViewSettings?,
    ) = request {
        // Throws IllegalStateException when the profile has no team, and request passes it through
        // errorHandler.
        val teamId = checkNotNull(getProfileFlowUseCase().first().team?.id) { "The user has no team" }
        // Only non-null arguments become request bodies: the Boolean as the text "true" or
        // "false", the settings as the mapper's Int in decimal text, and the photo as an image
        // part named photo.
        val schema = teamsService.updateTeam(
            id = teamId,
            name = name?.toRequestBody(),
            isLookingPlayers = isLookingPlayers?.toString()?.toRequestBody(),
            locale = locale?.toRequestBody(),
            predictionsViewSettings = predictionsViewSettings?.let { predictionViewSettingsToIntMapper(it).toString().toRequestBody() },
            photo = photoUri?.let { uploadDataSource.imagePart("photo", it) },
        )
        // Updates the cache, and also the store when the returned id matches the profile's team,
        // so myTeamFlow then carries the saved values.
        keep(getTeamByIdResponseSchemaToTeamPreferencesMapper(schema))
        // Makes the block return Unit, as the interface declares, instead of keep's Team.
        Unit
    }

    override suspend fun acceptTeamInvite(teamId: Int) = action(teamId, "accept-invitation", refreshProfile = true)

    override suspend fun declineTeamInvite(teamId: Int) = action(teamId, "decline-invitation")

    override suspend fun sendTeamRequest(teamId: Int) = action(teamId, "request")

    override suspend fun deleteTeamRequest(teamId: Int) = action(teamId, "delete-request")

    override suspend fun captureTeamCaptain(teamId: Int) = action(teamId, "capture-captain")

    override suspend fun leaveTeam(teamId: Int) = action(teamId, "leave", refreshProfile = true)

    override fun joinTeamUpdates(teamId: Int) = socketDataSource.send(JOIN_TEAM, mapOf(TEAM_ID to teamId))

    override fun leaveTeamUpdates(teamId: Int) = socketDataSource.send(LEAVE_TEAM, mapOf(TEAM_ID to teamId))

    /**
     * The profile is refreshed only after teamAction returns; an error from either call goes
     * through errorHandler.
     */
    private suspend fun action(teamId: Int, action: String, refreshProfile: Boolean = false) = request {
        teamsService.teamAction(teamId, action)
        if (refreshProfile) refreshProfileUseCase()
    }

    /** Loads the team's page, keeps it and, when it is the user's own team, stores it. */
    private suspend fun load(teamId: Int): Team =
        keep(getTeamByIdResponseSchemaToTeamPreferencesMapper(teamsService.getTeamByIdV2(teamId)))

    /**
     * Example: with profile team 7, keeping team 12 updates only the cache, while keeping team 7
     * also overwrites the store.
     */
    private suspend fun keep(prefs: TeamPreferences): Team {
        val team = teamPreferencesToTeamMapper(prefs)
        cache.put(team)
        if (getProfileFlowUseCase().first().team?.id == team.team.id) teamDataStore.updateData { prefs }
        return team
    }

    private suspend fun <T> request(block: suspend () -> T): T = withContext(ioDispatcher) {
        try {
            block()
        } catch (e: Throwable) {
            throw errorHandler(e)
        }
    }

    private companion object {
        const val JOIN_TEAM = "join_team"
        const val LEAVE_TEAM = "leave_team"
        const val TEAM_ID = "team_id"
    }
}
